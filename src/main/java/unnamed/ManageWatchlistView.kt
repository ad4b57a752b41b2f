package unnamed

import android.os.Bundle

/**
 * The manage-watchlist screen as ManageWatchlistViewModel drives it.
 */
interface ManageWatchlistView {
    fun showGroups(items: List<LatestItem>)
    fun showMessage(message: String)

    /** Opens the scrip search to add scrips to a group (its arguments). */
    fun openGroup(bundle: Bundle)
}
