package unnamed

import android.app.Dialog
import android.view.View

/**
 * A simple [View.OnClickListener] implementation that dismisses a [Dialog] when the associated
 * view is clicked.
 *
 * @property dialog The [Dialog] instance to be dismissed.
 */
class DismissDialogListener(private val dialog: Dialog) : View.OnClickListener {

    /**
     * The clicked view is ignored; any view with this listener dismisses the dialog.
     */
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
