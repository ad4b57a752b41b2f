package unnamed

import android.os.Bundle
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * The scrip search: fetches a two-letter prefix's instruments, keeps them in the data manager for
 * local filtering, and acts on a chosen result. A screen that asked for a scrip (a navigation
 * screen number) gets it back; otherwise the scrip goes into a watchlist group, the given one or
 * one the user picks.
 */
class AddScriptOrContractViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<AddScripContractView>(dataManager, schedulerProvider) {

    private var navigationScreen = 0
    private var groupId = 0L
    private var groupKey: String? = null
    private var groupName: String? = null
    private var segmentType = "ALL"
    private var selectedScrip: SearchInstrumentResponse? = null

    fun setNavigationScreen(navigationScreen: Int) {
        this.navigationScreen = navigationScreen
    }

    fun setGroupId(groupId: Long) {
        this.groupId = groupId
    }

    fun setGroupKey(groupKey: String?) {
        this.groupKey = groupKey
    }

    fun setGroupName(groupName: String?) {
        this.groupName = groupName
    }

    /** The category shown: "ALL", "Futures", "Options", "Equity", "Spot" or "Spread". */
    fun setSegmentType(segmentType: String) {
        this.segmentType = segmentType
    }

    /** The screen that asked for a scrip (24 is the SIP order screen); 0 when none did. */
    fun getSegment(): Int = navigationScreen

    fun getScreen(): Long = navigationScreen.toLong()

    fun setSearchResults(results: List<SearchInstrumentResponse>, prefix: String) =
        dataManager.setSearchResults(results, prefix)

    /** The kept results of the text's prefix that match the whole text, by the server's rule. */
    fun getCachedSearchResults(text: String, segment: Int): List<SearchInstrumentResponse> =
        dataManager.getSearchResults(text.substring(0, 2).uppercase())
            .filter { it.name.startsWith(text, true) || it.displayName.contains(text, true) || it.InstrumentID.toString().startsWith(text) }

    fun fetchInstruments(searchInstrument: SearchInstrument, segment: Int) {
        setLoading(true)
        compositeDisposable.add(dataManager.searchInstruments(dataManager.getAccessToken(), searchInstrument)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                val results = it.result
                if (results.isNullOrEmpty()) view?.showMessage(it.description)
                else view?.onSearchResults(results, searchInstrument.searchString)
            }, { handleError(it) })
        )
    }

    /** A result row was tapped. */
    fun onScripSelected(scrip: SearchInstrumentResponse) {
        selectedScrip = scrip
        when {
            navigationScreen != 0 -> view?.openScripActivity(Bundle().apply {
                putInt("exchangeSegment", scrip.ExchangeSegment)
                putLong("exchangeInstrumentID", scrip.InstrumentID)
                putParcelable("scrip", scrip)
            })
            groupId > 0 -> loadGroups { groups ->
                val group = groups.firstOrNull { it.groupId == groupId }
                if (group == null) view?.showToast(R.string.noWatchlistFound)
                else addScrip(group, scrip.ExchangeSegment, scrip.InstrumentID)
            }
            else -> loadGroups { view?.showWatchlistDialog(it, scrip.ExchangeSegment, scrip.InstrumentID) }
        }
    }

    private fun loadGroups(onGroups: (List<GroupEntity>) -> Unit) {
        setLoading(true)
        compositeDisposable.add(dataManager.getGroups(dataManager.getAccessToken())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                onGroups(it.result ?: ArrayList())
            }, { handleError(it) })
        )
    }

    /** Adds the instrument (segment and id) to the group, which the server then stores. */
    fun addScrip(group: GroupEntity, exchangeSegment: Int, instrumentId: Long) {
        val scrip = Instrument(exchangeSegment, instrumentId.toString())
        if (scrip in group.instruments) {
            view?.showToast(R.string.scrip_already_added)
            return
        }
        setLoading(true)
        compositeDisposable.add(dataManager.updateGroup(dataManager.getAccessToken(), group.copy(instruments = group.instruments + scrip))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                view?.onScripAdded(scrip, group.groupName, selectedScrip?.ContractExpirationString ?: "")
            }, { handleError(it) })
        )
    }

    private fun handleError(e: Throwable) {
        setLoading(false)
        val error = ErrorParser(e).getErrorResponse()
        view?.showMessage(error?.description ?: ErrorParser(e).getErrorMessage())
    }
}
