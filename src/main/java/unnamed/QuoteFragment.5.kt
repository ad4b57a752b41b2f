package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.util.Date
import javax.inject.Inject

// Quote screen fragment: fills the price, trade statistics and 52-week views
// from the latest instrument and market data.
class QuoteFragment : BaseFragment<QuoteBinding,QuoteViewModel>(),
    DataCallback, View.OnClickListener {

    lateinit var quoteViewModel: QuoteViewModel
    var detailsModel: DetailsModel? = null
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private var instrumentResponse: InstrumentByIdResponse? = null
    private var openInterest: String? = null

    private var bidQty: String = ""
    private var askQty: String = ""
    private var bidPrice: String = ""
    private var askPrice: String = ""
    private var lastTradeTime: Date? = null


    companion object {
    }

    override fun getViewModel(): QuoteViewModel {
        // The factory must be injected before this runs. The returned instance is also kept in
        // quoteViewModel.
        quoteViewModel = ViewModelProviders.of(this, mViewModelFactory).get(QuoteViewModel::class.java)
        return quoteViewModel
    }

    @SuppressLint("SetTextI18n")
    private fun updateQuoteViews(
        response: InstrumentByIdResponse?,
        data: MarketData
    ) {
        // Any exception here, including a failed !! or a number parse, is only logged, so the
        // views keep whatever they showed before.
        try {
            val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)
            // The refresh spinner is stopped before any binding, so it stops even when binding
            // throws partway.
            refreshLayout.isRefreshing = false

            if (response != null) {
                updateToolbar(response, data)
                bindTradeStats(response, data)
                populateViews()
                updateMarketDepth(response,data)
            } else {
                // clear UI if no response
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.text = ""
                activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text = "0.0"
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text = "(0.0%)"
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTradeStats(response: InstrumentByIdResponse, data: MarketData) {

        // These fields store the touchline open, low and high and the bhavcopy close, in that
        // order. The displayed Open/High/Low/Close read them back through these names.
        bidQty="${data.touchline.open}"
        bidPrice="${data.touchline.low}"
        askQty="${data.touchline.high}"
        askPrice="${response.bhavcopy!!.close}"

        // The trade time uses the instrumentResponse field, but the update time uses the response
        // argument. The field must be set before this runs, or the !! throws and the remaining
        // views stay unbound.
        lastTradeTime = QuoteFormatter.parseTime("${data.touchline.lastTradedTime}", instrumentResponse?.exchangeSegment!!)
        val date = QuoteFormatter.parseTime("${data.touchline.lastUpdateTime}", response.exchangeSegment!!)

        requireView().findViewById<TextView>(R.id.txtOpenAmount).text = QuoteFormatter.formatPrice(bidQty, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.txtHighAmount).text = QuoteFormatter.formatPrice(askQty, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.txtLowAmount).text = QuoteFormatter.formatPrice(bidPrice, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.txtCloseAmount).text = QuoteFormatter.formatPrice(askPrice, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.lblVolumeValue).text = "${data.touchline.totalTradedQuantity}"
        requireView().findViewById<TextView>(R.id.lblAvgTradeAmount).text = QuoteFormatter.formatPrice("${data.touchline.averageTradedPrice}", response.decimalDisplace!!.toDouble())

        // calculate price band from response.priceBand
        var priceBand_low = response.priceBand?.low
        var priceBand_high = response.priceBand?.high


        // If the day's low falls outside the price band, the band's lower end is widened to it. A
        // low of 0.0 is skipped because it means no traded low. Example: band 95–105 and low 93
        // shows "93-105".
        if (bidPrice.toDouble() != 0.0 && bidPrice.toDouble() < priceBand_low!!) {
            // Change in price band found.
            priceBand_low = bidPrice.toDouble()
        }

        // If the day's high is above the band, the band's upper end is raised to it. This check
        // has no zero guard.
        if (askQty.toDouble() > priceBand_high!!) {
            // Change in price band found.
            priceBand_high = askQty.toDouble()
        }

        requireView().findViewById<TextView>(R.id.lblUpperLimitAmount).text = QuoteFormatter.formatPrice(priceBand_low.toString(), response.decimalDisplace!!.toDouble()) +
                "-" + QuoteFormatter.formatPrice(priceBand_high.toString(), response.decimalDisplace!!.toDouble())


        requireView().findViewById<TextView>(R.id.lblLastTradeTimeValue).text = DateUtils.formatSlashDateTime(lastTradeTime)
        requireView().findViewById<TextView>(R.id.lblUpdatedTimeValue).text = DateUtils.formatSlashDateTime(date)


        // Only segments normalizing to NSECD, BSECD or MSEICD write ltpyValue. Every other segment
        // keeps its previous text.
        if(AppConfig.normalizeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()).equals("NSECD", ignoreCase = true) ||
            AppConfig.normalizeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()).equals("BSECD", ignoreCase = true)) {
            requireView().findViewById<TextView>(R.id.ltpyValue).text =
                QuoteFormatter.formatChange(response, data)

        }else if(AppConfig.normalizeSegment(detailsModel!!.instrument[0].exchangeSegment.toString()).equals("MSEICD", ignoreCase = true)){

            requireView().findViewById<TextView>(R.id.ltpyValue).text =
                QuoteFormatter.formatChange(response, data)

        }

        val (xweek_high, xweek_low) = getHigh52Text(response, data) to getLow52Text(response, data)

        // MCXFO gets a different caption string from the other segments.
        if(AppConfig.getExchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="MCXFO"){

            requireView().findViewById<TextView>(R.id.lbl52WeekHigh1).text = activity?.resources?.getString(R.string.weekLowHigh)

        }else{

            requireView().findViewById<TextView>(R.id.lbl52WeekHigh1).text = activity?.resources?.getString(R.string.weekLowHigh52)

        }
        requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = "${xweek_low} - ${xweek_high}"

        // This runs after the range is written, so these segments always end up showing N/A.
        // Moving it above the range assignment would undo that.
        if(AppConfig.getExchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="NSEFO"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.getExchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="BSEFO"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.getExchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="NSECD"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.getExchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="BSECD"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.getExchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="NSECO") {
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }

        // This needs the instrumentResponse field to be non-null, the same as the price formatting
        // above.
        val tradedValue = calculateTradedValue(data, instrumentResponse!!)

        requireView().findViewById<TextView>(R.id.totalTradedValue).text = QuoteFormatter.formatValue(tradedValue)
        requireView().findViewById<TextView>(R.id.lastTradedQtyValue).text = "${data.touchline.lastTradedQunatity}"
    }


    override fun onError(message: String) {

        // The view can be gone when an error arrives, so the lookup is null-checked instead of
        // calling requireView().
        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes) != null) {
            val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)
            refreshLayout?.isRefreshing = false
        }
    }
}
