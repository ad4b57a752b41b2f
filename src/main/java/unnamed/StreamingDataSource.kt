package unnamed

import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.TradeConversion
import com.solnonex.xts.data.models.tradeBook.TradeList
import io.reactivex.Observable
import io.socket.client.Socket

/**
 * Each live feed is exposed as its own typed Observable, with reconnect, stop and reset
 * controlling the source as a whole.
 */
interface StreamingDataSource {


    /**
     * Returns the socket opened for this one subscription request, or null when it could not be made.
     */
    fun subscribe(queryLiveData: QueryLiveData): Socket?
    fun getPositionStream(): Observable<PositionList>
    fun getAlertStream(): Observable<AlertNotification>
    fun getMessageListStream(): Observable<MessageList>
    fun getMessageTokenStream(): Observable<String>
    fun getOrderStream(): Observable<Order>
    fun getTradeListStream(): Observable<TradeList>
    fun getTradeConversionStream(): Observable<TradeConversion>
    fun getLoginTokenStream(): Observable<String>
    fun getOrderUpdateStream(): Observable<String>
    fun getNewsStream(): Observable<NewsListItem>
    /**
     * Emits true each time the stream is joined again, separate from the data feeds.
     */
    fun getConnectionStatusStream(): Observable<Boolean>
    fun getIndexDataStream(): Observable<IndexMarketData>
    fun getMarketDataStream(): Observable<MarketData>

    /**
     * Lifecycle calls for the source; the individual streams are obtained separately through the
     * getters.
     */
    fun reconnect()
    fun stop()

    fun reset()
}
