package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

object CheckedIndexFilter : Filter<IndexMarketData> {

    /**
     * Keeps checked indices; a null element throws instead of being skipped.
     */
    public override fun apply(indexMarketData: IndexMarketData?): Boolean {
        return indexMarketData!!.isChecked
    }
}
