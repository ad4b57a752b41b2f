package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.main.MainActivity
import java.util.Date

class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), QuoteNavigator, View.OnClickListener {

    companion object

    lateinit var quoteViewModel: QuoteViewModel
    lateinit var viewModelFactory: ViewModelFactories.ViewModelFactory
    var detailsModel: DetailsModel? = null
    private var instrumentResponse: InstrumentByIdResponse? = null
    private var openInterest: String? = null
    private var decimalPlaces: Double = 0.0
    private var lastTradedPrice: Double = 0.0
    private var bidQty: String = "0"
    private var askQty: String = "0"
    private var bidPrice: String = "0"
    private var askPrice: String = "0"
    private var lastTradeTime: Date = Date()




    override fun getBindingVariable(): Int {
        return ViewIds.quoteViewModel
    }

    override fun getViewModel(): QuoteViewModel {
        return quoteViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_quote
    }

    /**
     * Shows the main toolbar and tabs and hides the custom toolbar, menu and buy/sell icons. Each
     * lookup is a safe call, so nothing changes when detached.
     */
    override fun configureToolbars() {
        super.configureToolbars()
            activity?.findViewById<TabLayout>(ViewIds.tab_layout_dashboard)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(ViewIds.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(ViewIds.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(ViewIds.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(ViewIds.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(ViewIds.icon_verticalThreeDot)?.visibility =  View.GONE
            activity?.findViewById<ImageView>(ViewIds.buyBtnToolBar)?.visibility = View.GONE
            activity?.findViewById<ImageView>(ViewIds.sellBtnToolBar)?.visibility = View.GONE

    }

    override fun onStartScreen() {
        super.onStartScreen()
        setUpScreen()
    }

    override fun onResumeScreen() {
        super.onResumeScreen()
        loadArguments()
    }

    override fun unSubscription() {
        super.unSubscription()
    }
    override fun initViewModelFactory() {
        super.initViewModelFactory()
        // viewModelFactory must be assigned first; reading an unset lateinit throws.
        quoteViewModel = viewModelFactory!!.getQuote as QuoteViewModel
    }


    /**
     * Fetches instrument details, plus the associated series when the view model's segment is one
     * of the four F&O segments. This runs only when no associated instrument ID is known. Two
     * zeros mean no instrument was passed, so nothing is requested.
     */
    private fun selectInstrument(exchSegment: Int, exchInstID: Long) {
        if (quoteViewModel.associatedExchangeInstrumentID == 0) {
            if (exchSegment == 0 && exchInstID == 0L) return
            quoteViewModel.getInstrumentByIdApi(exchSegment, exchInstID)
            if (quoteViewModel.exchangeSegment == FOCURRENCY || quoteViewModel.exchangeSegment == FOINDEX || quoteViewModel.exchangeSegment == FOFUTCOM || quoteViewModel.exchangeSegment == FOOPTION) {
                quoteViewModel.getAssociateSeries(exchSegment, exchInstID)
            }
        } else {
            quoteViewModel.getInstrumentByIdApi(exchSegment, exchInstID)
        }
    }

    /**
     * Expects the instrumentResponse field to be set as well as the response argument: the change
     * values below read the field with !!, and a null field throws. The local decimalPlaces hides
     * the field of the same name.
     */
    fun updateToolbar(response: InstrumentByIdResponse, marketData: MarketData) {
        val decimalPlaces = response.decimalDisplace!!.toDouble()
        val symbol = response
        val equityInstrumentTypeId = AppConfig.config.getInstrumentTypeId("Equity")
        val optionsInstrumentTypeId = AppConfig.config.getInstrumentTypeId("Options")
        val futuresInstrumentTypeId = AppConfig.config.getInstrumentTypeId("Futures")
        activity?.findViewById<TextView>(ViewIds.toolbar_ScripDisplayName)?.text = symbol.name

        // Equity and unknown types show series and segment name. Options show expiry, option type
        // and strike. Futures show only the expiry.
        if(symbol.instrumentType == equityInstrumentTypeId){

            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.text = symbol.series
            activity?.findViewById<View>(ViewIds.view_1_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.text = AppConfig.getSegmentName(symbol.exchangeSegment.toString())
            activity?.findViewById<View>(ViewIds.view_2_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_date)?.visibility = View.GONE

        } else if(symbol.instrumentType == optionsInstrumentTypeId){

            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.text = symbol.contractExpirationString
            activity?.findViewById<View>(ViewIds.view_1_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.text =
                AppConfig.config.getOptionTypeId(symbol.optionType.toString()).toString()
            activity?.findViewById<View>(ViewIds.view_2_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_date)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_date)?.text = symbol.strikePrice.toString()

        } else if(symbol.instrumentType == futuresInstrumentTypeId){

            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.text = symbol.contractExpirationString
            activity?.findViewById<View>(ViewIds.view_1_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.visibility = View.GONE
            activity?.findViewById<View>(ViewIds.view_2_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_date)?.visibility = View.GONE

        } else {

            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_series)?.text = symbol.series
            activity?.findViewById<View>(ViewIds.view_1_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_seg)?.text = AppConfig.getSegmentName(symbol.exchangeSegment.toString())
            activity?.findViewById<View>(ViewIds.view_2_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(ViewIds.toolbar_title_date)?.visibility = View.GONE

        }


        val percentChange = QuoteFormatter.calculateChange(instrumentResponse!!, marketData)

        activity?.findViewById<TextView>(ViewIds.toolbar_LTP)?.text =
            QuoteFormatter.formatPrice(
                marketData.touchline.lastTradedPrice.toString(),
                decimalPlaces
            )

        activity?.findViewById<TextView>(ViewIds.toolbar_priceInPoint)?.text =
            QuoteFormatter.formatChangeInPoints(
                instrumentResponse!!, marketData, decimalPlaces
            )

        // The colour set here is replaced by the next call, so the computed percentChange decides
        // the final colour.
        activity?.findViewById<TextView>(ViewIds.toolbar_priceInPoint)?.setTextColor(
            QuoteFormatter.getChangeColor(context!!, marketData.touchline.percentChange)
        )

        activity?.findViewById<TextView>(ViewIds.toolbar_priceInPoint)?.setTextColor(
            QuoteFormatter.getChangeColor(context!!, percentChange.toDouble())
        )


        activity?.findViewById<TextView>(ViewIds.toolbar_priceInPercent)?.text =
            QuoteFormatter.formatPercent(percentChange, decimalPlaces)

        activity?.findViewById<TextView>(ViewIds.toolbar_priceInPercent)?.setTextColor(
            QuoteFormatter.getChangeColor(context!!, percentChange.toDouble())
        )

        // Stored after a round trip through the formatter, so the field holds the price rounded to
        // decimalPlaces, not the raw touchline value.
        lastTradedPrice = QuoteFormatter.formatPrice(
            marketData.touchline.lastTradedPrice.toString(),
            decimalPlaces
        ).toDouble()

    }

    fun getHigh52Text(
        instrumentResponse: InstrumentByIdResponse,
        marketData: MarketData
    ): String {
        // Takes the largest of the stored 52-week high and today's open, high, low and close, so
        // an intraday high above the stored value is shown. Zero fields cannot win while any value
        // is positive.
        val value = Math.max(
            Math.max(
                Math.max(
                    Math.max(instrumentResponse.fiftyTwoWeekHigh!!, marketData.touchline.open),
                    marketData.touchline.high
                ),
                marketData.touchline.low
            ),
            marketData.touchline.close
        )
        return QuoteFormatter.formatPrice(value.toString(), instrumentResponse.decimalDisplace!!.toDouble())
    }


    /**
     * Does nothing until instrument details have loaded. When logged out, the same bundle goes to
     * the login flow.
     */
    fun navigateToOrder() {
        if (instrumentResponse != null) {
            val segmentName = AppConfig.getSegmentName(instrumentResponse?.exchangeSegment.toString())!!
            val bundle = Bundle().apply {
                putLong("exchangeInstrumentID", instrumentResponse?.exchangeInstrumentID!!)
                putInt("exchangeSegment", instrumentResponse?.exchangeSegment!!)
                putString("OrderType", "BUY")
                putString("exchangeSegmentString", segmentName)
                putString("navigationScreenName", OrderFragment::class.java.name)
            }

            if (quoteViewModel.isLoggedIn()) {
                // Throws if the segment lookup returns null. A false result shows the not-assigned
                // dialog instead of opening the order screen.
                val isValidSegmentName = AppConfig.config.isSegmentAssigned(segmentName)!!

                if (isValidSegmentName) {
                        // Requires the host context to be MainActivity; any other host throws
                        // ClassCastException.
                        val mainActivity = context as MainActivity
                        val orderFragment = OrderFragment()
                        orderFragment.arguments = bundle
                        val transaction = mainActivity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.container, orderFragment)
                        // The back stack entry is named after this fragment, so back returns here
                        // from the order screen.
                        transaction.addToBackStack(QuoteFragment::class.java.name)
                        transaction.commit()
                } else {
                    showSegmentNotAssignedDialog()
                }
            } else {
                navigateToLogin(bundle)
            }
        }
    }


    /**
     * Zero touchline fields are skipped because a zero would otherwise become the minimum. For
     * example, a 52-week low of 100 with open 0 and low 98 gives 98, not 0.
     */
    fun getLow52Text(instrumentResponse: InstrumentByIdResponse, marketData: MarketData): String {
        // Throws if fiftyTwoWeekLow is null and any touchline field is non-zero.
        var value = instrumentResponse.fiftyTwoWeekLow
        if (marketData.touchline.open != 0.0) {
            value = Math.min(value!!, marketData.touchline.open)
        }
        if (marketData.touchline.high != 0.0) {
            value = Math.min(value!!, marketData.touchline.high)
        }
        if (marketData.touchline.low != 0.0) {
            value = Math.min(value!!, marketData.touchline.low)
        }
        if (marketData.touchline.close != 0.0) {
            value = Math.min(value!!, marketData.touchline.close)
        }
        return QuoteFormatter.formatPrice(value.toString(), instrumentResponse.decimalDisplace!!.toDouble())
    }

    fun showSegmentNotAssignedDialog() {
        DialogHelper.showDialog(
            context!!,
            0,
            resources.getString(R.string.wentWrong),
            context!!.resources.getString(R.string.this_exchange_segment_not_assign_to_you),
            resources.getString(R.string.btnOk),
            false,
            DialogCallback()
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both toolbar buttons open the order screen through the same path.
            ViewIds.buyBtnToolBar -> {
                navigateToOrder()
            }

            ViewIds.sellBtnToolBar -> {
                navigateToOrder()
            }

            ViewIds.icon_close -> {

            }

        }
    }

    /**
     * Arguments are read once. Later resumes find exchangeSegment non-zero, skip the fetch and
     * still reach the warning below.
     */
    fun loadArguments() {
        val bundle: Bundle? = arguments
        if (bundle != null) {

            if (quoteViewModel.exchangeSegment == 0) {

                // Missing keys come back as 0 or 0L from Bundle, so an absent instrument reaches
                // selectInstrument as zeros.
                quoteViewModel.exchangeSegment = bundle.getInt("exchangeSegment")
                quoteViewModel.exchangeInstrumentId = bundle.getLong("exchangeInstrumentID")
                quoteViewModel.associatedExchangeSegment = bundle.getInt("associateExchangeSegment")
                quoteViewModel.associatedExchangeInstrumentId =
                    bundle.getLong("associateExchangeInstrumentID")

                selectInstrument(
                    quoteViewModel.exchangeSegment,
                    quoteViewModel.exchangeInstrumentId
                )
                return
            }

        }
        // Logged both when there are no arguments and when the segment was already set.
        AppLogger.logWarning("bundle value null")
    }

    /**
     * Returns when the fragment is not attached, since requireView would throw without a view.
     */
    override fun updateOpenInterest(openInterest: String) {
        if (!isAdded) return
        // Only the part before the first dot is shown. For example, "1234.56" displays as "1234".
        if (openInterest.contains(".")) {
            val parts = openInterest.split(".")
            requireView().findViewById<TextView>(ViewIds.lblOpenInterestValue).text = parts[0]
        } else {
            requireView().findViewById<TextView>(ViewIds.lblOpenInterestValue).text = openInterest
        }
    }

}
