/*
 * Orders index entries by indexValue, lowest first, with compareValues; setAppliedSortId uses it
 * for the ascending ltp icon.
 */
package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

import java.util.Comparator

class ValueAscComparator : Comparator<IndexMarketData> {
    override fun compare(
        indexMarketData: IndexMarketData,
        indexMarketData2: IndexMarketData
    ): Int {
        return compareValues(
            indexMarketData.indexValue,
            indexMarketData2.indexValue
        )
    }

}
