/*
 * Shows dialogs on a Robolectric activity and inspects them: the bottom sheet's window layout, the
 * order-placed sheet's content and cancelability, and DialogHelper's button handling through both
 * its callback form and its listener form. After each button click the main looper is idled, so
 * work posted by the click runs before the dialog is checked.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.rrfinance.xts.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {

    /**
     * setup drives the activity through create, start and resume, so dialogs have a running
     * activity window to attach to.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun sheetDialogIsShownFullWidthAtTheBottom() {
        val dialog = DialogFactory().createSheetDialog(activity, false, R.layout.dialog_order_placed, true, true)

        assertTrue(dialog.isShowing)
        val attributes = dialog.window!!.attributes
        assertEquals(Gravity.BOTTOM, attributes.gravity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attributes.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, attributes.height)
        // softInputMode also holds state bits, so only the adjust bits are masked out and
        // compared.
        assertEquals(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        )
    }

    @Test
    fun orderPlacedSheetShowsOnlyTheMessage() {
        val dialog = OrderPlacedDialogFactory().createOrderPlacedDialog(activity, R.layout.dialog_order_placed, "Order 42 placed")

        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("Order 42 placed", dialog.findViewById<TextView>(R.id.lbl_order_placed_msg).text.toString())
        // The factory hides this other block of the layout, so only the message shows.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.block_51).visibility)
    }

    @Test
    fun dialogButtonClosesTheDialogAndReportsToItsListener() {
        var reported: DialogHelper.Action? = null
        // callback is passed by name here. The second call below passes a DefaultDialogListener by
        // position, and that listener receives the dialog itself on submit.
        val dialog = DialogHelper.showDialog(activity, 0, "Title", "Text", "OK", false, callback = object : DialogHelper.Callback {
            override fun onAction(action: DialogHelper.Action, vararg data: Any?) {
                reported = action
            }
        }) as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idleMainLooper runs what the click posted; without it the dismissal and the report could
        // still be pending.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertEquals(DialogHelper.Action.SUBMIT, reported)

        var closed: Dialog? = null
        val other = DialogHelper.showDialog(activity, 0, "Title", "Text", "OK", false, object : DialogHelper.DefaultDialogListener {
            override fun onSubmitButtonClick(dialog: Dialog) {
                closed = dialog
            }
        }) as AlertDialog
        other.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(other, closed)
    }
}
