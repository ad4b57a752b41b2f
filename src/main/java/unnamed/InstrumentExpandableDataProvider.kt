/*
 * Builds an expandable-list model from instrument lookups, where each instrument becomes one group
 * with exactly one child, and the adapter reads and reorders these through the positional
 * overrides. Removal keeps only the most recent removed group or child, so undoLastRemoval
 * restores at most one item, and removing one kind clears the saved state of the other. A
 * successful restore returns a packed position from RecyclerViewExpandableItemManager, and a
 * failed one returns -1. Group ids are the original list indices, and child ids come from a
 * counter kept in each group.
 */
package unnamed

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.ChildData
import com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.util.LinkedList

class InstrumentExpandableDataProvider(list: List<InstrumentByIdResponse>?) :
    AbstractExpandableDataProvider() {
    /**
     * Each entry pairs a group with its child list. Both halves are nullable in the type, but the
     * constructor always fills both and the getters force-unwrap them.
     */
    private val groups: MutableList<Pair<GroupData?, ArrayList<ChildData>?>>

    // for undo group item
    private var removedGroup: Pair<GroupData?, ArrayList<ChildData>?>? = null
    /**
     * A value of -1 means no group position is saved.
     */
    private var removedGroupPosition = -1

    // for undo child item
    private var removedChild: ChildData? = null
    /**
     * Stores the owning group's id rather than its position, so the child can still be found after
     * groups are moved. A value of -1 means none.
     */
    private var removedGroupId = -1L
    private var removedChildPosition = -1
    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Throws if this group's child list is null, and the list itself throws for a bad
        // groupPosition.
        return groups[groupPosition].second!!.size
    }

    override fun getGroupItem(groupPosition: Int): GroupData {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }
        return groups[groupPosition].first!!
    }

    override fun getChildItem(groupPosition: Int, childPosition: Int): ChildData {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            throw IndexOutOfBoundsException("groupPosition = $groupPosition")
        }
        val children = groups[groupPosition].second
        if (childPosition >= 0 && childPosition < children!!.size) {
            return children[childPosition]
        }
        throw IndexOutOfBoundsException("childPosition = $childPosition")
    }

    override fun moveGroupItem(fromGroupPosition: Int, toGroupPosition: Int) {
        if (fromGroupPosition == toGroupPosition) {
            return
        }
        // Removing first shortens the list, so toGroupPosition indexes the shortened list: moving
        // 0 to 2 in [A,B,C] gives [B,C,A].
        val item = groups.removeAt(fromGroupPosition)
        groups.add(toGroupPosition, item)
    }

    override fun moveChildItem(
        fromGroupPosition: Int,
        fromChildPosition: Int,
        toGroupPosition: Int,
        toChildPosition: Int
    ) {
        if (fromGroupPosition == toGroupPosition && fromChildPosition == toChildPosition) {
            return
        }
        val fromGroup = groups[fromGroupPosition]
        val toGroup = groups[toGroupPosition]
        // The cast assumes the child was made by this provider. A null child list makes the cast
        // throw.
        val item =
            fromGroup.second?.removeAt(fromChildPosition) as ConcreteChildData
        // A child that crosses groups gets a fresh id from the target group's counter, which keeps
        // ids unique within that group. A move within the same group keeps the child's id.
        if (toGroupPosition != fromGroupPosition) {
            // assign a new ID
            item.setChildId((toGroup.first as ConcreteGroupData).allocateChildId())
        }
        toGroup.second?.add(toChildPosition, item)
    }

    override fun removeGroupItem(groupPosition: Int) {
        // Saving a group discards any saved child, so only the latest removal can be undone.
        removedGroup = groups.removeAt(groupPosition)
        removedGroupPosition = groupPosition
        removedChild = null
        removedGroupId = -1L
        removedChildPosition = -1
    }

    override fun removeChildItem(groupPosition: Int, childPosition: Int) {
        removedChild =
            groups[groupPosition].second?.removeAt(childPosition)
        // The group id is saved instead of its position because group order can change before the
        // undo.
        removedGroupId = groups[groupPosition].first!!.getGroupId()
        removedChildPosition = childPosition
        removedGroup = null
        removedGroupPosition = -1
    }

    override fun undoLastRemoval(): Long {
        // The two removal methods clear each other's saved state, so at most one branch can apply.
        return if (removedGroup != null) {
            restoreGroupItem()
        } else if (removedChild != null) {
            restoreChildItem()
        } else {
            -1
        }
    }

    private fun restoreGroupItem(): Long {
        var insertedPosition: Int
        // A saved position that is past the end falls back to appending. For example, saved
        // position 5 with 3 groups left inserts at 3.
        insertedPosition = if (removedGroupPosition >= 0 && removedGroupPosition < groups.size) {
            removedGroupPosition
        } else {
            groups.size
        }
        removedGroup?.let {
            groups.add(insertedPosition, it)
        }
        removedGroup = null
        removedGroupPosition = -1
        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(insertedPosition)
    }

    private fun restoreChildItem(): Long {
        var insertedGroupPosition = -1
        var insertedGroup: Pair<GroupData?, ArrayList<ChildData>?>? = null

        // find inserting position
        var i = 0
        val count = groups.size
        // Searches the groups linearly for the saved group id.
        while (i < count) {
            val group = groups[i].first
            if (group != null && group.getGroupId() == removedGroupId) {
                insertedGroupPosition = i
                insertedGroup = groups[i]
                break
            }
            i++
        }
        // If no group carries the saved id, nothing is inserted, the saved child is kept, and -1
        // is returned.
        if (insertedGroup == null) {
            return -1L
        }

        // An out-of-range saved position appends the child. For example, saved position 2 in a
        // group now holding 1 child inserts at 1.
        var insertedChildPosition = if (removedChildPosition >= 0 && removedChildPosition < insertedGroup.second!!.size) removedChildPosition else insertedGroup.second!!.size

        // insert
        insertedGroup.second!!.add(insertedChildPosition,removedChild!!)

        // clear the removed data
        removedGroupId = -1L
        removedChildPosition = -1
        removedChild = null
        return RecyclerViewExpandableItemManager.getPackedPositionForChild(insertedGroupPosition, insertedChildPosition)
    }

    /**
     * Group node that holds the instrument lookup together with optional extra data and market
     * data. Data and market data can be replaced later, but the instrument cannot.
     */
    private class ConcreteGroupData(id: Long, data:Any?, instrumentData:InstrumentByIdResponse, marketData: MarketData?) :
        GroupData() {
        private val id: Long
        private var nextChildId = 0L
        private var pinned = false

        fun allocateChildId(): Long {
            // Returns the current value and then increments it, so the first child gets id 0, the
            // next gets 1, and so on.
            return nextChildId++
        }

        override  fun getGroupId(): Long {
            return id
        }

        override  var isPinned: Boolean
            get() = pinned
            set(value) {
            pinned = value
            }

        private var data:Any?=null
        private var instrumentData:InstrumentByIdResponse?=null
        private var marketData:MarketData?=null
        override fun getData(): Any? {
            return data
        }

        override fun setData(data: Any?) {
            this.data=data
        }

        override fun getMarketData(): MarketData? {
            return marketData
        }

        override fun setMarketData(marketData: MarketData?) {
            this.marketData=marketData
        }

        override fun  getInstrumentData(): InstrumentByIdResponse? {
            return instrumentData
        }

        init {
            this.id = id
            this.data=data
            this.instrumentData=instrumentData
            this.marketData=marketData
        }
    }

    /**
     * Child node whose id can be reassigned when it moves to another group.
     */
    private class ConcreteChildData(childId: Long) : ChildData() {
        private var id: Long
        private var pinned = false

        override  fun getChildId(): Long {
            return id
        }

        override  var isPinned: Boolean
            get() = pinned
            set(value) {
                pinned = value
            }

        fun setChildId(childId: Long) {
            id = childId
        }

        init {
            id = childId
        }
    }

    companion object {
        /**
         * The list index becomes the group id.
         */
        private fun makeGroupData(groupId: Int,data:Any?,instrumentData:InstrumentByIdResponse,marketData: MarketData?): ConcreteGroupData {
            return ConcreteGroupData(groupId.toLong(),data,instrumentData,marketData)
        }
    }

    init {
        groups = LinkedList()
        // The copy only fixes the loop bound, and groups still read their items from the original
        // list by index.
        val listCopy = ArrayList<InstrumentByIdResponse>()
        // A null list throws here, so callers must pass a non-null list.
        for (item in list!!) {
            listCopy.add(item)
        }
        var i = 0
        val iSize = listCopy.size
        while (i < iSize) {
            // Group ids follow list positions 0, 1, 2 and so on, which makes them unique at
            // construction.
            val group = makeGroupData(i, null,list.get(i),null)
            val children =
                ArrayList<ChildData>()
            var j = 0
            // Every group gets exactly one child, and with a fresh counter that child's id is 0.
            while (j < 1) {
                children.add(ConcreteChildData(group.allocateChildId()))
                j++
            }
            groups.add(Pair(group, children))
            i++
        }
    }
}
