/*
 * Sorts and filters three fixed IndexMarketData entries with the comparators and the Linq filters,
 * then compares the resulting order of names. The entries differ in change, value and name, and
 * two of them are created checked.
 */
package unnamed

import br.com.zbra.androidlinq.Linq
import com.solnonex.xts.data.models.marketData.IndexMarketData
import org.junit.Assert.assertEquals
import org.junit.Test

class IndexOrderingTest {

    private val nifty = IndexMarketData(indexExchangeSegmentName = "NIFTY 50", indexValue = 22000.0, percentChange = 0.5)
    private val bank = IndexMarketData(indexExchangeSegmentName = "NIFTY BANK", indexValue = 48000.0, percentChange = -1.2, isChecked = true)
    private val vix = IndexMarketData(indexExchangeSegmentName = "INDIA VIX", indexValue = 14.0, percentChange = 3.1, isChecked = true)
    private val all = listOf(nifty, bank, vix)

    private fun names(list: List<IndexMarketData>) = list.map { it.indexExchangeSegmentName }

    @Test
    fun changeComparatorsSortUpAndDown() {
        // Changes of -1.2, 0.5 and 3.1 give the ascending order, and the descending comparator
        // reverses it.
        assertEquals(listOf("NIFTY BANK", "NIFTY 50", "INDIA VIX"), names(all.sortedWith(ChangeAscComparator())))
        assertEquals(listOf("INDIA VIX", "NIFTY 50", "NIFTY BANK"), names(all.sortedWith(ChangeDescComparator())))
    }

    @Test
    fun nameAndValueComparatorsSortUpAndDown() {
        // By name, the digit 5 sorts before the letter B, so the entry ending in 50 comes before
        // the one ending in BANK. By value, 14, 22000 and 48000 happen to give the same order.
        assertEquals(listOf("INDIA VIX", "NIFTY 50", "NIFTY BANK"), names(all.sortedWith(NameAscComparator())))
        assertEquals(listOf("NIFTY BANK", "NIFTY 50", "INDIA VIX"), names(all.sortedWith(NameDescComparator())))
        assertEquals(listOf("INDIA VIX", "NIFTY 50", "NIFTY BANK"), names(all.sortedWith(ValueAscComparator())))
        assertEquals(listOf("NIFTY BANK", "NIFTY 50", "INDIA VIX"), names(all.sortedWith(ValueDescComparator())))
    }

    @Test
    fun filtersKeepTheSpecialAndTheCheckedIndices() {
        // where keeps the source order. Both filters keep the same two entries, the ones created
        // with isChecked true.
        assertEquals(listOf("NIFTY BANK", "INDIA VIX"), names(Linq.stream(all).where(SpecialIndexFilter).toList()))
        assertEquals(listOf("NIFTY BANK", "INDIA VIX"), names(Linq.stream(all).where(CheckedIndexFilter).toList()))
    }
}
