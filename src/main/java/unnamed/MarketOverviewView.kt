package unnamed

import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * The market overview screen as MarketOverviewViewModel reaches it.
 */
interface MarketOverviewView {
    fun onIndexDataLoaded(indexMarketData: ArrayList<IndexMarketData>)
    fun onIndexUpdated(indexMarketData: IndexMarketData)
    fun onAdvanceDeclineUpdated()
    fun showMessage(message: String)
    fun showError(message: String, code: String)
}
