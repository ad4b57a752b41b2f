package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * The indices screen as IndexMarketDataPresenter reaches it: a live tick, a loaded list, messages
 * and errors with the server's code.
 */
interface IndexView {
    fun onIndexUpdated(indexMarketData: IndexMarketData)
    fun onIndicesReceived(indexMarketDataList: ArrayList<IndexMarketData>)
    fun showMessage(message: String)
    fun showError(message: String, code: String)
}
