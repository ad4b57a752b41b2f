/*
 * Declares the events a watchlist screen reports. These are a chosen symbol, a renamed, moved,
 * added, removed or selected group (groups arrive as GroupData), a WatchlistResult, new
 * MarketData, and a clear.
 */
package unnamed

import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.marketData.MarketData

interface WatchlistCallbacks {
    fun onSymbolSelected(symbol: String)
    fun onGroupRenamed(oldGroupName: String, newGroupName: String)
    fun onResultReceived(result: WatchlistResult)
    fun onMarketDataUpdated(marketData: MarketData)
    fun onGroupMoved(selectedWatchlistItem: AbstractExpandableDataProvider.Companion.GroupData)
    fun onGroupAdded(watchlistGroupItem: AbstractExpandableDataProvider.Companion.GroupData)
    fun onGroupRemoved(watchlistGroupItem: AbstractExpandableDataProvider.Companion.GroupData)
    fun onGroupSelected(watchlistGroupItem: AbstractExpandableDataProvider.Companion.GroupData)
    fun onClear()

}
