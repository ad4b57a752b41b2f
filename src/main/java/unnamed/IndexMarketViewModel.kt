/*
 * Loads stock market index lists and their quotes, keeps a working set of index values up to date,
 * and manages streaming subscriptions for those indices. loadIndexList chains an index-list
 * request into a quote request and hands the resulting list to the view, while loadIndexData
 * fetches index data on its own. The caller supplies the full set through setAllIndexMarketData.
 * After that, updateIndexValue merges each incoming value into that set, rebuilds
 * combinedIndexList and posts it through indexDataLiveData. updateInstrumentKeys stores the
 * instruments it subscribes to, so resubscribe can later unsubscribe those same keys with the same
 * message code, and most network calls choose a web or mobile request form from isClientWeb.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import br.com.zbra.androidlinq.Linq
import br.com.zbra.androidlinq.delegate.Selector
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.group.IndexListResponse
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.IndexMarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes
import com.solnonex.xts.data.models.subscription.Subscribe
import com.solnonex.xts.data.models.subscription.SubscribeMarketData
import com.solnonex.xts.data.models.subscription.SubscribeResult
import com.solnonex.xts.data.models.subscription.UnSubscribe
import com.solnonex.xts.data.models.subscription.UnSubscribeMarketData
import com.solnonex.xts.data.models.subscription.UnSubscribeResponse

class IndexMarketViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider) :
        BasePresenter<IndexMarketView>(dataManager, schedulerProvider)
{

    /**
     * Backing list for data binding. It changes only through replaceIndexMarketDataList, which
     * refills this same instance, so bound observers see the new contents.
     */
    private val indexMarketDataList = ObservableArrayList<IndexMarketData>()
    /**
     * Receives combinedIndexList after each updateIndexValue call. In the top-and-bottom mode that
     * is the same instance each time, refilled with new contents.
     */
    private val indexDataLiveData = MutableLiveData<ArrayList<IndexMarketData>>()
    /**
     * Instruments last passed to subscribe by updateInstrumentKeys; resubscribe unsubscribes
     * exactly these.
     */
    private val instruments = ArrayList<Instrument>()
    /**
     * Message code sent with subscribe, unsubscribe and quote requests. It stays 1504 unless a
     * present "indexDataEvent" config value overwrites it.
     */
    private var indexDataEvent = 1504
    private var combinedIndexList : ArrayList<IndexMarketData> = ArrayList()
    /**
     * Holds the caller's list itself, not a copy, so updateIndexValue changes the very elements
     * the caller passed in.
     */
    private var allIndexMarketData : ArrayList<IndexMarketData> = ArrayList()

    fun updateInstrumentKeys(finalMarketData: ArrayList<IndexMarketData>) {

        // Clearing first drops keys from any earlier call, so a later resubscribe targets only
        // this set.
        instruments.clear()
        finalMarketData.forEach {
            instruments.add(Instrument(it.exchangeSegment, it.exchangeInstrumentID))
        }

        // toInt throws NumberFormatException for a non-numeric config value. On success, the new
        // code also applies to later resubscribe calls.
        val indexDataEventStr = AppConfig.getValue("indexDataEvent")
        if (indexDataEventStr != null) {
            indexDataEvent = indexDataEventStr.toInt()
        }

        // With an empty input, subscribe returns early and no request is sent.
        subscribe(instruments, indexDataEvent)

    }

    /**
     * Returns the live list, not a copy. After a rebuild with buildCombineList true the field
     * points to a new list, so a reference taken earlier keeps the old contents.
     */
    fun getCombinedIndexList() : ArrayList<IndexMarketData>{
        return combinedIndexList
    }

    fun loadIndexData(){

        val obs = if (isClientWeb) getDataManager().getIndexMarketDataWeb()
                    else getDataManager().getIndexMarketData()

        // Work runs on the io scheduler and results arrive on the main thread, where the view is
        // touched; the disposable joins the composite so it is tracked with the other loads.
        getCompositeDisposable().add(obs
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(Consumer {
                    setLoading(false)

                    if (it != null) {
                        view?.showIndexData(it)
                    }
                }, Consumer { throwable ->
                    setLoading(false)

                    // Prefers the server's description when the throwable parses into an error
                    // body, and otherwise falls back to the parser's generic message.
                    val errorBody = ErrorParser(throwable).getErrorResponse()
                    if (errorBody != null) {
                        view?.showError(errorBody.description)
                        AppLogger.error("Error" + errorBody.description)
                    } else {
                        val errorMsg = ErrorParser(throwable).getErrorMessage()
                        view?.showError(errorMsg)
                    }
                }))
    }

    fun getIndexDataLiveData() : MutableLiveData<ArrayList<IndexMarketData>> {
        return indexDataLiveData
    }

    fun getIndexMarketDataList(): ObservableList<IndexMarketData> {
        return indexMarketDataList
    }

    /**
     * Clears and refills in place instead of replacing the instance, which keeps bindings made
     * through getIndexMarketDataList valid.
     */
    fun replaceIndexMarketDataList(indexList: MutableList<IndexMarketData>) {
        indexMarketDataList.clear()
        indexMarketDataList.addAll(indexList)
    }

    fun resubscribe() {
        // Sends only the unsubscribe for the stored instruments and current code; nothing here
        // subscribes again, and with no stored instruments no request is made.
        unsubscribe(instruments, indexDataEvent)
    }

    fun setAllIndexMarketData(indexList: ArrayList<IndexMarketData>) {
        allIndexMarketData = indexList
    }

    /**
     * Merges one streamed update into allIndexMarketData by matching indexExchangeSegmentName,
     * stopping at the first match. An update naming no stored index changes nothing, yet the lists
     * are still rebuilt and posted.
     */
    fun updateIndexValue(indexMarket: IndexMarketData, buildCombineList: Boolean) {
        for (i in allIndexMarketData.indices) {
            if (allIndexMarketData[i].indexExchangeSegmentName == indexMarket.indexExchangeSegmentName) {

                // Zero is read as "no value": an update with indexValue 18250.5 and percentChange
                // 0.0 replaces only the value and keeps the old percentChange, so a real 0.0 is
                // never written.
                if (indexMarket.indexValue != 0.0) {
                    allIndexMarketData[i].indexValue = indexMarket.indexValue
                }

                if (indexMarket.percentChange != 0.0) {
                    allIndexMarketData[i].percentChange = indexMarket.percentChange
                }

                if (indexMarket.closingIndex != 0.0) {
                    allIndexMarketData[i].closingIndex = indexMarket.closingIndex
                }

                break
            }
        }

        rebuildIndexLists(buildCombineList)

        // LiveData.setValue must run on the main thread, so this method needs a main-thread
        // caller.
        indexDataLiveData.value = combinedIndexList
    }

    @SuppressLint("CheckResult")
    fun unsubscribe(instrumentKeysToUnSubscribe: ArrayList<Instrument>, messageCode: Int) {

        if (instrumentKeysToUnSubscribe.isEmpty() || instrumentKeysToUnSubscribe.size <= 0) {
            return
        }

        AppLogger.debug("instrumentKeysToUnSubscribe = " + instrumentKeysToUnSubscribe.size)

        val unSubscribeObservable : Observable<BaseResponse<UnSubscribeResponse>>

        if (isClientWeb) {
            val unSubscribe = UnSubscribeMarketData(instrumentKeysToUnSubscribe, messageCode)
            unSubscribeObservable = getDataManager().unsubscribe("marketdata", getDataManager().getAccessToken(), unSubscribe)
        } else {
            // The mobile request carries user id, client id and the "MobileAndroid" source. The
            // web request above sends only the keys and the code.
            val unSubscribe = UnSubscribe(getDataManager().getUserId(), getDataManager().getClientId(), "MobileAndroid", instrumentKeysToUnSubscribe, messageCode)
            unSubscribeObservable = getDataManager().unsubscribe(getDataManager().getAccessToken(), unSubscribe)
        }

        // Subscribes on Schedulers.io directly with no observeOn, so the handlers run on an io
        // thread. The returned Disposable is not added to the composite disposable, which is why
        // CheckResult is suppressed.
        unSubscribeObservable.subscribeOn(Schedulers.io())
                .subscribe(UnSubscribeSuccessHandler, UnSubscribeErrorHandler)
    }

    fun loadIndexList(refresh: Boolean, indexExchangeSegment : Int) {
        setLoading(true)

        // The index-list request always sends "MobileAndroid" whatever isClientWeb is. flatMap
        // then turns the list into one quote request for its indices.
        getCompositeDisposable().add(getDataManager().getIndexList(indexExchangeSegment, "MobileAndroid").flatMap(Function { response ->

            val instrumentKeysToSubscribe = ArrayList<Instrument>()
            // With a null result the key list stays empty, and the quote request is still sent
            // with no instruments.
            if (response.result != null) {
                val indexList = response.result as IndexListResponse
                indexList.indexList.forEach { index ->
                    instrumentKeysToSubscribe.add(Instrument(
                            AppConfig.exchangeSegmentId(indexList.exchangeSegment),index))
                }
            }

            // This runs on the io thread because of subscribeOn below, so indexDataEvent is
            // written off the main thread here.
            val indexDataEventStr = AppConfig.getValue("indexDataEvent")
            if (indexDataEventStr != null) {
                indexDataEvent = indexDataEventStr.toInt()
            }

            return@Function if (isClientWeb) {
                val marketDataQuotes = SeparateMarketDataQuotes(instrumentKeysToSubscribe,
                        indexDataEvent, "JSON")
                getDataManager().fetchMarketDataQuotes("marketdata", getDataManager().getAccessToken(), marketDataQuotes)
            } else {
                val marketDataQuotes = MarketDataQuotes(getDataManager().getUserId(),
                        getDataManager().getClientId(), instrumentKeysToSubscribe,
                        indexDataEvent, "MobileAndroid")
                getDataManager().fetchMarketDataQuotes(getDataManager().getAccessToken(), marketDataQuotes)
            }

        })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(Consumer<BaseResponse<MarketDataQuotesResponseStr>> { marketDataQuotes ->

                    val gson = Gson()
                    // listQuotes is turned into a JSON string and parsed by Gson into
                    // IndexMarketData objects. The result!! calls throw NullPointerException when
                    // the response has no result.
                    val indexMarketDataArray = gson.fromJson(marketDataQuotes.result!!.listQuotes.toString(), Array<IndexMarketData>::class.java).toList()

                    val quotes = IndexMarketDataQuotesResponse(marketDataQuotes.result!!.mdp,
                            marketDataQuotes.result!!.quotesList, indexMarketDataArray)

                    // Pairs the two lists by position, so both must share order and listQuotes
                    // needs at least quotesList.size entries. listQuotes[i] is labelled with
                    // quotesList[i].exchangeInstrumentID, the key updateIndexValue later matches
                    // on; for example, three quotes yield three indices, each named by its
                    // instrument ID.
                    val indexList = ArrayList<IndexMarketData>()
                    (0 until quotes.quotesList.size).mapTo(indexList) {
                        quotes.listQuotes[it].also { data ->
                            data.indexExchangeSegmentName = quotes.quotesList[it].exchangeInstrumentID
                        }
                    }

                    // Loading is cleared here only on success; the error path clears it in
                    // reportError.
                    setLoading(false)
                    view?.showIndexList(refresh, indexExchangeSegment, indexList)

                }, Consumer<Throwable> { throwable ->
                    reportError(throwable)
                }))
    }

    // Six highest changes followed by the six lowest, or every index, ordered by percent change descending
    fun rebuildIndexLists(buildCombinedIndex: Boolean) {
        if (!buildCombinedIndex) {
            val highestChanges = Linq.stream(allIndexMarketData).orderByDescending(PercentChangeFilterKey).take(6).toList() as ArrayList<IndexMarketData>
            // lowestChanges holds the six lowest changes in ascending order, and
            // lowestChangesDescending reorders them descending so the whole list runs high to low. With fewer than twelve indices the two halves
            // overlap: for 8 indices the result has 12 entries, 4 of them listed twice.
            val lowestChanges = Linq.stream(allIndexMarketData).orderBy(PercentChangeGroupKey).take(6).toList() as ArrayList<IndexMarketData>
            val lowestChangesDescending = Linq.stream(lowestChanges).orderByDescending(PercentChangeSortKey).take(6).toList() as ArrayList<IndexMarketData>

            // Refills the existing instance, so references from getCombinedIndexList and
            // indexDataLiveData observers keep seeing the same list.
            combinedIndexList.clear()
            combinedIndexList.addAll(highestChanges)
            combinedIndexList.addAll(lowestChangesDescending)
        } else {
            // No cap applies here. For example, changes of 1.2, -0.4 and 3.1 give 3.1, 1.2, -0.4,
            // with each stored index listed once.
            val all = Linq.stream(allIndexMarketData)
                    .orderByDescending(PercentChangeSelector)
                    .toList() as ArrayList<IndexMarketData>

            // Replaces the field with the new list instead of refilling it, so references taken
            // before this call keep the old contents.
            combinedIndexList = all
        }
    }

    @SuppressLint("CheckResult")
    fun subscribe(instrumentKeysToSubscribe: ArrayList<Instrument>, messageCode: Int) {

        if (instrumentKeysToSubscribe.isEmpty()){
            return
        }

        AppLogger.debug("instrumentKeysToSubscribe = " + instrumentKeysToSubscribe.size)

        val subscriptionObservable : Observable<BaseResponse<SubscribeResult>>

        // Request forms mirror those in unsubscribe, keyed only by isClientWeb.
        if (isClientWeb) {
            val subscribe = SubscribeMarketData(instrumentKeysToSubscribe, messageCode)
            subscriptionObservable = getDataManager().subscribe("marketdata", getDataManager().getAccessToken(), subscribe)
        } else {
            val subscribe = Subscribe(getDataManager().getUserId(), getDataManager().getClientId(), "MobileAndroid", instrumentKeysToSubscribe, messageCode)
            subscriptionObservable = getDataManager().subscribe(getDataManager().getAccessToken(), subscribe)
        }

        // As in unsubscribe, this runs on an io thread outside the composite disposable, and the
        // outcome is only logged.
        subscriptionObservable
                .subscribeOn(Schedulers.io())
                .subscribe(SubscribeSuccessHandler, SubscribeErrorHandler)
    }

    /**
     * Unlike the error path in loadIndexData, this passes the server error code on to the
     * view.
     */
    private fun reportError(throwable: Throwable) {
        // Cleared first, so the loading indicator goes off whether or not the error parses.
        setLoading(false)
        val errorBody = ErrorParser(throwable).getErrorResponse()
        if (errorBody != null) {
            view?.showError(errorBody.description, errorBody.code)
            AppLogger.error("Error" + errorBody.description)
        } else {
            val errorMsg = ErrorParser(throwable).getErrorMessage()
            view?.showError(errorMsg)
        }
    }

    companion object {

        /**
         * Only logs. As a companion object it has no view reference, so unsubscribe failures never
         * reach the user.
         */
        object UnSubscribeErrorHandler : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                val errorBody = ErrorParser(throwable).getErrorResponse()
                if (errorBody != null) {
                    AppLogger.error("Error" + errorBody.description)
                } else {
                    val errorMsg = ErrorParser(throwable).getErrorMessage()
                    AppLogger.error("Error = $errorMsg")
                }
            }
        }

        /**
         * Logs the whole response; nothing in the view model reacts to a successful unsubscribe.
         */
        object UnSubscribeSuccessHandler : Consumer<BaseResponse<UnSubscribeResponse>> {
            override fun accept(unSubscribeBaseResponse: BaseResponse<UnSubscribeResponse>) {
                AppLogger.debug("On UnSubscribe Successfully Called $unSubscribeBaseResponse")
            }
        }

        /**
         * Ordering key for highestChanges in rebuildIndexLists. It and the three selectors below
         * all return percentChange unchanged.
         */
        object PercentChangeFilterKey : Selector<IndexMarketData, Double> {
            override fun select(source: IndexMarketData): Double {
                val value = source as IndexMarketData
                return value.percentChange
            }
        }

        /**
         * Ascending key that picks the six lowest changes.
         */
        object PercentChangeGroupKey : Selector<IndexMarketData, Double> {
            override fun select(source: IndexMarketData): Double {
                val value = source as IndexMarketData
                return value.percentChange
            }
        }

        /**
         * Re-sorts those six from high to low.
         */
        object PercentChangeSortKey : Selector<IndexMarketData, Double> {
            override fun select(source: IndexMarketData): Double {
                val value = source as IndexMarketData
                return value.percentChange
            }
        }

        /**
         * Ordering key for the full list when buildCombinedIndex is true.
         */
        object PercentChangeSelector : Selector<IndexMarketData, Double> {
            override fun select(source: IndexMarketData): Double {
                val value = source as IndexMarketData
                return value.percentChange
            }
        }

        /**
         * Only logs, for the same reason as UnSubscribeErrorHandler, so subscribe failures are
         * silent to the user.
         */
        object SubscribeErrorHandler : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                val errorBody = ErrorParser(throwable).getErrorResponse()
                if (errorBody != null) {
                    AppLogger.error("Error" + errorBody.description)
                } else {
                    val errorMsg = ErrorParser(throwable).getErrorMessage()
                    AppLogger.error("Error = $errorMsg")
                }
            }
        }

        /**
         * Logs the whole response; a successful subscribe triggers no further work here.
         */
        object SubscribeSuccessHandler : Consumer<BaseResponse<SubscribeResult>> {
            override fun accept(subscribeResultBaseResponse: BaseResponse<SubscribeResult>) {
                AppLogger.debug("instrumentKeysToSubscribe success = $subscribeResultBaseResponse")
            }
        }
    }
}
