package unnamed

import androidx.fragment.app.Fragment
import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * Sector performance of an exchange's indices, as a panel of the market overview or on its own
 * screen ("DETAIL_SECTOR_PERFORMANCE"); its arguments are "exchangeSegment" and
 * "INDICES_MARKET_DATA".
 */
class SectorPerformanceFragment : Fragment() {

    /** Takes the overview's newer index list. */
    fun updateSectorPerformance(detail: Boolean, exchangeSegment: Int, indexData: ArrayList<IndexMarketData>) {
        arguments?.run {
            putBoolean("DETAIL_SECTOR_PERFORMANCE", detail)
            putInt("exchangeSegment", exchangeSegment)
            putParcelableArrayList("INDICES_MARKET_DATA", indexData)
        }
    }
}
