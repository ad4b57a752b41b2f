package unnamed

import com.solnonex.xts.data.models.search.SearchInstrumentResponse

/**
 * Maps a search result to its strike price for the distinct strike list.
 */
object StrikePriceMapper:Mapper<SearchInstrumentResponse,Double>{
    override fun map(value: SearchInstrumentResponse): Double{
        return value.strikePrice
    }
}
