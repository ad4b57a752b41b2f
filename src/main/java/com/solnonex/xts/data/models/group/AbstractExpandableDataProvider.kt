package com.solnonex.xts.data.models.group

import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse

/**
 * Data of an expandable list (watchlist groups and their instruments): groups with their
 * children, moved and removed in place, with the last removal undoable.
 */
abstract class AbstractExpandableDataProvider {
    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    abstract fun getGroupItem(groupPosition: Int): GroupData
    abstract fun getChildItem(groupPosition: Int, childPosition: Int): ChildData
    abstract fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int)
    abstract fun moveChildItem(fromGroupPosition: Int, fromChildPosition: Int, toGroupPosition: Int, toChildPosition: Int)
    abstract fun removeGroupItem(groupPosition: Int)
    abstract fun removeChildItem(groupPosition: Int, childPosition: Int)

    /** Puts the last removed group or child back; its packed position, or -1 when there is none. */
    abstract fun undoLastRemoval(): Long

    companion object {
        /** One group of the list: an instrument with its market data. */
        abstract class GroupData {
            abstract fun getGroupId(): Long
            abstract var isPinned: Boolean
            abstract fun getData(): Any?
            abstract fun setData(data: Any?)
            abstract fun getMarketData(): MarketData?
            abstract fun setMarketData(marketData: MarketData?)
            abstract fun getInstrumentData(): InstrumentByIdResponse?
        }

        /** One child row of a group. */
        abstract class ChildData {
            abstract fun getChildId(): Long
            abstract var isPinned: Boolean
        }
    }
}
