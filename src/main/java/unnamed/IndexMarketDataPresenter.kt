/*
 * Loads the index list for a group, turns each entry into an instrument key, requests a quote
 * snapshot for those keys, tags each quote with the instrument it was requested for, and publishes
 * the result through LiveData and the view before subscribing to live updates. The instruments
 * list and indexEventId are shared state: subscribeInstruments rebuilds them, and subscribeIndices
 * and unsubscribeIndices resend whatever they last held. fetchIndexMarketData separately forwards
 * each streamed update to the view. Every Rx subscription goes into compositeDisposable.
 */
package unnamed

import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.IndexMarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Loads an index group, fetches quotes for its instruments and subscribes to live updates. The
 * isClientWeb switch picks both the request type and the stream.
 */
class IndexMarketDataPresenter constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<IndexView>(dataManager, schedulerProvider) {

    /**
     * Backing list for data binding; only updateIndexMarketDataList changes it, and loadIndexList
     * does not touch it.
     */
    private val indexMarketDataList: ObservableList<IndexMarketData> = ObservableArrayList()
    /**
     * Without the JvmName, this property's generated getter would have the same JVM signature as
     * the explicit getIndexMarketDataResult function below. It is set to the tagged quote list on
     * success, and to an empty list when no quotes arrive or the request fails.
     */
    @get:JvmName("indexMarketDataResult") val indexMarketDataResult = MutableLiveData<List<IndexMarketData>>()
    /**
     * Instrument keys last sent for live updates; subscribeInstruments clears and refills it.
     */
    val instruments = ArrayList<Instrument>()
    /**
     * Event code sent with subscribe and unsubscribe requests; subscribeInstruments replaces it
     * with the "indexDataEvent" config value whenever that value exists.
     */
    private var indexEventId: Int = 1504

    init {
        val instruments: ArrayList<Instrument> = ArrayList()
    }


    fun getIndexMarketDataResult(): MutableLiveData<List<IndexMarketData>> {
        return indexMarketDataResult
    }

