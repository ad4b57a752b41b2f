/*
 * Drives the quote screen for one instrument. Arguments or a swipe refresh pass an exchange
 * segment and instrument id to selectInstrument, and the view model loads the details.
 * onDetailsLoaded then stores detailsModel and instrumentResponse before updateQuoteViews fills
 * the toolbar, trade statistics, static details and five-level market depth. Later market data and
 * live instrument data callbacks repaint the same views only when their segment and id match a
 * pair the view model tracks. The fields instrumentResponse, detailsModel, decimalPlaces and
 * lastTradedPrice are shared state: these updates write them, and the buy, sell, chart, option
 * order and ladder actions read them, so those actions depend on details having loaded first.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.rrfinance.xts.BR
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.chartSci.SciChartActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.tradingView.TradingViewActivity
import java.text.DecimalFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_quotes.*
import kotlinx.android.synthetic.main.fragment_quotes.view.*

class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), QuoteNavigator,
    DataCallback, View.OnClickListener {

    companion object {}

    // Assigned by createViewModel and by initViewModelFactory. Every other method reads it, so
    // reading it before either has run throws UninitializedPropertyAccessException.
    lateinit var quoteViewModel: QuoteViewModel
    // Read by createViewModel and initViewModelFactory. Being lateinit, it must be injected before
    // either of them runs.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Must be set before populateViews. Only its first instrument is displayed.
     * updateMarketDepth reads this with !!, so it must be assigned before any depth update.
     */
    var detailsModel: DetailsModel? = null
    // First instrument of the last details stored by onDetailsLoaded. The toolbar, trade stats,
    // market data and live data updates use !! on it. The buy, sell and ladder actions do nothing
    // while it is null, while openOptionOrderScreen and the last two chart branches use !! on it.
    private var instrumentResponse: InstrumentByIdResponse? = null
    private var openInterest: String? = null
    /**
     * Precision read from instrumentResponse on each populateViews call. It is kept as Double for
     * QuoteFormatter.format.
     */
    private var decimalPlaces: Double = 0.0
    // Last traded price as parsed back from the formatted toolbar text in updateToolbar.
    // openOptionOrderScreen sends it as LTP, so it stays 0.0 until the first toolbar update.
    private var lastTradedPrice: Double = 0.0
    private var openPrice: String = "0"
    private var highPrice: String = "0"
    private var lowPrice: String = "0"
    private var closePrice: String = "0"
    // Parsed by bindTradeStats from the touchline's last traded time and shown as the last trade
    // time. Until then it holds the moment the fragment instance was created.
    private var lastTradeTime: Date = Date()




    // Tells the base class which binding variable receives the view model.
    override fun getBindingVariable(): Int {
        return BR.quoteViewModel
    }

    override fun createViewModel(): QuoteViewModel {
        // Gets the instance through ViewModelProviders, so it is held in this fragment's
        // ViewModelStore. It also stores the instance in quoteViewModel, and onViewCreated relies
        // on that when it calls attachView right after setCallback.
        quoteViewModel = ViewModelProviders.of(this, viewModelFactory).get(QuoteViewModel::class.java)
        return quoteViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_quotes

    // Shows the main toolbar and hides the custom one along with the buy, sell and three-dot
    // icons. The scroll listener brings those icons back once the header fades. onViewCreated sets
    // the two toolbar layouts the opposite way, so whichever of the two runs later decides what is
    // shown.
    override fun configureToolbars() {
        super.configureToolbars()
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =  View.GONE
            activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility = View.GONE
            activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility = View.GONE

    }

    // Registers the scroll listener each time the base class starts the screen.
    // setupScrollListener calls requireView, so the view must already exist.
    override fun onStartScreen() {
        super.onStartScreen()
        setupScrollListener()
    }

    // Reads the arguments again on resume. The exchangeSegment check in loadArguments lets a call
    // load only while the view model's segment is still zero.
    override fun onResumeScreen() {
        super.onResumeScreen()
        loadArguments()
    }

    override fun unSubscription() {
        super.unSubscription()
    }
    // Creates an instance straight from the factory, and such an instance is not held in a
    // ViewModelStore. createViewModel overwrites the field with the provider-held instance
    // whenever it runs.
    override fun initViewModelFactory() {
        super.initViewModelFactory()
        quoteViewModel = viewModelFactory.create(QuoteViewModel::class.java)
    }

    // Writes the activity toolbar: first the name, then a set of subtitle views that depends on
    // the instrument type, then the last traded price and change. It reads decimalDisplace from
    // response but the change values from the instrumentResponse field. Every shown caller passes
    // that same object, so the two agree.
    fun updateToolbar(response: InstrumentByIdResponse, marketData: MarketData) {
        // Shadows the decimalPlaces field. The field itself is set only by populateViews, which
        // runs after this method in updateQuoteViews.
        val decimalPlaces = response.decimalDisplace!!.toDouble()
        val symbol = response
        // The type ids are looked up by name in configuration and compared with the instrument's
        // numeric instrumentType to pick one of the four layouts below.
        val equityInstrumentTypeId = AppConfig.config.getInstrumentTypeId("Equity")
        val optionsInstrumentTypeId = AppConfig.config.getInstrumentTypeId("Options")
        val futuresInstrumentTypeId = AppConfig.config.getInstrumentTypeId("Futures")
        activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = symbol.name

        if(symbol.instrumentType == equityInstrumentTypeId){

            // Equity shows the series and the exchange segment name, separated by view_1_main. The
            // second separator and the date field are hidden.
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = symbol.series
            activity?.findViewById<View>(R.id.view_1_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.text = AppConfig.exchangeSegmentName(symbol.exchangeSegment.toString())
            activity?.findViewById<View>(R.id.view_2_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.toolbar_title_date)?.visibility = View.GONE

        } else if(symbol.instrumentType == optionsInstrumentTypeId){

            // Options fills three slots: the series slot shows the expiry text, the segment slot
            // the option type name and the date slot the strike price. All three fields and both
            // separators are visible.
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = symbol.contractExpirationString
            activity?.findViewById<View>(R.id.view_1_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.text =
                AppConfig.config.getOptionTypeName(symbol.optionType.toString()).toString()
            activity?.findViewById<View>(R.id.view_2_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_date)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_date)?.text = symbol.strikePrice.toString()

        } else if(symbol.instrumentType == futuresInstrumentTypeId){

            // Futures shows only the expiry text in the series slot. Both separators and the other
            // two fields are hidden.
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = symbol.contractExpirationString
            activity?.findViewById<View>(R.id.view_1_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.visibility = View.GONE
            activity?.findViewById<View>(R.id.view_2_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.toolbar_title_date)?.visibility = View.GONE

        } else {

            // Any other type id falls back to the equity layout of series and segment name.
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = symbol.series
            activity?.findViewById<View>(R.id.view_1_main)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.visibility = View.VISIBLE
            activity?.findViewById<TextView>(R.id.toolbar_title_seg)?.text = AppConfig.exchangeSegmentName(symbol.exchangeSegment.toString())
            activity?.findViewById<View>(R.id.view_2_main)?.visibility = View.GONE
            activity?.findViewById<TextView>(R.id.toolbar_title_date)?.visibility = View.GONE

        }


        // A single percentChange feeds both the percent text and the colors set below. It is
        // computed from the instrumentResponse field, not from the response argument.
        val percentChange = QuoteFormatter.calculateChange(instrumentResponse!!, marketData)

        activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
            QuoteFormatter.format(
                marketData.touchline.lastTradedPrice.toString(),
                decimalPlaces
            )

        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
            QuoteFormatter.formatChangeInPoints(
                instrumentResponse!!, marketData, decimalPlaces
            )

        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
            QuoteFormatter.getChangeColor(context!!, marketData.touchline.percentChange)
        )

        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
            QuoteFormatter.getChangeColor(context!!, percentChange.toDouble())
        )


        // The percent text uses the same decimalDisplace as the price, and its color comes from
        // the same percentChange value.
        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
            QuoteFormatter.formatPercent(percentChange, decimalPlaces)

        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
            QuoteFormatter.getChangeColor(context!!, percentChange.toDouble())
        )

        lastTradedPrice = QuoteFormatter.format(
            marketData.touchline.lastTradedPrice.toString(),
            decimalPlaces
        ).toDouble()

    }

    // Returns the highest of the stored 52-week high and today's touchline open, high, low and
    // close, formatted with decimalDisplace. Example: a 52-week high of 120 with open 118, high
    // 125, low 110 and close 119 gives 125. Zero touchline values need no filtering, because they
    // never beat a positive 52-week high. fiftyTwoWeekHigh and decimalDisplace must be non-null or
    // !! throws.
    fun getHigh52Text(
        instrumentResponse: InstrumentByIdResponse,
        marketData: MarketData
    ): String {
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
        return QuoteFormatter.format(value.toString(), instrumentResponse.decimalDisplace!!.toDouble())
    }


    // Builds the buy order arguments and routes by state. A logged-in user with the segment
    // assigned gets OrderFragment in the container. A logged-in user without it sees the segment
    // dialog. A logged-out user goes to LoginActivity with the same bundle. Nothing happens while
    // instrumentResponse is null.
    fun navigateToOrder() {
        if (instrumentResponse != null) {
            // The segment name is resolved once and used both in the bundle and for the assignment
            // check. If exchangeSegmentName returns null for the code, !! throws.
            val segmentName = AppConfig.exchangeSegmentName(instrumentResponse?.exchangeSegment.toString())!!
            val bundle = Bundle().apply {
                putLong("exchangeInstrumentID", instrumentResponse?.exchangeInstrumentID!!)
                putInt("exchangeSegment", instrumentResponse?.exchangeSegment!!)
                putString("OrderType", "BUY")
                putString("exchangeSegmentString", segmentName)
                putString("navigationScreenName", OrderFragment::class.java.name)
            }

            // Login is checked before segment assignment, so a logged-out user reaches
            // LoginActivity even for a segment that is not assigned.
            if (quoteViewModel.isLoggedIn()) {
                val isValidSegmentName = AppConfig.config.isSegmentAssigned(segmentName)!!

                if (isValidSegmentName) {
                        // The context is cast to MainActivity to reach its fragment manager. Under
                        // any other host the cast throws ClassCastException, which onClick catches
                        // and prints.
                        val mainActivity = context as MainActivity
                        val orderFragment = OrderFragment()
                        orderFragment.arguments = bundle
                        val transaction = mainActivity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.container, orderFragment)
                        // This back stack entry is named after QuoteFragment, while the sell,
                        // ladder and option order paths add unnamed entries.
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


    // Returns the lowest of the stored 52-week low and the non-zero touchline open, high, low and
    // close. Zeros are skipped because a 0.0 would always win the minimum. Example: a 52-week low
    // of 90 with open 0, high 95, low 88 and close 92 gives 88. If fiftyTwoWeekLow is null, any
    // non-zero field throws at !!. If every field is zero, the text null reaches
    // QuoteFormatter.format.
    fun getLow52Text(instrumentResponse: InstrumentByIdResponse, marketData: MarketData): String {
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
        return QuoteFormatter.format(value.toString(), instrumentResponse.decimalDisplace!!.toDouble())
    }

    // Shows the error dialog for a segment that is not assigned to the user. context!! throws if
    // the fragment is detached.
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

    // Copies the first and the associated segment and instrument id from the arguments into the
    // view model, then requests the instrument. It runs from onViewCreated and again on every
    // resume, and only a call made while the view model's segment is zero loads anything. Missing
    // keys read as 0 through Bundle.getInt and getLong.
    fun loadArguments() {
        val bundle: Bundle? = arguments
        if (bundle != null) {

            if (quoteViewModel.exchangeSegment == 0) {

                quoteViewModel.exchangeSegment = bundle.getInt("exchangeSegment")
                quoteViewModel.exchangeInstrumentId = bundle.getLong("exchangeInstrumentID")
                quoteViewModel.associatedExchangeSegment = bundle.getInt("associateExchangeSegment")
                quoteViewModel.associatedExchangeInstrumentId =
                    bundle.getLong("associateExchangeInstrumentID")

                // The associated segment and id are stored, but only the first pair is requested
                // here.
                selectInstrument(
                    quoteViewModel.exchangeSegment,
                    quoteViewModel.exchangeInstrumentId
                )
                return
            }

        }
        // Reached whenever the early return above is not taken: either there are no arguments, or
        // there are arguments but a segment is already set.
        AppLogger.logWarning("bundle value null")
    }

    // Shows only the part before the first dot, so 12345.00 is displayed as 12345, and text
    // without a dot passes through unchanged. The isAdded check guards requireView, which throws
    // once the fragment is detached.
    override fun updateOpenInterest(openInterest: String) {
        if (!isAdded) return
        if (openInterest.contains(".")) {
            val parts = openInterest.split(".")
            requireView().findViewById<TextView>(R.id.lblOpenInterestValue).text = parts[0]
        } else {
            requireView().findViewById<TextView>(R.id.lblOpenInterestValue).text = openInterest
        }
    }

    // Picks the chart activity from the configured chart type: 1 gives ChartIQActivity, 2
    // SciChartActivity, 3 TradingViewActivity, and any other value ChartDefaultActivity. Every
    // branch passes the first instrument and first quote of detailsModel. The last two also pass
    // CHARTSOURCE 200 and the instrument's segment and id, so they also need instrumentResponse to
    // be set.
    fun openChartScreen() {
        val chartTypeForAnanlysis = QuoteFormatter.getChartType(requireContext())
        val intent: Intent
        if (chartTypeForAnanlysis == 1) {
            intent = Intent(requireContext(), ChartIQActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
            requireContext().startActivity(intent)
        } else if ((chartTypeForAnanlysis == 2)) {
            intent = Intent(requireContext(), SciChartActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
            requireContext().startActivity(intent)
        } else if ((chartTypeForAnanlysis == 3)) {
            // The last two branches build the intent with activity as its context and start it
            // through the fragment's own startActivity. The first two start through
            // requireContext.
            intent = Intent(activity, TradingViewActivity::class.java)
            intent.putExtra("CHARTSOURCE", 200)
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
            intent.putExtra("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
            intent.putExtra("exchangeSegment", instrumentResponse!!.exchangeSegment!!)

            startActivity(intent)
        }
        else {
            intent = Intent(activity, ChartDefaultActivity::class.java)
            intent.putExtra("CHARTSOURCE", 200)
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
            intent.putExtra("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
            intent.putExtra("exchangeSegment", instrumentResponse!!.exchangeSegment!!)

            startActivity(intent)
        }
    }

    // Opens the ladder with the whole detailsModel as a parcelable plus LADDERSOURCE 800. A
    // logged-out user goes to login with request code 20 and the same bundle. Nothing happens
    // until instrumentResponse is set.
    fun openLadderScreen() {
        if (instrumentResponse != null) {
            val bundle = Bundle()
            bundle.putParcelable("detailsModel", detailsModel)
            bundle.putString("navigationScreenName",LadderFragment::class.java.name)
            bundle.putInt("LADDERSOURCE", 800)
            if (quoteViewModel.isLoggedIn()) {
                val fragment = LadderFragment()
                fragment.arguments = bundle
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    replace(R.id.container, fragment)
                    addToBackStack(null)
                    commit()
                }
            } else {
                navigateToLoginForResult(bundle, 20)
            }
        }
    }

    // This method has no null guard: detailsModel and instrumentResponse must both be set or !!
    // throws. From onClick the exception is caught and printed. From the popup menu it is not
    // caught in this class.
    fun openOptionOrderScreen() {

        val bundle = Bundle()
        // A missing strike price is sent as 0.0. LTP is the lastTradedPrice field from the latest
        // toolbar update.
        bundle.putDouble("StrikePrice", detailsModel!!.instrument[0].strikePrice ?: 0.0)
        bundle.putString("navigationScreenName", OptionOrderFragment::class.java.name)
        bundle.putInt("exchangeSegment", instrumentResponse!!.exchangeSegment!!)
        bundle.putLong("exchangeInstrumentID", instrumentResponse!!.exchangeInstrumentID!!)
        bundle.putString("SYMBOL", detailsModel!!.instrument[0].name.toString())
        bundle.putDouble("LTP", lastTradedPrice)

        if (quoteViewModel.isLoggedIn()) {
            val fragment = OptionOrderFragment()
            fragment.arguments = bundle
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                // The option order fragment is added under this fragment's own tag. A logged-out
                // user instead goes to login with request code 34.
                replace(R.id.container, fragment, tag)
                addToBackStack(null)
                commit()
            }
        } else {
            navigateToLoginForResult(bundle, 34)

        }
    }

    // Fades the header block constraintLayout_02 as the page scrolls. Once the header is mostly
    // transparent, it is swapped for the toolbar's three-dot, buy and sell icons. The fade is only
    // applied while scrollY lies between 0 and the 600 target.
    fun setupScrollListener() {
        val scrollTargetY = 600 // Specify the target scroll position
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).viewTreeObserver.addOnScrollChangedListener {
            val scrollY =
                view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.scrollY ?: 0
            val constraintLayout2 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout_02)
            if (isAdded && constraintLayout2 != null) {
                // alpha is scrollY divided by the target minus the header's own height. Example:
                // with a header height of 200, scrollY 200 gives 200 / 400 = 0.5 and a header
                // alpha of 0.5, so the header stays. scrollY 260 gives 0.65 and a header alpha of
                // 0.35, so the icons appear and the header is set GONE.
                val alpha = scrollY * 1.0f / (scrollTargetY - constraintLayout2.height)
                // Fade the header while the scroll position is between 0 and 600
                if (scrollY in 0..scrollTargetY) {
                    constraintLayout2.alpha = 1 - alpha
                    // With two strict comparisons, an alpha of exactly 0.4 matches neither check,
                    // and the previous visibility state stays.
                    if (constraintLayout2.alpha < 0.4) {
                        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
                            View.VISIBLE
                        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility =
                            View.VISIBLE

                        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_02).visibility = View.GONE

                    }
                    if (constraintLayout2.alpha > 0.4) {
                        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
                            View.GONE
                        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility =
                            View.GONE
                        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_02).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Routes every click by view id. The blocks, toolbar icons and more/less toggles all reach
    // here through listeners set in onViewCreated. Any exception from the chosen action is printed
    // and the click is otherwise dropped.
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.buyBtnToolBar , R.id.block0 ->{
                    // An instrument counts as spot when its type name is Spot or its series equals
                    // Spot in any case. With no instrumentResponse, the series test compares an
                    // empty string and is false.
                    val isSpot = AppConfig.getInstrumentTypeName(instrumentResponse?.instrumentType.toString()) == "Spot"
                    val isSeriesSpot = (instrumentResponse?.series ?: "").equals("Spot", ignoreCase = true)

                    if (isSpot || isSeriesSpot) {
                        showNotTradableDialog()
                    } else {
                        navigateToOrder()
                    }
                }

                // Sell applies the same spot check as buy before opening the sell order screen.
                R.id.sellBtnToolBar, R.id.block1 -> {
                    val isSpot = AppConfig.getInstrumentTypeName(instrumentResponse?.instrumentType.toString()) == "Spot"
                    val isSeriesSpot = (instrumentResponse?.series ?: "").equals("Spot", ignoreCase = true)

                    if (isSpot || isSeriesSpot) {
                        showNotTradableDialog()
                    } else {
                        openSellScreen()
                    }
                }

                R.id.block2 -> openChartScreen()
                R.id.block3 -> openOptionOrderScreen()
                R.id.block4 ->openLadderScreen()

                // Less hides the detail block and shows the more control, and more does the
                // reverse. After either click exactly one of the two controls is visible.
                R.id.constraintLayout_less -> {

                    requireView().findViewById<LinearLayout>(R.id.block_1).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility = View.GONE
                }
                R.id.constraintLayout_more -> {
                    requireView().findViewById<LinearLayout>(R.id.block_1).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility = View.GONE

                }

                // The three-dot icon opens a popup offering the same chart, option order and
                // ladder actions as blocks 2, 3 and 4.
                R.id.icon_verticalThreeDot -> showOptionsMenu(view)

                else -> {

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Sell counterpart of navigateToOrder. It uses the same bundle keys with OrderType SELL and
    // the same login and segment checks. The assignment check goes through
    // AppConfig.isSegmentAssigned, and the back stack entry is unnamed.
    fun openSellScreen() {
        instrumentResponse?.let { instrument ->
            val segmentName = AppConfig.exchangeSegmentName(instrument.exchangeSegment.toString())!!

            val bundle = Bundle().apply {
                putLong("exchangeInstrumentID", instrument.exchangeInstrumentID!!)
                putInt("exchangeSegment", instrument.exchangeSegment!!)
                putString("OrderType", "SELL")
                putString("exchangeSegmentString", segmentName)
                putString("navigationScreenName", OrderFragment::class.java.name)
            }

            if (quoteViewModel.isLoggedIn()) {
                // !! throws if the assignment lookup returns null. When the call comes from
                // onClick, that exception is caught and printed there.
                if (AppConfig.isSegmentAssigned(segmentName)!!) {
                    // Show the fragment
                    (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.container, OrderFragment().apply { arguments = bundle })
                            addToBackStack(null)
                            commit()
                        }
                } else {
                    showSegmentNotAssignedDialog()
                }
            } else {
                navigateToLogin(bundle)
            }
        }
    }

    // Shows the error dialog for spot instruments. Its single button only dismisses the dialog.
    fun showNotTradableDialog() {

        val message = resources.getString(R.string.wentWrong)

        val subMessage = requireContext().resources.getString(R.string.spot_instruments_are_not_tradable)

        val okBtnText = resources.getString(R.string.btnOk)

        DialogHelper.showDialog(requireContext(), 0, message, subMessage, okBtnText, false, object : DialogHelper.DefaultDialogListener {
            override fun onSubmitButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    // Starts LoginActivity for a result with request code 10, through the host activity and with
    // the order bundle as extras. Because the activity starts it, the result is delivered to the
    // activity's onActivityResult.
    fun navigateToLogin(bundle: Bundle) {

        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtras(bundle)
        (requireContext() as Activity).startActivityForResult(intent, 10)
    }

    /**
     * Shows static instrument details for a quote. populateViews uses requireView, so it may only run
     * while the fragment's view exists.
     */
    // Fills the detail text views from the first instrument of detailsModel.
    @SuppressLint("SetTextI18n")
    fun populateViews() {
        // Nothing is written unless detailsModel has an instrument and instrumentResponse is set.
        // Most views below are written only when their source field is present, so a missing field
        // leaves whatever text the view already had.
        detailsModel?.let {
            if (detailsModel!!.instrument.isNotEmpty()) {
                instrumentResponse?.let {
                    // This is the only place the decimalPlaces field is set.
                    // onInstrumentLiveDataLoaded later formats price bands with it.
                    decimalPlaces = instrumentResponse!!.decimalDisplace!!.toDouble()
                    // If the companyName holder exists but its value is null, the view gets null
                    // text rather than the displayName fallback.
                    if (detailsModel!!.instrument[0].extendedMarketProperties?.companyName != null) {
                        requireView().findViewById<TextView>(R.id.companyNameValue).text =
                            detailsModel!!.instrument[0].extendedMarketProperties!!.companyName?.value
                    } else {
                        requireView().findViewById<TextView>(R.id.companyNameValue).text =
                            detailsModel!!.instrument[0].displayName
                    }

                    requireView().findViewById<TextView>(R.id.nameWithSeriesValue).text =
                        detailsModel!!.instrument[0].series

                    requireView().findViewById<TextView>(R.id.securityNameValue).text =
                        detailsModel!!.instrument[0].displayName

                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.listingDate != null) {
                        requireView().findViewById<TextView>(R.id.listingDateValue).text =
                            detailsModel!!.instrument[0].extendedMarketProperties!!.listingDate!!.value
                    }

                    // contractExpiration is converted with DateUtils.isoToLongDate. An instrument
                    // without one keeps the previous expiry text.
                    if (detailsModel!!.instrument[0].contractExpiration != null) {
                        requireView().findViewById<TextView>(R.id.expiryDateValue).text =
                            DateUtils.isoToLongDate(detailsModel!!.instrument[0].contractExpiration)
                    }
                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.issueMaturityDate != null) {
                        // Cash segments show no maturity date
                        if (!AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals("NSECM", ignoreCase = true) && !AppConfig.exchangeSegmentName(
                                detailsModel!!.instrument[0].exchangeSegment.toString()
                            ).equals("BSECM", ignoreCase = true)
                        ) {
                            requireView().findViewById<TextView>(R.id.maturityDateValue).text =
                                (detailsModel!!.instrument[0].extendedMarketProperties!!.issueMaturityDate!!.value)
                        }
                    }

                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate != null) {
                        requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                            (detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate!!.value)
                    }

                    if (detailsModel!!.instrument[0].exchangeInstrumentID != null) {
                        requireView().findViewById<TextView>(R.id.instrumentIdValue).text =
                            "${detailsModel!!.instrument[0].exchangeInstrumentID}"
                    }

                    // Tick size is rounded through DecimalFormat, to two decimals by default and
                    // four for NSECD and BSECD, then parsed back to Double, which drops trailing
                    // zeros. Example: 0.05 formats as .05 and shows 0.05. 0.0025 in NSECD formats
                    // as .0025 and shows 0.0025. 0.10 formats as .10 and shows 0.1.
                    if (detailsModel!!.instrument[0].TickSize != null) {
                        var df = DecimalFormat("#.00")
                        if ("NSECD" == AppConfig.exchangeSegmentName(
                                detailsModel!!.instrument[0].exchangeSegment.toString()
                            ) || "BSECD" == AppConfig.exchangeSegmentName(
                                detailsModel!!.instrument[0].exchangeSegment.toString()
                            )
                        ) df = DecimalFormat("#.0000")

                        val value: Double = df.format(detailsModel!!.instrument[0].TickSize!!).toDouble()

                        requireView().findViewById<TextView>(R.id.tickSizeValue).text = value.toString()
                    }

                    // freezeQty is truncated to a whole number with toLong before display.
                    if (detailsModel!!.instrument[0].freezeQty != null) {
                        requireView().findViewById<TextView>(R.id.freezeQtyValue).text =
                            detailsModel!!.instrument[0].freezeQty!!.toLong().toString()
                    }

                    if (detailsModel!!.instrument[0].priceBand != null) {
                        val min: Double = QuoteFormatter.format(
                            (detailsModel!!.instrument[0].priceBand?.low).toString(),
                            decimalPlaces
                        ).toDouble()
                        val max: Double = QuoteFormatter.format(
                            (detailsModel!!.instrument[0].priceBand?.high).toString(),
                            decimalPlaces
                        ).toDouble()
                        requireView().findViewById<TextView>(R.id.creditRatingValue).text = "$min-$max"
                    }

                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.remarks != null) {
                        requireView().findViewById<TextView>(R.id.remarksValue).text =
                            detailsModel!!.instrument[0].extendedMarketProperties!!.remarks!!.value
                    }

                    if (detailsModel!!.instrument[0].ISIN != null) {
                        requireView().findViewById<TextView>(R.id.isinCodeValue).text =
                            detailsModel!!.instrument[0].ISIN
                    }

                    if (detailsModel!!.instrument[0].faceValue != null) {
                        requireView().findViewById<TextView>(R.id.faceValue).text =
                            "${detailsModel!!.instrument[0].faceValue}"
                    }

                    // Issued capital is shown only for Equity instruments that carry it. Every
                    // other case writes 0.
                    if (AppConfig.getInstrumentTypeName(detailsModel!!.instrument[0].instrumentType.toString()) == "Equity" && detailsModel!!.instrument[0].issuedCapital != null) {
                        requireView().findViewById<TextView>(R.id.issuedCapitalValue).text =
                            "${detailsModel!!.instrument[0].issuedCapital}"
                    } else {
                        requireView().findViewById<TextView>(R.id.issuedCapitalValue).text = "0"
                    }

                    // The board lot starts as lotSize and is then rewritten per segment. For MCXFO
                    // the lot is priceNumerator / priceDenominator times quantityMultiplier,
                    // truncated to Int, followed by the price units in parentheses. Example: 1 /
                    // 10 × 100 gives 10. For NCDEX the same figure is followed directly by the
                    // delivery units with no separator. Other segments append quantity units in
                    // parentheses only when present.
                    if (detailsModel!!.instrument[0].lotSize != null) {
                        var lotSize: Int? = detailsModel!!.instrument[0].lotSize
                        requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                            lotSize.toString()
                        if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "MCXFO", ignoreCase = true
                                )
                        ) {
                            // MCXFO and NCDEX need priceNumerator, priceDenominator,
                            // quantityMultiplier and the unit property to be non-null, or !!
                            // throws. A zero denominator with a positive numerator gives Infinity,
                            // which toInt turns into Int.MAX_VALUE.
                            val priceRatio: Double =
                                detailsModel!!.instrument[0].priceNumerator!!
                                    .toDouble() / detailsModel!!.instrument[0].priceDenominator!!
                                    .toDouble()
                            val boardLotQty: Double =
                                priceRatio * detailsModel!!.instrument[0].quantityMultiplier!!
                            lotSize = boardLotQty.toInt()
                            requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                                lotSize.toString() + "(" + detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value + ")"
                        } else if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "NCDEX", ignoreCase = true
                                )
                        ) {
                            val priceRatio: Double =
                                detailsModel!!.instrument[0].priceNumerator!!
                                    .toDouble() / detailsModel!!.instrument[0].priceDenominator!!
                                    .toDouble()
                            val boardLotQty: Double =
                                priceRatio * detailsModel!!.instrument[0].quantityMultiplier!!
                            lotSize = boardLotQty.toInt()
                            requireView().findViewById<TextView>(
                                R.id.boardLotQtyValue
                            ).text =
                                lotSize.toString() + detailsModel!!.instrument[0].extendedMarketProperties!!.deliveryUnits!!.value
                        } else {
                            if (detailsModel!!.instrument[0].extendedMarketProperties?.quantityUnits != null) {
                                val outStr: String =
                                    lotSize!!.toString() + " (" + detailsModel!!.instrument[0].extendedMarketProperties!!.quantityUnits!!.value + ")"
                                requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                                    outStr
                            }
                        }
                    }

                    // Fills the remaining extended properties, each only when present. The exDate
                    // goes through DateUtils.compactToLongDate, and the other values are shown as
                    // stored.
                    if (detailsModel!!.instrument[0].extendedMarketProperties != null) {
                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate != null) {
                            requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                                (detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate!!.value)
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.remarks != null) {
                            requireView().findViewById<TextView>(R.id.remarksValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.remarks!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.exDate != null) {
                            requireView().findViewById<TextView>(R.id.exDateValue).text =
                                DateUtils.compactToLongDate(detailsModel!!.instrument[0].extendedMarketProperties!!.exDate!!.value)
                        }

                        // Market type falls back to the configured name for the numeric marketType
                        // when the extended property is missing. This view is therefore written on
                        // every pass where extended properties exist.
                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.marketType != null) {
                            requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.marketType!!.value
                        } else {
                            requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                                AppConfig.marketTypeName(detailsModel!!.instrument[0].marketType.toString()).toString()
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.corporateAction != null) {
                            requireView().findViewById<TextView>(R.id.corporateActionValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.corporateAction!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodStartDate != null) {
                            requireView().findViewById<TextView>(R.id.tenderStartPeriodDateValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodStartDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodEndDate != null) {
                            requireView().findViewById<TextView>(R.id.tenderEndPeriodDateValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodEndDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.deliveryUnits != null) {
                            requireView().findViewById<TextView>(R.id.deliveryUnitValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.deliveryUnits!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.priceQuotation != null) {
                            requireView().findViewById<TextView>(R.id.priceQuotationValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceQuotation!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureStartDate != null) {
                            requireView().findViewById<TextView>(R.id.bookClsStartTimeValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureStartDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureEndDate != null) {
                            requireView().findViewById<TextView>(R.id.bookClsEndTimeValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureEndDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits != null) {
                            requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.quantityUnits != null) {
                            requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.quantityUnits!!.value
                        }

                        // For MCXFO and NCDEX, both the price units and the quantity units views
                        // show priceUnits, overwriting what was written just above. priceUnits
                        // must be non-null for these segments or !! throws.
                        if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "MCXFO", ignoreCase = true
                                )
                        ) {
                            requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                            requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                        } else if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "NCDEX", ignoreCase = true
                                )
                        ) {
                            requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                            requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                        }
                    }
                }
            }
        }
    }

    // Fills the five-level bid and ask ladder. Each side is skipped when its list is empty;
    // otherwise indexes 0 to 4 are read, so a non-empty side needs at least five levels or
    // IndexOutOfBoundsException ends the update, and updateQuoteViews catches it. detailsModel
    // must be set, because the segment name comes from its first instrument.
    fun updateMarketDepth(instrument: InstrumentByIdResponse, data: MarketData) {
        // decimalDisplace must be non-null or this throws NullPointerException. Its value is
        // passed unchanged to every QuoteFormatter.format call below.
        val decimalPlaces = instrument.decimalDisplace!!.toDouble()
        val masterExchangeSegment = detailsModel!!.instrument[0].exchangeSegment.toString().toExchangeSegmentName()

        if (data.bids.isNotEmpty()) {
            // Size and order count show 0 for any value that is not positive.
            if (data.bids[0].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue).text =
                    data.bids[0].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue).text = "0"

            if (data.bids[0].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder0).text =
                    data.bids[0].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder0).text = "0"

            // Each level follows the same price rules. A positive price is formatted. A negative
            // price shows ATO unless the segment is MCXFO, where the negative value itself is
            // formatted. Zero shows 0.0. Example: -1.0 shows ATO in NSEFO and the formatted -1.0
            // in MCXFO.
            when {
                data.bids[0].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text =
                        QuoteFormatter.format(data.bids[0].price.toString(), decimalPlaces)
                }
                data.bids[0].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text = "ATO"
                }
                data.bids[0].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text =
                        QuoteFormatter.format(data.bids[0].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text = "0.0"
                }
            }

            if (data.bids[1].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue1).text =
                    data.bids[1].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue1).text = "0"
            if (data.bids[1].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder1).text =
                    data.bids[1].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder1).text = "0"
            when {
                data.bids[1].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text =
                        QuoteFormatter.format(data.bids[1].price.toString(), decimalPlaces)
                }
                data.bids[1].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text = "ATO"
                }
                data.bids[1].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text =
                        QuoteFormatter.format(data.bids[1].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text = "0.0"
                }
            }
            if (data.bids[2].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue2).text =
                    data.bids[2].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue2).text = "0"

            if (data.bids[2].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder2).text =
                    data.bids[2].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder2).text = "0"

            when {
                data.bids[2].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text =
                        QuoteFormatter.format(data.bids[2].price.toString(), decimalPlaces)
                }
                data.bids[2].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text = "ATO"
                }
                data.bids[2].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text =
                        QuoteFormatter.format(data.bids[2].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text = "0.0"
                }
            }

            if (data.bids[3].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue3).text =
                    data.bids[3].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue3).text = "0"

            if (data.bids[3].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder3).text =
                    data.bids[3].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder3).text = "0"

            when {
                data.bids[3].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text =
                        QuoteFormatter.format(data.bids[3].price.toString(), decimalPlaces)
                }
                data.bids[3].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text = "ATO"
                }
                data.bids[3].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text =
                        QuoteFormatter.format(data.bids[3].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text = "0.0"
                }
            }

            if (data.bids[4].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue4).text =
                    data.bids[4].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue4).text = "0"

            if (data.bids[4].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder4).text =
                    data.bids[4].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder4).text = "0"

            when {
                data.bids[4].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text =
                        QuoteFormatter.format(data.bids[4].price.toString(), decimalPlaces)
                }
                data.bids[4].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text = "ATO"
                }
                data.bids[4].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text =
                        QuoteFormatter.format(data.bids[4].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text = "0.0"
                }
            }

            // Total buy quantity comes from the touchline, not from summing the five levels. It is
            // written only when the bid side is non-empty.
            requireView().findViewById<TextView>(R.id.totalBuyQty).text =
                data.touchline.totalBuyQuantity.toString()
        }

        if (data.asks.isNotEmpty()) {
            if (data.asks[0].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value).text =
                    data.asks[0].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value).text = "0"

            if (data.asks[0].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder0).text =
                    data.asks[0].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder0).text = "0"

            when {
                data.asks[0].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                        QuoteFormatter.format(data.asks[0].price.toString(), decimalPlaces)
                }
                data.asks[0].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text = "ATO"
                }
                data.asks[0].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                        QuoteFormatter.format(data.asks[0].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text = "0.0"
                }
            }

            if (data.asks[1].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value1).text =
                    data.asks[1].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value1).text = "0"

            if (data.asks[1].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder1).text =
                    data.asks[1].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder1).text = "0"

            when {
                data.asks[1].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                        QuoteFormatter.format(data.asks[1].price.toString(), decimalPlaces)
                }
                data.asks[1].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text = "ATO"
                }
                data.asks[1].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                        QuoteFormatter.format(data.asks[1].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text = "0.0"
                }
            }

            if (data.asks[2].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value2).text =
                    data.asks[2].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value2).text = "0"

            if (data.asks[2].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder2).text =
                    data.asks[2].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder2).text = "0"

            when {
                data.asks[2].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                        QuoteFormatter.format(data.asks[2].price.toString(), decimalPlaces)
                }
                data.asks[2].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text = "ATO"
                }
                data.asks[2].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                        QuoteFormatter.format(data.asks[2].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text = "0.0"
                }
            }

            if (data.asks[3].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value3).text =
                    data.asks[3].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value3).text = "0"

            if (data.asks[3].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder3).text =
                    data.asks[3].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder3).text = "0"

            when {
                data.asks[3].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                        QuoteFormatter.format(data.asks[3].price.toString(), decimalPlaces)
                }
                data.asks[3].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text = "ATO"
                }
                data.asks[3].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                        QuoteFormatter.format(data.asks[3].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text = "0.0"
                }
            }

            if (data.asks[4].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value4).text =
                    data.asks[4].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value4).text = "0"

            if (data.asks[4].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder4).text =
                    data.asks[4].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder4).text = "0"

            when {
                data.asks[4].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                        QuoteFormatter.format(data.asks[4].price.toString(), decimalPlaces)
                }
                data.asks[4].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text = "ATO"
                }
                data.asks[4].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                        QuoteFormatter.format(data.asks[4].price.toString(), decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text = "0.0"
                }
            }

            // As on the bid side, the total sell quantity is the touchline figure and is skipped
            // along with an empty ask list.
            requireView().findViewById<TextView>(R.id.totalSellQty).text =
                data.touchline.totalSellQuantity.toString()
        }
    }

    // Quote screen fragment: fills the price, trade statistics and 52-week views
    // from the latest instrument and market data.
    @SuppressLint("SetTextI18n")
    private fun updateQuoteViews(
        response: InstrumentByIdResponse?,
        data: MarketData
    ) {
        // Runs for every details response and every matching market data update. Any exception
        // from the four steps is printed and dropped, so a failure part-way leaves later sections
        // showing their earlier values.
        try {
            // The refresh spinner is stopped before anything else, so it ends even when an update
            // below throws.
            val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)
            refreshLayout.isRefreshing = false

            if (response != null) {
                // Order matters. updateToolbar sets lastTradedPrice, and populateViews sets the
                // decimalPlaces field that live data later uses. Each step needs detailsModel and
                // instrumentResponse already stored by onDetailsLoaded.
                updateToolbar(response, data)
                bindTradeStats(response, data)
                populateViews()
                updateMarketDepth(response,data)
            } else {
                // clear UI if no response
                activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = ""
                // With no response only the toolbar is reset, to empty names and zero prices. The
                // body views keep their previous text.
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

    // Writes open, high, low, close, volume, average price, price band, times, change, 52-week
    // range, turnover and last traded quantity. bhavcopy, exchangeSegment, decimalDisplace and
    // priceBand must be non-null on the instrument and detailsModel must be set, or !! throws into
    // the catch in updateQuoteViews.
    @SuppressLint("SetTextI18n")
    private fun bindTradeStats(response: InstrumentByIdResponse, data: MarketData) {

        // The close is the bhavcopy close, not the touchline's.
        openPrice="${data.touchline.open}"
        lowPrice="${data.touchline.low}"
        highPrice="${data.touchline.high}"
        closePrice="${response.bhavcopy!!.close}"

        // The last trade time is parsed with the instrumentResponse field's segment and the update
        // time with response's. Every shown caller passes instrumentResponse as response, so both
        // use one segment.
        lastTradeTime = QuoteFormatter.parseTime("${data.touchline.lastTradedTime}", instrumentResponse?.exchangeSegment!!)
        val date = QuoteFormatter.parseTime("${data.touchline.lastUpdateTime}", response.exchangeSegment!!)

        requireView().findViewById<TextView>(R.id.txtOpenAmount).text = QuoteFormatter.format(openPrice, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.txtHighAmount).text = QuoteFormatter.format(highPrice, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.txtLowAmount).text = QuoteFormatter.format(lowPrice, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.txtCloseAmount).text = QuoteFormatter.format(closePrice, instrumentResponse?.decimalDisplace!!.toDouble())
        requireView().findViewById<TextView>(R.id.lblVolumeValue).text = "${data.touchline.totalTradedQuantity}"
        requireView().findViewById<TextView>(R.id.lblAvgTradeAmount).text = QuoteFormatter.format("${data.touchline.averageTradedPrice}", response.decimalDisplace!!.toDouble())

        // calculate price band from response.priceBand
        var priceBand_low = response.priceBand?.low
        var priceBand_high = response.priceBand?.high


        // The displayed band widens to take in today's traded range. Example: a band of 90 to 110
        // with a low of 88 and a high of 105 shows 88-110. A zero low is skipped because it would
        // always fall below the band. A zero high never exceeds a positive band, so it needs no
        // check.
        if (lowPrice.toDouble() != 0.0 && lowPrice.toDouble() < priceBand_low!!) {
            // Change in price band found.
            priceBand_low = lowPrice.toDouble()
        }

        if (highPrice.toDouble() > priceBand_high!!) {
            // Change in price band found.
            priceBand_high = highPrice.toDouble()
        }

        // Here the limits are joined by a dash with no spaces. onInstrumentLiveDataLoaded rewrites
        // this view with spaces around the dash.
        requireView().findViewById<TextView>(R.id.lblUpperLimitAmount).text = QuoteFormatter.format(priceBand_low.toString(), response.decimalDisplace!!.toDouble()) +
                "-" + QuoteFormatter.format(priceBand_high.toString(), response.decimalDisplace!!.toDouble())


        requireView().findViewById<TextView>(R.id.lblLastTradeTimeValue).text = DateUtils.formatSlashDateTime(lastTradeTime)
        requireView().findViewById<TextView>(R.id.lblUpdatedTimeValue).text = DateUtils.formatSlashDateTime(date)


        // The change view is written only for NSECD, BSECD and MSEICD. In every other segment it
        // keeps its current text.
        if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString()).equals("NSECD", ignoreCase = true) ||
            AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString()).equals("BSECD", ignoreCase = true)) {
            requireView().findViewById<TextView>(R.id.ltpyValue).text =
                QuoteFormatter.formatChange(response, data)

        }else if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString()).equals("MSEICD", ignoreCase = true)){

            requireView().findViewById<TextView>(R.id.ltpyValue).text =
                QuoteFormatter.formatChange(response, data)

        }

        // Both 52-week texts are computed before the segment check, so the !! inside them throws
        // even for segments that end up showing the na text.
        val (high52Text, low52Text) = getHigh52Text(response, data) to getLow52Text(response, data)

        // MCXFO uses the weekLowHigh label, and every other segment uses weekLowHigh52.
        if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="MCXFO"){

            requireView().findViewById<TextView>(R.id.lbl52WeekHigh1).text = activity?.resources?.getString(R.string.weekLowHigh)

        }else{

            requireView().findViewById<TextView>(R.id.lbl52WeekHigh1).text = activity?.resources?.getString(R.string.weekLowHigh52)

        }
        requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = "${low52Text} - ${high52Text}"

        // NSEFO, BSEFO, NSECD, BSECD and NSECO replace the range written above with the na text.
        // onInstrumentLiveDataLoaded applies the same list.
        if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="NSEFO"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="BSEFO"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="NSECD"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="BSECD"){
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }else if(AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())=="NSECO") {
            requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text = resources.getString(R.string.na)
        }

        // The turnover comes back as a Long and is turned into display text by
        // QuoteFormatter.formatValue.
        val tradedValue = calculateTurnover(data, instrumentResponse!!)

        requireView().findViewById<TextView>(R.id.totalTradedValue).text = QuoteFormatter.formatValue(tradedValue)
        requireView().findViewById<TextView>(R.id.lastTradedQtyValue).text = "${data.touchline.lastTradedQunatity}"
    }


    // Only stops the refresh spinner; the message is not shown. showMessage calls this first and
    // then displays the text.
    override fun onError(message: String) {

        if (view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes) != null) {
            val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)
            refreshLayout?.isRefreshing = false
        }
    }

    // Shows the message as a snackbar in the quote coordinator layout, but only while the view
    // exists.
    override fun showMessage(message: String) {
        onError(message)
        view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutQuotes)?.let {
            SnackbarHelper.showSnackbar(requireContext(), it, message)
        }
    }

    // Connects this fragment to the view model, resets both tracked instrument pairs, sets up
    // swipe refresh and all click listeners, and ends with loadArguments. The first request
    // therefore goes out only after the callbacks and listeners are in place.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createViewModel also stores the instance in quoteViewModel, so attachView below works on
        // the same object that received the callback.
        createViewModel().setCallback(this)
        quoteViewModel.attachView(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = android.view.View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        // Both tracked pairs start at zero. onMarketDataLoaded compares incoming data against them
        // through the matching getters.
        quoteViewModel.setExchangeSegment(0)
        quoteViewModel.setExchangeInstrumentId(0L)

        quoteViewModel.setSecondExchangeSegment(0)
        quoteViewModel.setSecondExchangeInstrumentId(0L)

        setUpSwipeRefresh(view)

        // Tapping the market depth header toggles the body and swaps the open and close icons, so
        // exactly one icon is visible after each tap.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthHeader)
            .setOnClickListener(
                object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody).visibility == View.VISIBLE) {
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody).visibility =
                                View.GONE

                            requireView().findViewById<IconTextView>(R.id.market_depth_close)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<IconTextView>(R.id.market_depth_open)
                                .setVisibility(View.GONE)
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody).visibility =
                                View.VISIBLE

                            requireView().findViewById<IconTextView>(R.id.market_depth_close)
                                .setVisibility(View.GONE);
                            requireView().findViewById<IconTextView>(R.id.market_depth_open)
                                .setVisibility(View.VISIBLE)
                        }
                    }
                })

        // Each block listener looks the block up again and forwards it to this fragment's onClick.
        // The behavior for blocks 0 to 4 therefore lives in the when on view id there.
        requireView().findViewById<ConstraintLayout>(R.id.block0)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.block0))
                }

            })
        requireView().findViewById<ConstraintLayout>(R.id.block1)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.block1))
                }

            })
        requireView().findViewById<ConstraintLayout>(R.id.block4)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.block4))
                }

            })
        requireView().findViewById<ConstraintLayout>(R.id.block2)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.block2))
                }

            })
        requireView().findViewById<ConstraintLayout>(R.id.block3)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.block3))
                }

            })

        // The buy, sell and three-dot icons belong to the activity toolbar, so they are found
        // through activity rather than this fragment's view. Each forwards to onClick, like the
        // blocks.
        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                this@QuoteFragment.onClick(activity?.findViewById<ImageView>(R.id.buyBtnToolBar)!!)
            }

        })

        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                this@QuoteFragment.onClick(activity?.findViewById<ImageView>(R.id.sellBtnToolBar)!!)
            }

        })


        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    this@QuoteFragment.onClick(activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)!!)
                }

            })

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more))
                }

            })

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    this@QuoteFragment.onClick(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less))
                }

            })
        loadArguments()
    }

    // A pull reloads the first instrument of detailsModel through selectInstrument. Before details
    // have loaded, or when there are no instruments, the pull requests nothing. In the code shown,
    // the spinner is stopped by updateQuoteViews, onError and showMessage.
    fun setUpSwipeRefresh(view: View) {
        SwipeRefreshUtil.setUp(
            requireContext(),
            view,
            R.id.screenSwipeLayoutQuotes,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutQuotes),
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A local copy of the field gives a stable value that Kotlin can smart-cast
                    // inside the let block.
                    val detailsModel: DetailsModel? = detailsModel
                    detailsModel?.let {
                        if (!detailsModel.instrument.isNullOrEmpty()) {
                            val instrumentByIdResponse: InstrumentByIdResponse =
                                detailsModel.instrument[0]
                            val exchangeSegment: Int = instrumentByIdResponse.exchangeSegment!!
                            val exchangeInstrumentId: Long = instrumentByIdResponse.exchangeInstrumentID!!

                            // The pair comes from detailsModel, not from the view model's tracked
                            // pairs, so a refresh reloads the instrument currently shown.
                            selectInstrument(exchangeSegment, exchangeInstrumentId)
                        }
                    }
                }
            })
    }


    // Replaces the view model's request list with this single instrument, its id passed as a
    // String, and asks the view model to load. A 0/0 pair is ignored, which covers arguments
    // missing both keys. A pair with only one zero still goes out.
    fun selectInstrument(exchangeSegment: Int, exchangeInstrumentId: Long) {
        if (exchangeSegment == 0 && exchangeInstrumentId == 0L) return
        quoteViewModel.getInstruments().clear()
        quoteViewModel.getInstruments().add(Instrument(exchangeSegment, exchangeInstrumentId.toString()))
        quoteViewModel.loadInstruments()
    }

    // Market data is applied only while the fragment is added, and only when its segment and id
    // match the first or the second pair held by the view model.
    override fun onMarketDataLoaded(marketData: MarketData) {
        val exchangeSegment: Int = marketData.exchangeSegment
        val exchangeInstrumentId: Long = marketData.exchangeInstrumentID
        if (isAdded) {
            // Data for either of the two tracked instruments refreshes the quote
            if (quoteViewModel.getExchangeSegment() == exchangeSegment && quoteViewModel.getExchangeInstrumentId() == exchangeInstrumentId || (!(quoteViewModel.getSecondExchangeSegment() != exchangeSegment) && quoteViewModel.getSecondExchangeInstrumentId() == exchangeInstrumentId)) {
                // Either match repaints from instrumentResponse, so data for the second pair is
                // shown against the first instrument's details. instrumentResponse must already be
                // set or !! throws.
                updateQuoteViews(instrumentResponse!!, marketData)
            }
        }
    }

    // Applies live changes to the price band and 52-week values, for the first tracked pair only.
    // The starting values come from instrumentResponse. Each recognized key in instrumentData
    // overrides one of them, and other keys are ignored. Example: a map holding only highPrice
    // 112.0 keeps the stored lower band and shows 112.0 as the upper one.
    @SuppressLint("SetTextI18n")
    override fun onInstrumentLiveDataLoaded(instrumentLiveData: InstrumentLiveData) {
        if (isAdded) {
            val eventSegment: Int = instrumentLiveData.exchangeSegment

            if (quoteViewModel.getExchangeSegment() == eventSegment && quoteViewModel.getExchangeInstrumentId() == instrumentLiveData.exchangeInstrumentID.toLong()) {

                // priceBand must be non-null here or !! throws. This handler has no try block, so
                // the exception reaches its caller.
                var lowerBand = instrumentResponse?.priceBand!!.low
                var higherBand = instrumentResponse?.priceBand!!.high
                var fiftyTwoWeekHigh = instrumentResponse?.fiftyTwoWeekHigh
                var fiftyTwoWeeklow = instrumentResponse?.fiftyTwoWeekLow


                for ((key, value) in instrumentLiveData.instrumentData) {

                        when (key) {
                            "lowPrice" -> {
                                lowerBand = value
                            }
                            "highPrice" -> {
                                higherBand = value
                            }
                            "fiftyTwoWeekHigh" -> {
                                fiftyTwoWeekHigh = value
                            }
                            "fiftyTwoWeekLow" -> {
                                fiftyTwoWeeklow = value
                            }
                        }
                }

                // The band values use the decimalPlaces field, which stays 0.0 until populateViews
                // has run once.
                requireView().findViewById<TextView>(R.id.lblUpperLimitAmount)
                    .setText(
                        QuoteFormatter.format(
                            lowerBand.toString(),
                            decimalPlaces
                        ) + " - " + QuoteFormatter.format(higherBand.toString(), decimalPlaces)
                    )

                requireView().findViewById<TextView>(R.id.creditRatingValue)
                    .setText(
                        QuoteFormatter.format(
                            lowerBand.toString(),
                            decimalPlaces
                        ).toDouble()
                            .toString() + "-" + QuoteFormatter.format(higherBand.toString(), decimalPlaces)
                            .toDouble()
                            .toString()
                    )

                val instrumentByIdResponse: InstrumentByIdResponse =
                    detailsModel!!.instrument[0]
                if (AppConfig.exchangeSegmentName(
                        instrumentByIdResponse.exchangeSegment.toString()
                    ) == "MCXFO"
                ) {
                    requireView().findViewById<TextView>(R.id.lbl52WeekHigh1)
                        .setText(getActivity()?.getResources()?.getString(R.string.weekLowHigh))
                } else {
                    requireView().findViewById<TextView>(R.id.lbl52WeekHigh1)
                        .setText(getActivity()?.getResources()?.getString(R.string.weekLowHigh52))
                }
                // The 52-week values use instrumentResponse.decimalDisplace, not the decimalPlaces
                // field used for the bands. A null value reaches QuoteFormatter.format as the text "null".
                val high52Text: String? = QuoteFormatter.format(
                    fiftyTwoWeekHigh.toString(),
                    instrumentResponse?.decimalDisplace!!.toDouble()
                )
                val low52Text: String? = QuoteFormatter.format(
                    fiftyTwoWeeklow.toString(),
                    instrumentResponse?.decimalDisplace!!.toDouble()
                )

                requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue)
                    .setText("$low52Text - $high52Text")

                when (AppConfig.exchangeSegmentName(instrumentByIdResponse.exchangeSegment.toString())) {
                    "NSEFO",
                    "BSEFO",
                    "NSECD",
                    "BSECD",
                    "NSECO" -> requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text =
                        resources.getString(
                            R.string.na
                        )
                }


            }
        }
    }

    // Handles a details response. Only a response with at least one quote is used. The method
    // resets the view model's quote state, cached quotes and pending requests and stores the
    // model. When the response has instruments, it also stores the first one as instrumentResponse
    // and formats the first quote into openInterest.
    override fun onDetailsLoaded(details: DetailsModel) {
         try {
             // runOnUiThread runs the block at once when already on the UI thread, and otherwise
             // posts it there. The isAdded check inside drops results that arrive after the
             // fragment has left its activity.
             activity?.runOnUiThread {
                 if (isAdded){
                     val listQuotes = details?.marketDataQuotes?.listQuotes
                     if (details != null && !listQuotes.isNullOrEmpty()) {
                         quoteViewModel.resetQuoteState()
                         quoteViewModel.clearCachedQuotes()
                         quoteViewModel.clearPendingRequests()
                         detailsModel = details
                         if(details.instrument.isNotEmpty()) {
                             instrumentResponse = details.instrument[0]
                             openInterest = Formatter.format(listQuotes[0]!!)
                         }
                         // Both calls below need instrumentResponse. A response with quotes but no
                         // instruments works only if an earlier response already set it; otherwise
                         // !! throws inside the block.
                         updateOpenInterest(instrumentResponse!!)
                         updateQuoteViews(instrumentResponse, listQuotes[0]!!)

                     }
                 }
             }
         }catch (e:Exception){
              e.printStackTrace()
         }
    }

    // For Futures and Options, shows the open interest layout and asks the view model for open
    // interest on detailsModel's first instrument. Other named types hide the layout. A type with
    // no configured name, or a missing detailsModel, leaves the layout as it was.
    fun updateOpenInterest(instrumentById: InstrumentByIdResponse) {
        if (AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}") != null && detailsModel != null) {
            if ("${AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}")}" == "Futures") {
                openInterestLayout.visibility = View.VISIBLE
                quoteViewModel.setOpenInterestInstrument(detailsModel!!.instrument.get(0).exchangeSegment, detailsModel!!.instrument.get(0).exchangeInstrumentID)
                quoteViewModel.requestOpenInterest()
            }else if ("${AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}")}" == "Options") {
                openInterestLayout.visibility = View.VISIBLE
                quoteViewModel.setOpenInterestInstrument(detailsModel!!.instrument.get(0).exchangeSegment, detailsModel!!.instrument.get(0).exchangeInstrumentID)
                quoteViewModel.requestOpenInterest()
            } else openInterestLayout.visibility = View.GONE
        }
    }


   // Turnover is the average traded price times the traded quantity times quantityMultiplier, with
   // the strike price added to the average for Options. A non-positive average falls back to the
   // bhavcopy close. Examples: average 250.5, quantity 400 and multiplier 1 give 100200; an option
   // with strike 100, average 5, quantity 1000 and multiplier 1 gives 105000. toLong drops any
   // fraction.
   fun calculateTurnover(marketDataQuote: MarketData, instrumentById: InstrumentByIdResponse): Long {
        var averagePrice = marketDataQuote.touchline.averageTradedPrice
        if(averagePrice <=0.0){
            averagePrice = instrumentById.bhavcopy!!.close
        }
        var turnover = 0.0
        // Options turnover is based on strike price plus average traded price
        if (AppConfig.getInstrumentTypeName("${instrumentById.instrumentType}") == "Options") {
            turnover = (instrumentById.strikePrice!! + averagePrice) * marketDataQuote.touchline.totalTradedQuantity * instrumentById.quantityMultiplier!!
        } else {
            turnover = (averagePrice * marketDataQuote.touchline.totalTradedQuantity * instrumentById.quantityMultiplier!!)
        }

        return turnover.toLong()
    }

    // Like navigateToLogin, but with a request code chosen by the caller. The context must be an
    // Activity or the cast throws.
    fun navigateToLoginForResult(bundle: Bundle, requestCode: Int) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, requestCode)
    }

    // Builds a popup anchored to the three-dot icon. Its names come from the
    // fragmentQuoteOptionMenu array, paired by position with three icons. Selecting an entry
    // colors that row as selected and the others as unselected, dismisses the popup, and runs
    // chart, option order or ladder for positions 0, 1 and 2.
    fun showOptionsMenu(view: View) {
            val menuNames = resources.getStringArray(R.array.fragmentQuoteOptionMenu)
            // The string array must list its entries in the same order as these icons and as the
            // positions handled in the when below.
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
                            ?.setTextColor(QuoteFormatter.getThemeColor(context!!,R.attr.popupSelectedTextColor))
                    } else {
                        popup.listView?.getChildAt(i)?.findViewById<TextView>(R.id.popup_text)
                            ?.setTextColor(QuoteFormatter.getThemeColor(context!!,R.attr.popupUnselectedTextColor))
                    }
                }
                popup.dismiss()
                when (position) {
                    0 -> {
                        openChartScreen()
                    }
                    1 -> {
                        openOptionOrderScreen()
                    }
                    2 -> {
                        openLadderScreen()
                    }
                }

            })

            popup.show()
            // The list gets a drawable background from Lollipop on and a plain color on older
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                popup.listView?.background = ContextCompat.getDrawable(activity!!, R.drawable.style_popup_window)
            } else {
                popup.listView?.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.DPopupBg))
            }
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

}
