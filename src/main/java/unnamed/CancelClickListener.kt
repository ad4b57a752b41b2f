package unnamed

import android.app.Dialog
import android.view.View

/**
 * Dismisses the dialog without applying the chosen sort option.
 */
class CancelClickListener(val dialog: Dialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
