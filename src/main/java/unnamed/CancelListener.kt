package unnamed

import android.content.DialogInterface

/**
 * A simple implementation of [DialogInterface.OnClickListener] that cancels the dialog
 * when a button is clicked.
 */
object CancelListener : DialogInterface.OnClickListener {
    /**
     * dialog is non-null, so a null argument throws before cancel runs.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
