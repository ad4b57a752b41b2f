/*
 * Builds a dialog styled as a bottom sheet and shows it straight away. It fills the screen width,
 * is as tall as its content and sits at the bottom.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.rrfinance.xts.R

class DialogFactory {

    fun createSheetDialog(
        context: Context?,
        hideTitleBar: Boolean,
        layoutRes: Int,
        cancelable: Boolean,
        adjustResizeMode: Boolean
    ): Dialog {
        // context!! throws NullPointerException when the context is null.
        val dialog = Dialog(context!!, R.style.MaterialDialogSheet)
        if (hideTitleBar) {
            // Android requires this before setContentView, or it throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(layoutRes)
        if (cancelable) {
            dialog.setCancelable(true)
        } else {
            dialog.setCancelable(false)
        }
        if (adjustResizeMode) {
            // Resizes the window when the soft keyboard opens and shows the keyboard when the
            // dialog appears.
            dialog.window!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        // The returned dialog is already showing, so callers do not show it again.
        dialog.show()
        return dialog
    }








}
