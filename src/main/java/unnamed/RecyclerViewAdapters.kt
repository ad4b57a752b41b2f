/*
 * Each function replaces a RecyclerView's items with the given list, but only when the view's
 * adapter has the expected type. The safe cast makes a missing adapter or one of another type a
 * silent no-op. Most functions clear the adapter before adding, so a repeated call shows the new
 * list instead of appending to the old one. Some item types feed more than one adapter:
 * IndexMarketData goes to three adapters and MessageList to two, so the adapter set on the view
 * decides how the list is shown.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.alert.AlertDetails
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
 * The adapter is read and cast separately for the clear and for the add. Both steps are skipped
 * together if it is not an OptionChainAdapter.
 */
fun setOptionChains(recyclerView: RecyclerView, items:List<OptionChain>){
    (recyclerView.adapter as? OptionChainAdapter)?.clearList()
    (recyclerView.adapter as? OptionChainAdapter)?.addItems(items)
}

fun setReferAndEarnDetails(recyclerView: RecyclerView, items:List<ReferAndEarnDetail>){
    (recyclerView.adapter as? ReferAndEarnAdapter)?.clearList()
    (recyclerView.adapter as? ReferAndEarnAdapter)?.addItems(items)
}

/**
 * This is one of three setters taking IndexMarketData. Only the one whose adapter type matches the
 * view's adapter does anything.
 */
fun setIndexMarketData(recyclerView: RecyclerView, lists:List<IndexMarketData>){
    (recyclerView.adapter as? IndexMarketAdapter)?.clearList()
    (recyclerView.adapter as? IndexMarketAdapter)?.addItems(lists)
}

/**
 * Shares its item type with setNotifications and differs from it only in the adapter type it
 * expects.
 */
fun setMessages(recyclerView: RecyclerView, lists:List<MessageList>){
    (recyclerView.adapter as? MessageAdapter)?.clearList()
    (recyclerView.adapter as? MessageAdapter)?.addItems(lists)
}

fun setAlerts(recyclerView: RecyclerView, lists:List<AlertDetails>){
    (recyclerView.adapter as? AlertAdapter)?.clearList()
    (recyclerView.adapter as? AlertAdapter)?.addItems(lists)
}

fun setFundHistory(recyclerView: RecyclerView, lists:List<FundHistory>){
    (recyclerView.adapter as? FundHistoryAdapter)?.clearList()
    (recyclerView.adapter as? FundHistoryAdapter)?.addItems(lists)
}

fun setGenericItems(recyclerView: RecyclerView, lists:List<GenericItem>){
    (recyclerView.adapter as? GenericItemAdapter)?.clearList()
    (recyclerView.adapter as? GenericItemAdapter)?.addItems(lists)
}

/**
 * Same items as setIndexMarketData, but they go to an IndexSnapshotAdapter.
 */
fun setIndexSnapshots(recyclerView: RecyclerView, lists:List<IndexMarketData>){
    (recyclerView.adapter as? IndexSnapshotAdapter)?.clearList()
    (recyclerView.adapter as? IndexSnapshotAdapter)?.addItems(lists)
}

/**
 * Unlike the others, this setter does not clear first; it hands the whole list to setValues. The
 * list must be an ArrayList at runtime, or the cast throws.
 */
fun setChartValues(recyclerView: RecyclerView, lists:List<Double>){
    (recyclerView.adapter as? ChartAdapter)?.setValues(lists as ArrayList<Double>)
}

fun setNames(recyclerView: RecyclerView, lists:List<String>){
    (recyclerView.adapter as? StringListAdapter)?.clearList()
    (recyclerView.adapter as? StringListAdapter)?.addItems(lists)
}

/**
 * Adds through addIndices rather than addItems after clearing.
 */
fun setIndexTicks(recyclerView: RecyclerView, lists:List<IndexMarketData>){
    (recyclerView.adapter as? IndicesManageAdapter)?.clearList()
    (recyclerView.adapter as? IndicesManageAdapter)?.addIndices(lists)
}

/**
 * The watchlist adapter is emptied with clearItems rather than clearList before the new items are
 * added.
 */
fun setLatestItems(recyclerView: RecyclerView, lists:List<LatestItem>){
    (recyclerView.adapter as? WatchlistAdapter)?.clearItems()
    (recyclerView.adapter as? WatchlistAdapter)?.addItems(lists)
}

fun setNewsItems(recyclerView: RecyclerView, lists:List<NewsItem>){
    (recyclerView.adapter as? NewsAdapter)?.clearList()
    (recyclerView.adapter as? NewsAdapter)?.addItems(lists)
}

/**
 * The parameter is named items, but the function follows the same clear-then-add pattern as the
 * rest.
 */
fun setOrderItems(recyclerView: RecyclerView, items:List<IndexRecord>){
    (recyclerView.adapter as? OrderItemAdapter)?.clearList()
    (recyclerView.adapter as? OrderItemAdapter)?.addItems(items)
}



fun setOrderHistory(recyclerView: RecyclerView, lists:List<OrderHistory>){
    (recyclerView.adapter as? OrderHistoryAdapter)?.clearList()
    (recyclerView.adapter as? OrderHistoryAdapter)?.addItems(lists)
}


fun setNewsListItems(recyclerView: RecyclerView, lists:List<NewsListItem>){
    (recyclerView.adapter as? NewsListAdapter)?.clearList()
    (recyclerView.adapter as? NewsListAdapter)?.addItems(lists)
}


fun setSipOrders(recyclerView: RecyclerView, lists:List<SIPOrderDetail>){
    (recyclerView.adapter as? SipOrderAdapter)?.clearList()
    (recyclerView.adapter as? SipOrderAdapter)?.addItems(lists)
}

/**
 * Same MessageList items as setMessages, but for a NotificationAdapter.
 */
fun setNotifications(recyclerView: RecyclerView, lists:List<MessageList>){
    (recyclerView.adapter as? NotificationAdapter)?.clearList()
    (recyclerView.adapter as? NotificationAdapter)?.addItems(lists)
}

/**
 * Passes group entries to the nested adapter, replacing any groups it held.
 */
fun setNestedItems(recyclerView: RecyclerView, lists:List<GroupData>){
    (recyclerView.adapter as? NestedItemAdapter)?.clearList()
    (recyclerView.adapter as? NestedItemAdapter)?.addItems(lists)
}
