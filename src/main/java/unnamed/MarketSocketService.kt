package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.search.InstrumentLiveData
import io.reactivex.Observable
import io.socket.client.Socket

/**
 * The market-data stream: ticks of instruments and indices, instrument values, messages and the
 * re-joined signal, with the socket's connect and network calls.
 */
interface MarketSocketService {
    val messageStream: Observable<String>
    val marketDataStream: Observable<MarketData>
    val indexDataStream: Observable<IndexMarketData>
    val instrumentStream: Observable<InstrumentLiveData>
    val connectionStream: Observable<Boolean>

    fun connect(queryLiveData: QueryLiveData): Socket?
    fun onNetworkAvailable()
    fun onNetworkLost()
    fun closeSocket()
}
