/*
 * Fetches the index names for an exchange segment, then requests quotes for those indices, and
 * stores the parsed quotes in indexList for the view to read. Both requests run as one Rx chain on
 * the IO scheduler, with the result delivered on the main thread. The subscription is held in
 * compositeDisposable. Loading is switched on before the request and off on success or error.
 * Errors go through handleError, which shows a parsed error response with its code when there is
 * one, or else a plain message.
 */
package unnamed

import com.google.gson.Gson
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.subscription.IndexMarketDataQuotesResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotes
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponseStr
import com.solnonex.xts.data.models.subscription.SeparateMarketDataQuotes

class IndexDataPresenter(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<IndexMessageView>(dataManager, schedulerProvider) {

    /**
     * Filled in place on each successful load, so a list obtained earlier from getIndexList shows
     * the new contents.
     */
    private var indexList: ArrayList<IndexMarketData> = ArrayList()

    /**
     * Returns the field itself, not a copy, so callers share and see every clear and refill.
     */
    fun getIndexList(): ArrayList<IndexMarketData> {
        return indexList
    }

    /**
     * Two chained requests: the index names for the segment first, then quotes for those names.
     * isClientWeb picks which quote endpoint is called.
     */
    fun loadIndexData(exchangeSegment: Int) {
        setLoading(true)
        compositeDisposable.add(
            dataManager.getIndexList(exchangeSegment, "MobileAndroid")
                .flatMap {
                    // Each index name becomes an Instrument paired with the segment id that
                    // AppConfig derives from the response's exchangeSegment.
                    var quotesList: ArrayList<Instrument> = ArrayList<Instrument>()
                    it.result!!.indexList.forEach { indexName ->
                        (quotesList as ArrayList<Instrument>).add(
                            Instrument(
                                AppConfig
                                    .exchangeSegmentId(it.result.exchangeSegment), indexName
                            )
                        )
                    }
                    // Both branches send the same instruments and the indexDataEvent config value
                    // as an Int. That value must be present and numeric, or the chain fails with
                    // an exception.
                    if (isClientWeb()) {
                        dataManager.fetchMarketDataQuotes(
                            "marketdata",
                            dataManager.getAccessToken(),
                            SeparateMarketDataQuotes(
                                quotesList as List<Instrument>,
                                AppConfig
                                    .getValue("indexDataEvent")!!
                                    .toInt(),
                                "JSON"
                            )
                        )
                    } else {
                        // This branch also sends the user id and session token in the request
                        // body.
                        dataManager.fetchMarketDataQuotes(
                            dataManager.getAccessToken(),
                            MarketDataQuotes(
                                dataManager.getUserId(),
                                dataManager.getSessionToken(),
                                quotesList as List<Instrument>,
                                AppConfig.getValue("indexDataEvent")!!
                                    .toInt(),
                                "MobileAndroid"
                            )
                        )
                    }

                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    setLoading(false)

                    val gson: Gson = Gson()
                    // listQuotes carries the quotes as JSON text, which Gson parses here into
                    // IndexMarketData objects.
                    val quotes: Array<IndexMarketData> = gson.fromJson(
                        it.result!!.listQuotes.toString(),
                        Array<IndexMarketData>::class.java
                    )
                    val quoteList: List<IndexMarketData> = quotes.asList()
                    val response = IndexMarketDataQuotesResponse(
                        it.result.mdp,
                        (it.result as MarketDataQuotesResponseStr).quotesList,
                        quoteList
                    )
                    // The old entries are cleared only after the new response has parsed, so a
                    // parse failure leaves the previous list in place.
                    indexList.clear()
                    // Pairs each parsed quote with the requested instrument at the same position.
                    // For example, the third quote gets the third instrument's
                    // exchangeInstrumentID as its indexExchangeSegmentName. listQuotes must
                    // therefore have at least as many entries as quotesList, in the same order.
                    for (i in response.quotesList.indices) {
                        indexList.add(response.listQuotes[i]!!)
                        indexList[i].indexExchangeSegmentName =
                            (response.quotesList[i] as Instrument).exchangeInstrumentID
                    }
                    // view must still be attached when the result arrives, because the non-null
                    // assertion throws otherwise.
                    view!!.hideLoading()
                },
                    {
                        handleError(it)
                    })
        )
    }

    /**
     * Shows the description and code when the error parses into an error response, and logs only
     * that case. Otherwise it shows the parser's generic message with no code.
     */
    private fun handleError(e: Throwable) {
        setLoading(false)

        var t = ErrorParser(e).getErrorResponse()
        if (t != null) {
            view!!.showErrorWithCode(t!!.description, t!!.code)
            AppLogger
                .debug("Error" + t.description)
        } else {
            view!!.showError(ErrorParser(e).getErrorMessage())
        }

    }


}