    /**
     * Work runs on the io scheduler and results arrive on the main thread. Each emitted item
     * clears loading and goes to onIndexUpdated. An error ends the stream, so no further updates
     * come after it.
     */
    fun fetchIndexMarketData() {
        var apiCall: Observable<IndexMarketData> = if (isClientWeb()) {
            dataManager.getIndexQuotesStream()
        } else {
            dataManager.getQuotesStream()
        }

        val disposable = apiCall
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ response ->
                    setLoading(false)
                    response?.let { indexMarketData: IndexMarketData? ->
                        view?.onIndexUpdated(indexMarketData!!)
                    }

                }, { error ->
                    setLoading(false)
                    // A parsed server error has its description shown and logged; otherwise the
                    // parser's plain message is shown.
                    val errorResponse = ErrorParser(error).errorResponse
                    if (errorResponse != null) {
                        view?.showMessage(errorResponse.description)
                        AppLogger.error("Error" + errorResponse.description)
                    } else {
                        val errorMessage = ErrorParser(error).errorMessage
                        view?.showMessage(errorMessage)
                    }
                }

                )
        compositeDisposable.add(disposable)
    }

    fun getIndexMarketDataList(): ObservableList<IndexMarketData> {
        return indexMarketDataList;
    }

    /**
     * Sends the current keys without rebuilding them; before any load, the list is empty.
     */
    fun subscribeIndices() {
        dataManager.subscribeToIndices(instruments, indexEventId)
    }

    /** Ends the live updates of the instruments that subscribeIndices subscribed. */
    fun unsubscribeIndices() {
        // The copy keeps the request independent of instruments, which a later load clears and
        // refills.
        val keys = ArrayList(instruments)
        val call = if (isClientWeb()) {
            dataManager.unsubscribe("marketdata", dataManager.getAccessToken(), UnSubscribeMarketData(keys, indexEventId))
        } else {
            dataManager.unsubscribe(dataManager.getAccessToken(),
                UnSubscribe(dataManager.getUserId(), dataManager.getClientId(), "MobileAndroid", keys, indexEventId))
        }
        // There is no observeOn because the outcome is only logged, never shown in the view.
        compositeDisposable.add(call.subscribeOn(schedulerProvider.io())
            .subscribe({ AppLogger.debug("Unsubscribed " + it.description) }, { AppLogger.log("Unsubscription failed", it) }))
    }

    /**
     * Clearing then adding replaces the contents in place, so bound observers keep the same list
     * instance.
     */
    fun updateIndexMarketDataList(lists: List<IndexMarketData>) {
        indexMarketDataList.clear()
        indexMarketDataList.addAll(lists)
    }

    /** Whether a signed-in session is stored. */
    fun isLoggedIn(): Boolean = dataManager.getAccessToken().isNotEmpty()

    /** Same as [loadIndexList] for the exchange segment's indices. */
    fun filterIndices(exchangeSegment: Int) = loadIndexList(exchangeSegment)

    fun loadIndexList(indexGroupId: Int) {
        setLoading(true)
        val disposable = dataManager.getIndexList(indexGroupId, "MobileAndroid")

                .flatMap { t: BaseResponse<*> ->
                    val _indexList = ArrayList<Instrument>()
                    // A null result still leads to a quote request, sent with an empty instrument
                    // list.
                    if (t.result != null) {
                        val data = t.result as IndexListResponse
                        val indexList = data.indexList
                        for (index in indexList) {
                            // Each index name is paired with the segment id mapped from the
                            // response's exchangeSegment.
                            _indexList.add(Instrument(AppConfig.exchangeSegmentId(data.exchangeSegment), index))
                        }
                    }


                    // A missing or non-numeric "indexDataEvent" throws inside flatMap. RxJava
                    // routes that exception to the error handler below, which empties the
                    // LiveData.
                    val marketDataQuotesCall =if (isClientWeb()) {
                        val requestData: SeparateMarketDataQuotes = SeparateMarketDataQuotes(_indexList,
                                AppConfig.getValue("indexDataEvent")!!.toInt(),"JSON"

                        )
                        dataManager.fetchMarketDataQuotes(
                                "marketdata",
                                dataManager.getAccessToken(),
                                requestData)

                    } else {
                        val requestData: MarketDataQuotes = MarketDataQuotes(
                                dataManager.getUserId(),
                                dataManager.getClientId(),
                                _indexList,
                                AppConfig.getValue("indexDataEvent")!!.toInt(),
                                "MobileAndroid"
                        )


                        val authToken = dataManager.getAccessToken()
                        dataManager.fetchMarketDataQuotes(authToken, requestData)

                    }
                    // The quote request becomes the flatMap result, so one load makes exactly two
                    // chained calls.
                    marketDataQuotesCall
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())

                .subscribe({ mRes ->
                    setLoading(false)

                    val gson = Gson()
                    // listQuotes is turned back into text with toString and parsed by Gson, so
                    // that text must be a JSON array of index quotes.
                    val jsonString = gson.fromJson(mRes.result!!.listQuotes.toString(), Array<IndexMarketData>::class.java)
                    val indexMarketData = jsonString.toList()
                    val marketDataQuotesResponseStr = IndexMarketDataQuotesResponse(mRes.result!!.mdp,
                            mRes.result!!.quotesList, indexMarketData)

                    // The loop walks quotesList and reads listQuotes at the same position, so both
                    // must be in the same order. listQuotes must also be at least as long as
                    // quotesList. For example, the second requested instrument's id goes onto the
                    // second parsed quote.
                    if (marketDataQuotesResponseStr.quotesList.isNotEmpty()) {
                        val mdata = ArrayList<IndexMarketData>()
                        // Each quote is tagged with the instrument id it was requested for
                        for (index in marketDataQuotesResponseStr.quotesList.indices) {
                            mdata.add(marketDataQuotesResponseStr.listQuotes?.get(index)!!)
                            mdata[index].indexExchangeSegmentName = (marketDataQuotesResponseStr.quotesList[index] as Instrument).exchangeInstrumentID
                        }

                        // LiveData and the view get the list first; the subscription is then built
                        // from that same tagged list.
                        indexMarketDataResult.value = mdata
                        view?.onIndicesReceived(mdata)
                        subscribeInstruments(mdata)
                    } else {
                        // With no quotes, neither the view callback nor the subscription happens.
                        indexMarketDataResult.value = ArrayList()
                    }
                }, {
                    indexMarketDataResult.value = ArrayList()
                    handleError(it)
                }

                )

        compositeDisposable.add(disposable)
    }


    /**
     * Builds keys from each quote's exchangeSegment and the instrument id tagged in loadIndexList,
     * so it must run after that tagging. If toInt fails, instruments is already rebuilt, but
     * indexEventId keeps its old value and nothing is subscribed.
     */
    fun subscribeInstruments(finalMarketData: ArrayList<IndexMarketData>) {
        try {
            instruments.clear()
            for (data in finalMarketData) {
                instruments.add(Instrument(data.exchangeSegment, data.indexExchangeSegmentName))
            }
            val indexDataEvent = AppConfig.getValue("indexDataEvent")
            if (indexDataEvent != null) {
                indexEventId = indexDataEvent.toInt()
            }
            dataManager.subscribeToIndices(instruments, indexEventId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the handler in fetchIndexMarketData, this one clears loading itself and passes the
     * server error code on to showError.
     */
    private fun handleError(e: Throwable?) {
        setLoading(false)
        val result = ErrorParser(e).errorResponse

        if (result != null) {
            view?.showError(result.description, result.code)
            AppLogger.error("Error" + result.description)
        } else {
            val errorMessage = ErrorParser(e).errorMessage
            view?.showMessage(errorMessage)
        }
    }
}
