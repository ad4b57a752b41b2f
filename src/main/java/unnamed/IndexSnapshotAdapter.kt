package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * Index snapshots, one row each: a horizontal strip (mode null), or the "Indian Indices" /
 * "Gobal Indices" lists.
 */
class IndexSnapshotAdapter(
    private val mode: String?,
    private val context: Context,
    private val items: ArrayList<IndexMarketData>,
    private val presenter: IndexMarketDataPresenter
) : RecyclerView.Adapter<IndexSnapshotAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context).apply { setPadding(24, 16, 24, 16) })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val index = items[position]
        val separator = if (mode == null) "\n" else "   "
        holder.text.text = "${index.indexExchangeSegmentName}$separator${index.indexValue}$separator${index.percentChange}%"
        holder.text.setTextColor(QuoteFormatter.colorFor(index.percentChange))
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(list: List<IndexMarketData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }
}
