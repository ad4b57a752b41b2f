/*
 * Shows search results as rows and records which row the user picked. The selection lives in each
 * SearchInstrumentResponse's isSelected flag, not in the adapter, so it survives rebinding and any
 * updateData call that reuses the same objects. A tap clears the flag on every shown item, sets it
 * on the tapped one, redraws the whole list and passes the item to the view model.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * The search screen's results (row_add_scrip): name, expiry, strike for options, series and
 * exchange. A tapped row is highlighted and handed to the view model.
 */
class ScripAdapter(
    context: Context?,
    private var items: List<SearchInstrumentResponse>,
    private val viewModel: AddScriptOrContractViewModel,
    private var allItems: List<SearchInstrumentResponse>
) : RecyclerView.Adapter<ScripAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once per holder, so binding only sets their text, visibility and
     * colours.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val symbolName: TextView = view.findViewById(R.id.lbl_symbol_name)
        val expiry: TextView = view.findViewById(R.id.lbl_sector)
        val rupee: View = view.findViewById(R.id.iconRupees)
        val strikePrice: TextView = view.findViewById(R.id.lblStrikePrice)
        val series: TextView = view.findViewById(R.id.lbl_series)
        val exchange: TextView = view.findViewById(R.id.lbl_exchange)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_add_scrip, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.symbolName.text = item.displayName
        holder.expiry.text = item.ContractExpirationString
        // The strike text is written even on rows where it is hidden, so a recycled view never
        // keeps another item's value.
        holder.strikePrice.text = item.StrikePrice.toString()
        // The strike shows only for a non-null, non-zero OptionType: null or 0 gives GONE, and any
        // other value, such as 3, gives VISIBLE.
        holder.strikePrice.visibility = if (item.OptionType != null && item.OptionType != 0) View.VISIBLE else View.GONE
        // The rupee icon copies the strike's visibility, so the two always appear or vanish
        // together.
        holder.rupee.visibility = holder.strikePrice.visibility
        holder.series.text = item.Series
        // The segment number is passed as a string, so 1 becomes "1". If no name is found, the
        // text is empty instead of the previous row's value.
        holder.exchange.text = AppConfig.exchangeSegmentName(item.ExchangeSegment.toString()) ?: ""
        // Chooses the background from the item's isSelected flag, so after notifyDataSetChanged
        // only the tapped row is highlighted.
        holder.itemView.setBackgroundColor(
            QuoteFormatter.getThemeColor(holder.itemView.context, if (item.isSelected) R.attr.lvAddScripItemSelectedBg else R.attr.elvCollapseBg)
        )
        holder.itemView.setOnClickListener {
            // Clears the flag only on the items being shown, then sets it on the tapped one, which
            // leaves at most one row selected.
            for (other in items) other.isSelected = false
            item.isSelected = true
            // Rebinds every row so the old highlight is removed, then notifies the view model of
            // the choice.
            notifyDataSetChanged()
            viewModel.onScripSelected(item)
        }
    }

    fun updateData(items: List<SearchInstrumentResponse>, allItems: List<SearchInstrumentResponse>) {
        this.items = items
        this.allItems = allItems
        notifyDataSetChanged()
    }

    /** After a scrip was added to a watchlist, no row stays highlighted. */
    fun setScripAdded(added: Boolean) {
        // With false, the flags are left unchanged and the rows are only redrawn.
        if (added) for (item in items) item.isSelected = false
        notifyDataSetChanged()
    }

    fun refreshList() = notifyDataSetChanged()
}
