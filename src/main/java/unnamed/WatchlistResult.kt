package unnamed

/**
 * The outcome of a watchlist operation, passed to WatchlistCallbacks.onResultReceived.
 */
class WatchlistResult
