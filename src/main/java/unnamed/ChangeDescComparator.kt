/*
 * Orders index entries by percentChange, largest first, by swapping the arguments to
 * compareValues; setAppliedSortId uses it for descending change.
 */
package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

import java.util.Comparator

class ChangeDescComparator : Comparator<IndexMarketData> {
    override fun compare(
        indexMarketData: IndexMarketData,
        indexMarketData2: IndexMarketData
    ): Int {
        return compareValues(
            indexMarketData2.percentChange,
            indexMarketData.percentChange
        )
    }

}
