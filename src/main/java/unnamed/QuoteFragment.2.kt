package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import com.solnonex.xts.view.chartIQ.ChartIQActivity
import com.solnonex.xts.view.chartSci.SciChartActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.tradingView.TradingViewActivity

class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), DataCallback,
    View.OnClickListener {
    var bidQty: String? = null
    lateinit var quoteViewModel: QuoteViewModel
    private var detailsModel: DetailsModel? = null
    private var instrumentResponse: InstrumentByIdResponse? = null
    private var lastTradedPrice: Double = 0.0

    companion object

    /**
     * Chart type 1 opens ChartIQ, 2 opens SciChart, 3 opens TradingView, and any other value opens
     * the default chart.
     */
    fun openChartScreen() {
        val chartTypeForAnanlysis = QuoteFormatter.getChartType(requireContext())
        val intent: Intent
        if (chartTypeForAnanlysis == 1) {
            intent = Intent(requireContext(), ChartIQActivity::class.java)
            // Every branch needs detailsModel with an instrument and a first quote. A missing one
            // throws here, and onClick catches it.
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
            requireContext().startActivity(intent)
        } else if ((chartTypeForAnanlysis == 2)) {
            intent = Intent(requireContext(), SciChartActivity::class.java)
            intent.putExtra("InstrumentByIdResponse", detailsModel!!.instrument[0])
            intent.putExtra("MarketDataQuotesResponse", detailsModel!!.marketDataQuotes!!.listQuotes[0]!!)
            requireContext().startActivity(intent)
        } else if ((chartTypeForAnanlysis == 3)) {
            // TradingView and the default chart also need instrumentResponse's id and segment, and
            // are tagged with CHARTSOURCE 200.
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

    fun openLadderScreen() {
        // Does nothing until instrumentResponse is loaded, even though only detailsModel is passed
        // on.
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
                // The ladder arguments go to login with request code 20.
                navigateToLoginForResult(bundle, 20)
            }
        }
    }

    fun openOptionOrderScreen() {

        val bundle = Bundle()
        // An instrument with no strike price is sent as 0.0.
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
                replace(R.id.container, fragment, tag)
                addToBackStack(null)
                commit()
            }
        } else {
            // The option-order arguments go to login with request code 34.
            navigateToLoginForResult(bundle, 34)

        }
    }

    /**
     * Fades the header out as the scroll view moves, and swaps in the toolbar icons once the
     * header is mostly faded.
     */
    fun setupScrollListener() {
        val scrollTargetY = 600 // Specify the target scroll position
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).viewTreeObserver.addOnScrollChangedListener {
            val scrollY =
                view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.scrollY ?: 0
            val constraintLayout2 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout_02)
            if (isAdded && constraintLayout2 != null) {
                // The fade spans 600 minus the header height. With a 200 px header, scrollY 100
                // gives 100 / 400 = 0.25, so the header alpha becomes 0.75.
                val alpha = scrollY * 1.0f / (scrollTargetY - constraintLayout2.height)
                // Fade the header while the scroll position is between 0 and 600
                if (scrollY in 0..600) {
                    constraintLayout2.alpha = 1 - alpha
                    // Below 0.4 the toolbar three-dot, buy and sell icons appear and the header is
                    // removed from layout.
                    if (constraintLayout2.alpha < 0.4) {
                        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
                            View.VISIBLE
                        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.visibility =
                            View.VISIBLE

                        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_02).visibility = View.GONE

                    }
                    // Above 0.4 this reverses. At exactly 0.4 neither branch runs.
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

    override fun onClick(view: View) {
        // Every exception from the handlers below is printed and swallowed. A tap with missing
        // data therefore leaves the screen unchanged.
        try {
            when (view.id) {
                R.id.buyBtnToolBar , R.id.block0 ->{
                    // Spot instruments, by type name or by series in any letter case, cannot be
                    // traded. When instrumentResponse is null, the type becomes the text "null"
                    // and the series is empty, so the instrument counts as tradable.
                    val isSpot = AppConfig.getInstrumentTypeName(instrumentResponse?.instrumentType.toString()) == "Spot"
                    val isSeriesSpot = (instrumentResponse?.series ?: "").equals("Spot", ignoreCase = true)

                    if (isSpot || isSeriesSpot) {
                        showNotTradableDialog()
                    } else {
                        navigateToOrder()
                    }
                }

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

                // The less and more toggles swap, so only one of them is visible at a time.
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

                R.id.icon_verticalThreeDot -> showOverflowMenu(view)

                else -> {

                }
            }

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    fun openSellScreen() {
        // Does nothing while instrumentResponse is null.
        instrumentResponse?.let { instrument ->
            val exchangeSegment = AppConfig.getExchangeSegmentString(instrument.exchangeSegment.toString())!!

            val bundle = Bundle().apply {
                putLong("exchangeInstrumentID", instrument.exchangeInstrumentID!!)
                putInt("exchangeSegment", instrument.exchangeSegment!!)
                putString("OrderType", "SELL")
                putString("exchangeSegmentString", exchangeSegment)
                putString("navigationScreenName", OrderFragment::class.java.name)
            }

            if (quoteViewModel.isLoggedIn()) {
                // The segment must be assigned to the user before the sell order screen opens.
                if (AppConfig.isSegmentAllowed(exchangeSegment)!!) {
                    // Show the fragment
                    (requireContext() as MainActivity).supportFragmentManager.beginTransaction()
                        .apply {
                            replace(R.id.container, OrderFragment().apply { arguments = bundle })
                            // Back returns to this quote screen.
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

    fun showNotTradableDialog() {

        val message = resources.getString(R.string.wentWrong)

        val subMessage = requireContext().resources.getString(R.string.spot_instruments_are_not_tradable)

        val okBtnText = resources.getString(R.string.btnOk)

        // The dialog has one OK button, which only dismisses it.
        DialogHelper.showDialog(requireContext(), 0, message, subMessage, okBtnText, false, object : DialogHelper.DefaultDialogListener {
            override fun onSubmitButtonClick(dialog: Dialog) {
                dialog.dismiss()
            }
        })
    }

    fun navigateToLogin(bundle: Bundle) {

        val intent = Intent(requireContext(), LoginActivity::class.java)
        intent.putExtras(bundle)
        (requireContext() as Activity).startActivityForResult(intent, 10)
    }

}
