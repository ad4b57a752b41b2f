package unnamed

import com.google.gson.JsonObject
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's data layer as the presenters see it: the local database, the stored settings and the
 * REST calls, with the session values and live streams the presenters ask for. The market-data
 * cache that both socket clients update is one for the app.
 */
interface DataManager : DbHelper, UserSettings, ApiHelper {

    /**
     * How a user is signed in; stored as its code by UserSettings.setLoginMode.
     */
    interface LoginMode {
        fun code(): Int
    }

    /** Live index ticks of the separate market-data stream. */
    fun getIndexQuotesStream(): Observable<IndexMarketData>

    /** Live index ticks of the account stream. */
    fun getQuotesStream(): Observable<IndexMarketData>

    /** Subscribes the session to the instruments' live quotes of the message code; the answer is only logged. */
    fun subscribeToIndices(instruments: ArrayList<Instrument>, messageCode: Int)

    /** Forgets the session: the stored session values go. */
    fun clearSession()

    /** Fetches the server's enum data, stores it (setEnumJson) and loads AppConfig from it. */
    fun loadEnumResponse(): Observable<BaseResponse<JsonObject>>

    /** Keeps an instrument search's results under its two-letter prefix for the app's run. */
    fun setSearchResults(results: List<SearchInstrumentResponse>, prefix: String)

    fun hasSearchPrefix(prefix: String): Boolean

    /** The results kept under a prefix; empty when none are. */
    fun getSearchResults(prefix: String): List<SearchInstrumentResponse>

    companion object {
        val marketDataCache = MarketDataCache()
    }

    /** The latest market data of each instrument, by segment and instrument id. */
    class MarketDataCache {
        private val items = ConcurrentHashMap<String, MarketData>()

        fun getMarketData(exchangeSegment: Int, exchangeInstrumentID: String): MarketData? =
            items["$exchangeSegment:$exchangeInstrumentID"]

        fun saveMarketData(exchangeSegment: Int, exchangeInstrumentID: String, marketData: MarketData) {
            items["$exchangeSegment:$exchangeInstrumentID"] = marketData
        }
    }
}
