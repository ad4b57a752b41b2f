package com.solnonex.xts.data.models.group

/**
 * Data of an expandable list (watchlist groups and their instruments).
 */
abstract class AbstractExpandableDataProvider {
    companion object {
        /** One group of the list. */
        abstract class GroupData
    }
}
