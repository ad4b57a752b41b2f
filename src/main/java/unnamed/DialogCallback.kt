package unnamed

import android.app.Dialog

/**
 * The listener of a dialog whose button only closes it.
 */
class DialogCallback : DialogHelper.DefaultDialogListener {
    override fun onSubmitButtonClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
