/*
 * Dialog button listener that cancels its dialog whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class CancelDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
    }

    companion object {
        /**
         * One shared instance, reachable from Java as a static field.
         */
        @JvmField val CANCEL = CancelDialogClickListener()
    }
}
