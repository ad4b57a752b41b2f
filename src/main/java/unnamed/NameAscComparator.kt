/*
 * Orders index entries by indexExchangeSegmentName, ascending, with compareValues;
 * setAppliedSortId falls back to it for null or unknown sort ids.
 */
package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

import java.util.Comparator

class NameAscComparator : Comparator<IndexMarketData> {
    override fun compare(
        indexMarketData: IndexMarketData,
        indexMarketData2: IndexMarketData
    ): Int {
        return compareValues(
            indexMarketData.indexExchangeSegmentName,
            indexMarketData2.indexExchangeSegmentName
        )
    }

}
