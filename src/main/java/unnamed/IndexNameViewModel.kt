package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

class IndexNameViewModel(
        mManage: IndexMarketData,
        mListener: Listener) {

    val indexMarketData : IndexMarketData

    val indexSegmentName: lc<String>

    /**
     * The segment name is read from mManage once, at construction.
     */
    init {
        this.indexMarketData=mManage
        this.indexSegmentName=lc<String>(mManage.indexExchangeSegmentName)
    }

    interface Listener {
    }
}
