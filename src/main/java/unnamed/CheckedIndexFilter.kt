/*
 * Keeps only index entries whose checked flag is set. A null entry throws instead of returning
 * false.
 */
package unnamed

import br.com.zbra.androidlinq.delegate.Predicate
import com.solnonex.xts.data.models.marketData.IndexMarketData

object CheckedIndexFilter : Predicate<IndexMarketData?> {

    public override fun apply(indexMarketData: IndexMarketData?): Boolean {
        return indexMarketData!!.isChecked
    }
}
