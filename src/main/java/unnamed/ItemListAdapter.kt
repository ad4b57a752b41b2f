/*
 * Gives a family of lists one adapter. Each row is a TextView made in code that shows its item's
 * toString(), and each subclass only fixes the item type. The rows live in the list passed to the
 * constructor, which is kept and changed in place rather than copied, so clearList and addItems on
 * a StringListAdapter change its caller's ArrayList.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsItem
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.optionChain.OptionChain
import com.solnonex.xts.data.models.order.OrderHistory
import com.solnonex.xts.data.models.order.SIPOrderDetail
import com.solnonex.xts.data.models.payment.FundHistory
import com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail

/**
 * A list whose rows show their items' text. The binding functions of RecyclerViewAdapters replace
 * its contents with clearList and addItems.
 */
open class ItemListAdapter<T>(private val items: MutableList<T> = ArrayList()) :
    RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * No layout is inflated, so rows have only the TextView defaults for padding and style.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position].toString()
    }

    override fun getItemCount() = items.size

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends; to replace the contents, call clearList first, as ChartAdapter.setValues does.
     */
    fun addItems(list: List<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }
}

/**
 * These subclasses add nothing but their item type, so their rows show that type's toString().
 */
class OptionChainAdapter : ItemListAdapter<OptionChain>()
class ReferAndEarnAdapter : ItemListAdapter<ReferAndEarnDetail>()
class IndexMarketAdapter : ItemListAdapter<IndexMarketData>()
class MessageAdapter : ItemListAdapter<MessageList>()
class FundHistoryAdapter : ItemListAdapter<FundHistory>()
class GenericItemAdapter : ItemListAdapter<GenericItem>()
class NewsAdapter : ItemListAdapter<NewsItem>()
class OrderItemAdapter : ItemListAdapter<IndexRecord>()
class OrderHistoryAdapter : ItemListAdapter<OrderHistory>()
class NewsListAdapter : ItemListAdapter<NewsListItem>()
class SipOrderAdapter : ItemListAdapter<SIPOrderDetail>()
class NotificationAdapter : ItemListAdapter<MessageList>()
class NestedItemAdapter : ItemListAdapter<GroupData>()

/** A chart's values, one row each; setValues replaces them. */
class ChartAdapter : ItemListAdapter<Double>() {
    /**
     * Fires two notifications, one for the empty list and one for the full one; an empty values
     * list leaves no rows.
     */
    fun setValues(values: ArrayList<Double>) {
        clearList()
        addItems(values)
    }
}

/** The log lines of the logs screen (LogsModule). */
class StringListAdapter(items: ArrayList<String>, context: Context, viewModel: LogViewModel) : ItemListAdapter<String>(items)
