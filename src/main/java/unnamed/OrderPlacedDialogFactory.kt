/*
 * Builds a non-cancelable sheet dialog from a layout, sets the message label when a message is
 * given, and hides twelve block sections before returning it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rrfinance.xts.R

class OrderPlacedDialogFactory {

    fun createOrderPlacedDialog(context: Context, layoutRes: Int, message: String):Dialog{
        val dialog = DialogFactory().createSheetDialog(
            context, false, layoutRes,
            cancelable = false, adjustResizeMode = false
        )

        // An empty message keeps the layout's own label text; the ignore-case comparison makes no
        // difference against an empty string.
        if(!message.equals("", true)){
            // When a non-empty message is passed, the layout must contain lbl_order_placed_msg, or
            // the assertion throws.
            val tv = dialog.findViewById<TextView>(R.id.lbl_order_placed_msg)!!
            tv.text = message

        }
        // Every listed block id must exist in the layout, because any missing one throws. Only the
        // parts of the layout outside these blocks stay visible.
        dialog.findViewById<ConstraintLayout>(R.id.block_1)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_2)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_3)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_4)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_5)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_51)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_6)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_7)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_8)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_9)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_10)!!.setVisibility(View.GONE)
        dialog.findViewById<ConstraintLayout>(R.id.block_12)!!.setVisibility(View.GONE)
        return dialog
    }

}
