package unnamed

import android.content.DialogInterface

/**
 * A [DialogInterface.OnClickListener] that cancels the dialog when clicked, if it is not null.
 */
object NullSafeCancelListener : DialogInterface.OnClickListener {
    /**
     * Does nothing when dialog is null; the pressed button index is ignored.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
