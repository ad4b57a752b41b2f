/*
 * Orders index entries by indexExchangeSegmentName, descending, by swapping the compareValues
 * arguments; setAppliedSortId uses it for the descending name icon.
 */
package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

import java.util.Comparator

class NameDescComparator : Comparator<IndexMarketData> {
    override fun compare(
        indexMarketData: IndexMarketData,
        indexMarketData2: IndexMarketData
    ): Int {
        return compareValues(
            indexMarketData2.indexExchangeSegmentName,
            indexMarketData.indexExchangeSegmentName
        )
    }

}
