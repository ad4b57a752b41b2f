package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.view.login.LoginActivity
import kotlinx.android.synthetic.main.fragment_quotes.*
import kotlinx.android.synthetic.main.fragment_quotes.view.*

class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), DataCallback, View.OnClickListener {

    lateinit var quoteViewModel: QuoteViewModel
    var detailsModel: DetailsModel? = null
    private var askPrice: String?=null

    override fun onDetailsLoaded(details: DetailsModel?) {
         try {
             // The callback can arrive off the main thread. The isAdded check skips the update if
             // the fragment was detached before the runnable ran.
             activity?.runOnUiThread {
                 if (isAdded){
                     val listQuotes = details?.marketDataQuotes?.listQuotes
                     if (details != null && !listQuotes.isNullOrEmpty()) {
                         // Old quote state, cached quotes and pending requests are cleared before
                         // the new details are stored, so data from the previous instrument cannot
                         // mix in.
                         quoteViewModel.resetQuoteState()
                         quoteViewModel.clearCachedQuotes()
                         quoteViewModel.clearPendingRequests()
                         detailsModel = details
                         // If the instrument list is empty, the instrumentResponse already held is
                         // refreshed instead.
                         if(details.instrument.isNotEmpty()) {
                             instrumentResponse = details.instrument[0] as InstrumentByIdResponse
                             openInterest = Formatter.format(listQuotes[0]!!)
                         }
                         refreshInstrument(instrumentResponse!!)
                         updateQuoteViews(instrumentResponse, listQuotes[0]!!)

                     }
                 }
             }
         }catch (e:Exception){
              e.printStackTrace()
         }
    }

    fun updateOpenInterest(instrumentById: InstrumentByIdResponse) {
        // The open interest row shows only when the type name resolves and details are loaded.
        // Futures and Options both request it for the first instrument; other types hide it.
        if (AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}") != null && detailsModel != null) {
            if ("${AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}")}" == "Futures") {
                openInterestLayout.visibility = View.VISIBLE
                val respnse = detailsModel!!.instrument.get(0) as InstrumentByIdResponse
                quoteViewModel.setOpenInterestInstrument(respnse.exchangeSegment, detailsModel!!.instrument.get(0).exchangeInstrumentID)
                quoteViewModel.requestOpenInterest()
            }else if ("${AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}")}" == "Options") {
                openInterestLayout.visibility = View.VISIBLE
                val respnse = detailsModel!!.instrument.get(0) as InstrumentByIdResponse
                quoteViewModel.setOpenInterestInstrument(respnse.exchangeSegment, detailsModel!!.instrument.get(0).exchangeInstrumentID)
                quoteViewModel.requestOpenInterest()
            } else openInterestLayout.visibility = View.GONE
        }
    }


   fun calculateTurnover(marketDataQuote: MarketData, instrumentById: InstrumentByIdResponse): Long {
        var ltp = marketDataQuote.touchline.averageTradedPrice
        // A zero or negative average traded price falls back to the bhavcopy close.
        if(ltp <=0.0){
            ltp = instrumentById.bhavcopy!!.close
        }
        var turnover = 0.0
        // Options turnover is based on strike price plus average traded price
        if (AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}") == "Options") {
            // For example, strike 100, price 5, quantity 10 and multiplier 2 give (100 + 5) * 10 *
            // 2 = 2100. Other types would give 5 * 10 * 2 = 100.
            turnover = (instrumentById.strikePrice!! + ltp) * marketDataQuote.touchline.totalTradedQuantity * instrumentById.quantityMultiplier!!
        } else {
            turnover = (ltp * marketDataQuote.touchline.totalTradedQuantity * instrumentById.quantityMultiplier!!)
        }

        // toLong drops any fractional part.
        return turnover.toLong()
    }

    fun startLoginForResult(bundle: Bundle, requestCode: Int) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, requestCode)
    }

    fun showOptionsMenu(view: View) {
            val menuNames = resources.getStringArray(R.array.fragmentQuoteOptionMenu)
            val menuImages = arrayOf(
                R.drawable.viewchart,
                R.drawable.ic_link,
                R.drawable.ic_ladder
            )

            val popup = BasePopup(context!!)
            val popupAdapter = PopupItemAdapter(
                context!!,
                R.layout.row_quote_popup_item,
                menuImages,
                menuNames
            )
            popup.setAdapter(popupAdapter)
            popup.anchorView = (view.icon_verticalThreeDot)
        popup.setContentWidth(popupAdapter.measureContentWidth(popupAdapter))
            popup.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, v, position, id ->
                for (i in 0 until popup.listView!!.childCount) {
                    if (position == i) {
                        popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)
                            ?.setTextColor(Formatter.resolveColor(context!!,R.attr.popupSelectedTextColor))
                    } else {
                        popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)
                            ?.setTextColor(Formatter.resolveColor(context!!,R.attr.popupUnselectedTextColor))
                    }
                }
                popup.dismiss()
                // Positions follow the order of fragmentQuoteOptionMenu and menuImages, so the
                // three must stay aligned.
                when (position) {
                    0 -> {
                        refreshTouchline()
                    }
                    1 -> {
                        refreshOhlc()
                    }
                    2 -> {
                        refreshMarketDepth()
                    }
                }

            })

            popup.show()
            // Before Lollipop, the list gets a plain background colour instead of the drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                popup.listView?.background = ContextCompat.getDrawable(activity!!, R.drawable.style_popup_window)
            } else {
                popup.listView?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.DPopupBg))
            }
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getVariableId(): Int = 73

    override fun getLayoutId(): Int = R.layout.fragment_quotes

    companion object

}
