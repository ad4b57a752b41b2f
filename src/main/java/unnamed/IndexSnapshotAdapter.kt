/*
 * Binds index snapshots to rows in one of two layouts chosen by mode. In strip mode a tap opens an
 * IndicesFragment for the tapped index's exchange. The adapter keeps its own copy of the rows,
 * which changes only through clearList and addItems, and each of those redraws the whole list.
 * Values and percent changes go through QuoteFormatter with the app's decimal setting.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * Index snapshots, one row each: a horizontal strip (mode null, item_indices_grid), or the
 * "Indian Indices" / "Gobal Indices" lists (item_indian_indices). The rows are its own copy, which
 * the screen replaces with clearList and addItems. A tap on the strip opens the indices list of
 * that index's exchange.
 */
class IndexSnapshotAdapter(
    private val mode: String?,
    private val context: Context,
    list: ArrayList<IndexMarketData>,
    private val presenter: IndexMarketDataPresenter
) : RecyclerView.Adapter<IndexSnapshotAdapter.Holder>() {

    /**
     * A copy, so later changes to the caller's list never reach the rows.
     */
    private val items = ArrayList(list)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.indexName)
        val value: TextView = view.findViewById(R.id.indexValue)
        val change: TextView = view.findViewById(R.id.indexChange)
    }

    /**
     * Both layouts must contain indexName, indexValue and indexChange, since Holder looks up all
     * three.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(if (mode == null) R.layout.item_indices_grid else R.layout.item_indian_indices, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val index = items[position]
        val decimals = AppSettings.decimals().toDouble()
        holder.name.text = index.indexExchangeSegmentName
        // format rounds to the configured decimals and formatPrice then styles that text. The
        // change gets a percent sign and a colour taken from the raw percentChange.
        holder.value.text = QuoteFormatter.formatPrice(QuoteFormatter.format(index.indexValue.toString(), decimals))
        holder.change.text = "${QuoteFormatter.format(index.percentChange.toString(), decimals)}%"
        holder.change.setTextColor(QuoteFormatter.colorFor(index.percentChange))
        // In list mode the listener is null, so a tap opens nothing.
        holder.itemView.setOnClickListener(if (mode == null) View.OnClickListener { openIndicesList(index) } else null)
    }

    /** The exchange's indices as a list screen, with its exchange picker and sort. */
    private fun openIndicesList(index: IndexMarketData) {
        // Segments 51 and 21 open with Commodity as both MARKET_TYPE and IndicesType; any other
        // segment opens as Equity under Indian Indices. The context must be a FragmentActivity, or
        // the cast below throws ClassCastException.
        val commodity = index.exchangeSegment == 51 || index.exchangeSegment == 21
        val fragment = IndicesFragment()
        fragment.arguments = Bundle().apply {
            putString("MARKET_TYPE", if (commodity) "Commodity" else "Equity")
            putInt("exchangeSegment", index.exchangeSegment)
            // The whole current list is passed, not only the tapped index.
            putParcelableArrayList("INDICES_MARKET_DATA", ArrayList(items))
            putBoolean("DETAIL_INDICES", true)
            putString("IndicesType", if (commodity) "Commodity" else "Indian Indices")
        }
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, IndicesFragment::class.java.name)
            .addToBackStack(IndicesFragment::class.java.name)
            .commit()
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces; call clearList first to swap the contents.
     */
    fun addItems(list: List<IndexMarketData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }
}
