/*
 * Holds one index market data entry and exposes its exchange segment name as an observable string
 * that is copied once at construction and never refreshed.
 */
package unnamed

import androidx.databinding.ObservableField
import com.solnonex.xts.data.models.marketData.IndexMarketData

class IndexNameViewModel(
        mManage: IndexMarketData,
        mListener: Listener) {

    val indexMarketData : IndexMarketData

    val indexSegmentName: ObservableField<String>

    init {
        this.indexMarketData=mManage
        this.indexSegmentName=ObservableField<String>(mManage.indexExchangeSegmentName)
    }

    interface Listener {
    }
}
