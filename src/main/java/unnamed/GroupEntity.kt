package unnamed

import com.solnonex.xts.data.models.search.Instrument

/**
 * A watchlist group of the user as the server stores it; groups that are not editable (the
 * broker's own lists) can't be renamed, changed or deleted.
 */
data class GroupEntity(
    val groupId: Long = 0L,
    val groupName: String = "",
    val isEditable: Boolean = true,
    val instruments: List<Instrument> = ArrayList()
)
