package unnamed

import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * A screen of IndexMarketViewModel: the index snapshot, an index list of a segment, and errors
 * with or without the server's code.
 */
interface IndexMarketView {
    fun showIndexData(response: BaseResponse<ArrayList<IndexMarketData>>)
    fun showIndexList(refresh: Boolean, exchangeSegment: Int, indexList: ArrayList<IndexMarketData>)
    fun showError(message: String)
    fun showError(message: String, code: String)
}
