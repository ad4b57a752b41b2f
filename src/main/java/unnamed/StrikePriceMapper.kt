package unnamed

import br.com.zbra.androidlinq.delegate.Selector
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * Maps a search result to its strike price for the distinct strike list.
 * Turns each search item into its strike price, keeping stream order.
 */
object StrikePriceMapper : Selector<SearchInstrumentResponse, Double> {
    override fun select(response: SearchInstrumentResponse): Double = getStrikePrice(response)

    fun getStrikePrice(response: SearchInstrumentResponse): Double = response.StrikePrice
}
