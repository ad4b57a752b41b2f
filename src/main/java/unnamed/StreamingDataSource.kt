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

/**
 * Each live feed is exposed as its own typed DataStream, with start, stop and reset controlling
 * the source as a whole.
 */
interface StreamingDataSource {


    /**
     * Returns an ObservableHandle for this one subscription request.
     */
    fun subscribe(queryLiveData: QueryLiveData): ObservableHandle
    fun getPositionStream(): DataStream<PositionList>
    fun getAlertStream(): DataStream<AlertNotification>
    fun getMessageListStream(): DataStream<MessageList>
    fun getMessageTokenStream(): DataStream<String>
    fun getOrderStream(): DataStream<Order>
    fun getTradeListStream(): DataStream<TradeList>
    fun getTradeConversionStream(): DataStream<TradeConversion>
    fun getLoginTokenStream(): DataStream<String>
    fun getOrderUpdateStream(): DataStream<String>
    fun getNewsStream(): DataStream<NewsListItem>
    /**
     * Emits Boolean connection state, separate from the data feeds.
     */
    fun getConnectionStatusStream(): DataStream<Boolean>
    fun getIndexDataStream(): DataStream<IndexMarketData>
    fun getMarketDataStream(): DataStream<MarketData>

    /**
     * Lifecycle calls for the source; the individual streams are obtained separately through the
     * getters.
     */
    fun start()
    fun stop()

    fun reset()
}
