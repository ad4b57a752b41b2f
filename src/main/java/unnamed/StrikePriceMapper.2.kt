package unnamed

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * Turns each search item into its strike price, keeping stream order.
 */
object StrikePriceMapper : Mapper<SearchInstrumentResponse, Double> {
    override fun apply(response: SearchInstrumentResponse): Double = getStrikePrice(response)

    fun getStrikePrice(response: SearchInstrumentResponse): Double = response.strikePrice
}
