/*
 * Callbacks the scrip search presenter makes on its screen: results or a message, a watchlist
 * choice, a confirmed add, or a hand-off to another screen with a Bundle.
 */
package unnamed

import android.os.Bundle
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * The scrip search screen as AddScriptOrContractViewModel drives it.
 */
interface AddScripContractView {
    fun showMessage(message: String)
    fun showCodeMessage(message: String, code: String)
    fun onScripAdded(scrip: Instrument, groupName: String, symbolExpiry: String)
    fun onSearchResults(searchInstrumentResponse: ArrayList<SearchInstrumentResponse>, searchString: String)
    fun showWatchlistDialog(groupEntity: List<GroupEntity>, exchangeSegment: Int, instrumentId: Long)
    fun openScripActivity(bundle: Bundle)
    /**
     * Takes a string resource id, such as noWatchlistFound or scrip_already_added.
     */
    fun showToast(messageId: Int)
}
