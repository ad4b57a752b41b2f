package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View

/**
 * Dismisses the dialog without applying the chosen sort option.
 */
class CancelClickListener(val dialog: Dialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

    /**
     * An implementation of [DialogInterface.OnClickListener] that cancels the dialog when clicked.
     */
    companion object : DialogInterface.OnClickListener {
        /**
         * cancel rather than dismiss, so the dialog's cancel listener also runs.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
