/*
 * Forwards every DataManager call it does not override to the database, settings or REST helper it
 * was given. It handles the rest itself: choosing a live stream, subscribing to index quotes,
 * caching search results by prefix and refreshing the enum data, which it writes into AppConfig.
 */
package unnamed

import android.content.Context
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.subscription.Subscribe
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * DataManager over the database, the settings, the REST calls and the two live streams. The
 * stored enum response is loaded into AppConfig when the data manager is made, at the app's start.
 */
class AppDataManager(
    val context: Context,
    dbHelper: DbHelper,
    private val userSettings: UserSettings,
    private val apiHelper: ApiHelper,
    private val streamingDataSource: StreamingDataSource,
    private val marketSocketService: MarketSocketService
) : DataManager, DbHelper by dbHelper, UserSettings by userSettings, ApiHelper by apiHelper {

    init {
        AppConfig.load(userSettings.getEnumJson())
    }

    override fun getIndexQuotesStream() = marketSocketService.indexDataStream

    override fun getQuotesStream() = streamingDataSource.getIndexDataStream()

    override fun subscribeToIndices(instruments: ArrayList<Instrument>, messageCode: Int) {
        val keys = ArrayList(instruments)
        // The web client's path sends only the instruments and message code to "marketdata"; the
        // other path also names the user, the client and "MobileAndroid".
        val call = if (AppSettings.isClientWeb()) {
            apiHelper.subscribe("marketdata", getAccessToken(), SubscribeMarketData(keys, messageCode))
        } else {
            apiHelper.subscribe(getAccessToken(), Subscribe(getUserId(), getClientId(), "MobileAndroid", keys, messageCode))
        }
        // Runs on the io scheduler and nothing is handed back, so success and failure only reach
        // the log.
        call.subscribeOn(Schedulers.io())
            .subscribe({ AppLogger.debug("Subscribed " + it.description) }, { AppLogger.log("Subscription failed", it) })
    }

    private val searchResults = ConcurrentHashMap<String, List<SearchInstrumentResponse>>()

    override fun setSearchResults(results: List<SearchInstrumentResponse>, prefix: String) {
        // Replaces any earlier list for the same prefix; the copy keeps later changes to the
        // caller's list out of the cache.
        searchResults[prefix] = ArrayList(results)
    }

    /**
     * Tells a cached empty result apart from none, since getSearchResults returns an empty list
     * for both.
     */
    override fun hasSearchPrefix(prefix: String) = searchResults.containsKey(prefix)

    override fun getSearchResults(prefix: String) = searchResults[prefix] ?: emptyList()

    override fun clearSession() = userSettings.clearPreferences()

    override fun loadEnumResponse() = apiHelper.getEnumResponse(userSettings.getAccessToken()).doOnNext {
        // A response without a result changes neither the stored text nor AppConfig; otherwise it
        // is stored first, so the next start's init loads the same data.
        val enumResponse = it.result?.toString() ?: return@doOnNext
        userSettings.setEnumJson(enumResponse)
        AppConfig.load(enumResponse)
    }
}
