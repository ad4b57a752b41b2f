/*
 * Every public entry point goes through build, which creates an AlertDialog, gives it its one
 * positive button, shows it and returns it already visible. show passes no icon, keeps the dialog
 * cancelable and does nothing on click. The two showDialog overloads differ only in how the click
 * is reported.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * Message dialogs with one button. The button closes the dialog and then reports to the listener
 * given, if any.
 */
object DialogHelper {

    /** What the user did in the dialog. */
    enum class Action { SUBMIT }

    interface Callback {
        /**
         * showDialog calls this with SUBMIT and no data.
         */
        fun onAction(action: Action, vararg data: Any?)
    }

    interface DefaultDialogListener {
        /**
         * Receives the dialog itself, already dismissed by build.
         */
        fun onSubmitButtonClick(dialog: Dialog)
    }

    fun show(context: Context, title: String, message: String, buttonText: String): Dialog =
        build(context, 0, title, message, buttonText, true) { }

    fun showDialog(
        context: Context, icon: Int, title: String, message: String, button: String,
        cancelable: Boolean, callback: Callback
    ): Dialog = build(context, icon, title, message, button, cancelable) { callback.onAction(Action.SUBMIT) }

    fun showDialog(
        context: Context, icon: Int, title: String, message: String, button: String,
        cancelable: Boolean, callback: DefaultDialogListener
    ): Dialog = build(context, icon, title, message, button, cancelable) { callback.onSubmitButtonClick(it) }

    private fun build(
        context: Context, icon: Int, title: String, message: String, button: String,
        cancelable: Boolean, onClick: (Dialog) -> Unit
    ): Dialog {
        val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setCancelable(cancelable).create()
        // An icon of 0 is treated as no icon, which is what show passes.
        if (icon != 0) dialog.setIcon(icon)
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, button) { _, _ ->
            dialog.dismiss()
            onClick(dialog)
        }
        dialog.show()
        return dialog
    }
}
