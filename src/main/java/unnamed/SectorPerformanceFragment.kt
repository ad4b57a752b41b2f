package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.view.main.MainActivity
import kotlin.math.abs

/**
 * Sector performance of an exchange's indices, as a panel of the market overview (the five that
 * moved most) or on its own screen ("DETAIL_SECTOR_PERFORMANCE", all of them, under the basic
 * toolbar); its arguments are "exchangeSegment" and "INDICES_MARKET_DATA". Each sector shows its
 * change, best first, with a bar in the gain or loss colour as long as the change.
 */
class SectorPerformanceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSectors()
    }

    override fun onStart() {
        super.onStart()
        if (arguments?.getBoolean("DETAIL_SECTOR_PERFORMANCE") != true) return
        val activity = activity as? MainActivity ?: return
        activity.showBasicToolbar(getString(R.string.sector_performance))
    }

    /** Takes the overview's newer index list. */
    fun updateSectorPerformance(detail: Boolean, exchangeSegment: Int, indexData: ArrayList<IndexMarketData>) {
        arguments?.run {
            putBoolean("DETAIL_SECTOR_PERFORMANCE", detail)
            putInt("exchangeSegment", exchangeSegment)
            putParcelableArrayList("INDICES_MARKET_DATA", indexData)
        }
        if (view != null) showSectors()
    }

    private fun showSectors() {
        val list = requireView().findViewById<LinearLayout>(R.id.sectorList)
        list.removeAllViews()
        val detail = arguments?.getBoolean("DETAIL_SECTOR_PERFORMANCE") == true
        val sectors = arguments?.getParcelableArrayList<IndexMarketData>("INDICES_MARKET_DATA").orEmpty()
        val shown = if (detail) sectors else sectors.sortedByDescending { abs(it.percentChange) }.take(5)
        val widest = shown.maxOfOrNull { abs(it.percentChange) }?.takeIf { it > 0 } ?: 1.0
        val decimals = AppSettings.decimals().toDouble()
        for (sector in shown.sortedByDescending { it.percentChange }) {
            val row = layoutInflater.inflate(R.layout.item_sector, list, false)
            row.findViewById<TextView>(R.id.sectorName).text = sector.indexExchangeSegmentName
            row.findViewById<TextView>(R.id.sectorChange).apply {
                text = "${QuoteFormatter.format(sector.percentChange.toString(), decimals)}%"
                setTextColor(QuoteFormatter.colorFor(sector.percentChange))
            }
            row.findViewById<View>(R.id.sectorBar).apply {
                setBackgroundColor(QuoteFormatter.colorFor(sector.percentChange))
                (layoutParams as LinearLayout.LayoutParams).weight = (abs(sector.percentChange) / widest).toFloat()
            }
            list.addView(row)
        }
    }
}
