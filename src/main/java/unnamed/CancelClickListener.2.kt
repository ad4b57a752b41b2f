package unnamed

import android.content.DialogInterface

/**
 * An implementation of [DialogInterface.OnClickListener] that cancels the dialog when clicked.
 */
object CancelClickListener : DialogInterface.OnClickListener {
    /**
     * cancel rather than dismiss, so the dialog's cancel listener also runs.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
