/*
 * Orders index entries by percentChange, smallest first, using compareValues; setAppliedSortId
 * uses it for the ascending change icon.
 */
package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

import java.util.Comparator

class ChangeAscComparator : Comparator<IndexMarketData> {
    override fun compare(
        indexMarketData: IndexMarketData,
        indexMarketData2: IndexMarketData
    ): Int {
        return compareValues(
            indexMarketData.percentChange,
            indexMarketData2.percentChange
        )
    }

}
