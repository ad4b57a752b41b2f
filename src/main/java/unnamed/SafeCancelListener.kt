package unnamed

import android.content.DialogInterface

/**
 * A [DialogInterface.OnClickListener] that safely cancels a dialog if it is not null.
 */
object SafeCancelListener : DialogInterface.OnClickListener {
    /**
     * A null dialog is ignored, and the button index is unused.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
