/*
 * Accepts an index entry only when its indexExchangeSegmentName exactly equals one of four fixed
 * names; filterIndices passes it to Linq's where to narrow the INDEX_DATA list.
 */
package unnamed

import br.com.zbra.androidlinq.delegate.Predicate
import com.solnonex.xts.data.models.marketData.IndexMarketData

object SpecialIndexFilter : Predicate<IndexMarketData> {
    override fun apply(value: IndexMarketData): Boolean {
        return value.indexExchangeSegmentName == "INDIA VIX" ||
                value.indexExchangeSegmentName == "NIFTY BANK" ||
                value.indexExchangeSegmentName == "NIFTY IT" ||
                value.indexExchangeSegmentName == "NIFTY 500"
    }
}
