/*
 * View click listener that dismisses the dialog it was built with.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View?) {
                dialog.dismiss()
        }
}
