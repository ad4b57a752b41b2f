package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.rrfinance.xts.R

/**
 * The bottom sheet that adds a scrip to a watchlist: one row per group the user may change; a
 * tapped group gets the scrip. The sheet is shown when returned.
 */
class WatchlistDialogFactory {

    fun createDialog(
        context: Context,
        layoutRes: Int,
        groups: List<GroupEntity>,
        exchangeSegment: Int,
        instrumentId: Long,
        viewModel: AddScriptOrContractViewModel
    ): Dialog {
        val dialog = DialogFactory().createSheetDialog(context, false, layoutRes, true, false)
        val list = dialog.findViewById<LinearLayout>(R.id.watchlistGroups)
        for (group in groups.filter { it.isEditable }) {
            val row = TextView(context)
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            row.setPadding(padding, padding, padding, padding)
            row.text = group.groupName
            row.setOnClickListener {
                viewModel.addScrip(group, exchangeSegment, instrumentId)
                dialog.dismiss()
            }
            list.addView(row)
        }
        return dialog
    }
}
