/*
 * Callback contract for a market-data source, which delivers details, index data and market data
 * objects, plus error text and status updates with a message.
 */
package unnamed

import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData

interface MarketDataListener {

    fun onDetails(details: DetailsModel)

    fun onIndexMarketData(data: IndexMarketData)

    fun onMarketData(data: MarketData)

    fun onError(message: String)

    fun onStatus(status: String, message: String)

}
