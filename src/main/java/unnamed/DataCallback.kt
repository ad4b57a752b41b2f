/*
 * Callback contract for handing a listener loaded details, market data and live instrument data,
 * plus error and plain message strings.
 */
package unnamed

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentLiveData

interface DataCallback {
    fun onDetailsLoaded(details: DetailsModel)
    fun onMarketDataLoaded(marketData: MarketData)
    fun onInstrumentLiveDataLoaded(instrumentLiveData: InstrumentLiveData)
    fun onError(error: String)
    fun showMessage(message: String)
}
