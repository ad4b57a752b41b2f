/*
 * Orders index entries by indexValue, highest first, by swapping the compareValues arguments;
 * setAppliedSortId uses it for the descending ltp icon.
 */
package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

import java.util.Comparator

class ValueDescComparator : Comparator<IndexMarketData> {
    override fun compare(
        indexMarketData: IndexMarketData,
        indexMarketData2: IndexMarketData
    ): Int {
        return compareValues(
            indexMarketData2.indexValue,
            indexMarketData.indexValue
        )
    }

}
