package unnamed

/**
 * Receives the watchlist name the user picked.
 */
interface NameSelectionListener {
    fun onNameSelected(watchlistName: String)
}
