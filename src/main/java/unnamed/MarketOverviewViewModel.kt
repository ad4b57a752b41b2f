package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * The market overview's view model: the index snapshot of the chosen exchange, its advances and
 * declines, the leading and trailing indices, and the live index ticks.
 */
class MarketOverviewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<MarketOverviewView>(dataManager, schedulerProvider) {

    private var exchangeSegment = 1
    private var indices: List<IndexMarketData> = emptyList()
    private var ticking = false

    /** A signed-in session trades live; without one the app shows demo data. */
    fun isLiveMarket(): Boolean = dataManager.getAccessToken().isNotEmpty()

    fun loadData() = setExchange(exchangeSegment)

    fun refresh() = setExchange(exchangeSegment)

    /** Loads the index snapshot and hands the screen the indices of the exchange segment. */
    fun setExchange(segment: Int) {
        exchangeSegment = segment
        setLoading(true)
        compositeDisposable.add(
            dataManager.getIndexMarketData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ response ->
                    setLoading(false)
                    indices = response.result.orEmpty()
                    view?.onIndexDataLoaded(ArrayList(indices.filter { it.exchangeSegment == segment }))
                    view?.onAdvanceDeclineUpdated()
                }, { error ->
                    setLoading(false)
                    val parser = ErrorParser(error)
                    view?.showError(parser.errorMessage, parser.errorResponse?.code ?: "")
                })
        )
    }

    /** After the first load, the screen follows the live index ticks. */
    fun onDataUpdated() {
        if (ticking) return
        ticking = true
        compositeDisposable.add(
            dataManager.getQuotesStream()
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ view?.onIndexUpdated(it) }, { view?.showMessage(ErrorParser(it).errorMessage) })
        )
    }

    private fun count(segment: Int, rising: Boolean) =
        indices.count { it.exchangeSegment == segment && if (rising) it.percentChange > 0 else it.percentChange < 0 }

    fun niftyAdvances(): Int = count(1, true)
    fun niftyDeclines(): Int = count(1, false)
    fun sensexAdvances(): Int = count(11, true)
    fun sensexDeclines(): Int = count(11, false)

    private fun ofExchange() = indices.filter { it.exchangeSegment == exchangeSegment }

    /** The exchange's six best performing indices, best first. */
    fun leadingIndices(): Collection<IndexMarketData> = ofExchange().sortedByDescending { it.percentChange }.take(6)

    /** The exchange's six worst performing indices, worst first. */
    fun trailingIndices(): Collection<IndexMarketData> = ofExchange().sortedBy { it.percentChange }.take(6)

    fun session() = Session()

    /** The stored session as the screen sees it: its end and the saved choice of indices. */
    inner class Session {
        fun logout() = dataManager.clearSession()
        fun indicesList(): String = dataManager.getIndicesListJson()
    }
}
