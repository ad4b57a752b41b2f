package unnamed

/**
 * One watchlist group in the manage-watchlist list: its name and id; the default group (the
 * broker's own list) can't be deleted.
 */
data class LatestItem(val name: String?, val groupId: Long, val isDefault: Boolean)
