package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.InstrumentLiveData
import com.solnonex.xts.ui.textView.IconTextView

/**
 * Quote screen. It receives market data and live instrument data through DataCallback. All
 * clickable views are funnelled into this class's own onClick.
 */
class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), DataCallback, View.OnClickListener {

    lateinit var quoteViewModel: QuoteViewModel
    var detailsModel: DetailsModel? = null
    var instrumentResponse: InstrumentByIdResponse? = null
    var decimalPlaces: Double = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().setCallback(this)

        i0.a(true)

        // While this screen is shown, the dashboard tabs and custom toolbar are visible and the
        // main and basic toolbars are hidden.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = android.view.View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        // Both tracked pairs are reset to 0. Until they are set again, ticks for an earlier
        // instrument fail the match checks in the two callbacks below.
        quoteViewModel.setExchangeSegment(0)
        quoteViewModel.setExchangeInstrumentId(0L)

        quoteViewModel.setSecondExchangeSegment(0)
        quoteViewModel.setSecondExchangeInstrumentId(0L)

        setUpSwipeRefresh(view)

        // The header toggles the depth body. The close icon shows while the body is collapsed and
        // the open icon while it is expanded.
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

        // Each block passes itself to the fragment's onClick, so one handler tells them apart by
        // view.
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

        // These buttons belong to the activity's toolbar, so they are looked up on the activity.
        // Each listener replaces whatever was set on that view before. The !! inside requires the
        // fragment to still be attached when tapped.
        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                val imageView: ImageView = activity?.findViewById<ImageView>(R.id.buyBtnToolBar)!!
                this@QuoteFragment.onClick(imageView)
            }

        })

        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                val imageView: ImageView = activity?.findViewById<ImageView>(R.id.sellBtnToolBar)!!
                this@QuoteFragment.onClick(imageView)
            }

        })


        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    var iconTextView: IconTextView =
                        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)!!
                    this@QuoteFragment.onClick(iconTextView)
                }

            })

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    val constraintLayout: ConstraintLayout =
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more)
                    this@QuoteFragment.onClick(constraintLayout)
                }

            })

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: android.view.View?) {
                    val constraintLayout: ConstraintLayout =
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less)
                    this@QuoteFragment.onClick(constraintLayout)
                }

            })
        initQuote()
    }

    fun setUpSwipeRefresh(view: View) {
        SwipeRefreshUtil.setUp(
            requireContext(),
            view,
            R.id.screenSwipeLayoutQuotes,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutQuotes),
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Pull-to-refresh reloads the first instrument of the selected details model.
                    // Nothing happens when the model is null or its instrument list is empty.
                    // Segment and id must be non-null.
                    val detailsModel: DetailsModel? = selectedDetailsModel()
                    detailsModel?.let {
                        if (!detailsModel.instrument.isNullOrEmpty()) {
                            val instrumentByIdResponse: InstrumentByIdResponse =
                                detailsModel.instrument[0]
                            val exchangeSegment: Int = instrumentByIdResponse.exchangeSegment!!
                            val exchangeInstrumentId: Long = instrumentByIdResponse.exchangeInstrumentID!!

                            selectInstrument(exchangeSegment, exchangeInstrumentId)
                        }
                    }
                }
            })
    }


    fun selectInstrument(exchangeSegment: Int, exchangeInstrumentId: Long) {
        // Clearing first makes the load request carry only this instrument. Without it, earlier
        // selections would accumulate and be reloaded too.
        quoteViewModel.getInstruments().clear()
        // Instrument takes the id as a string.
        quoteViewModel.getInstruments().add(Instrument(exchangeSegment, exchangeInstrumentId.toString()))
        quoteViewModel.loadInstruments()
    }

    override fun onMarketDataLoaded(marketData: MarketData) {
        val exchangeSegment: Int = marketData.exchangeSegment
        val exchangeInstrumentId: Long = marketData.exchangeInstrumentID
        if (z0()) {
            // Data for either of the two tracked instruments refreshes the quote
            if (quoteViewModel.getExchangeSegment() == exchangeSegment && quoteViewModel.getExchangeInstrumentId() == exchangeInstrumentId || (!(quoteViewModel.getSecondExchangeSegment() != exchangeSegment) && quoteViewModel.getSecondExchangeInstrumentId() == exchangeInstrumentId)) {
                // A matching tick requires instrumentResponse to be set already; the !! throws
                // otherwise.
                updateQuoteViews(instrumentResponse!!, marketData)
            }
        }
    }

    /**
     * Text is built by concatenation, so the lint check for that is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun onInstrumentLiveDataLoaded(instrumentLiveData: InstrumentLiveData) {
        if (z0()) {
            val eventSegment: Int = instrumentLiveData.exchangeSegment

            // Only the primary instrument matches here. onMarketDataLoaded also accepts the second
            // segment/id pair.
            if (quoteViewModel.getExchangeSegment() == eventSegment && quoteViewModel.getExchangeInstrumentId() == instrumentLiveData.exchangeInstrumentID.toLong()) {

                // These start from the static values in instrumentResponse. Only keys present in
                // the live data override them. With only "highPrice" in the map, the lower band
                // stays static. priceBand must be non-null here.
                var lowerBand = instrumentResponse?.priceBand!!.low
                var higherBand = instrumentResponse?.priceBand!!.high
                var fiftyTwoWeekHigh = instrumentResponse?.fiftyTwoWeekHigh
                var fiftyTwoWeeklow = instrumentResponse?.fiftyTwoWeekLow


                for ((key, value) in instrumentLiveData.instrumentData) {

                        // Keys other than the four below are ignored.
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

                requireView().findViewById<TextView>(R.id.lblUpperLimitAmount)
                    .setText(
                        StringUtil.formatDecimal(
                            lowerBand.toString(),
                            decimalPlaces
                        ) + " - " + StringUtil.formatDecimal(higherBand.toString(), decimalPlaces)
                    )

                requireView().findViewById<TextView>(R.id.creditRatingValue)
                    .setText(
                        StringUtil.formatDecimal(
                            lowerBand.toString(),
                            decimalPlaces
                        ).toDouble()
                            .toString() + "-" + StringUtil.formatDecimal(higherBand.toString(), decimalPlaces)
                            .toDouble()
                            .toString()
                    )

                // The label and NA choice use detailsModel's first instrument, so detailsModel
                // must be set with a non-empty instrument list when live data arrives.
                val instrumentByIdResponse: InstrumentByIdResponse =
                    detailsModel!!.instrument[0]
                // MCXFO gets a label without the 52-week wording; every other segment gets
                // weekLowHigh52.
                if (AppConfig.getExchangeSegmentName(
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
                // field used for the bands. A null value reaches formatDecimal as the text "null".
                val str1: String? = StringUtil.formatDecimal(
                    fiftyTwoWeekHigh.toString(),
                    instrumentResponse?.decimalDisplace!!.toDouble()
                )
                val str2: String? = StringUtil.formatDecimal(
                    fiftyTwoWeeklow.toString(),
                    instrumentResponse?.decimalDisplace!!.toDouble()
                )

                // Shown as low first, then high.
                requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue)
                    .setText("$str2 - $str1")

                // For the listed segments the 52-week range written just above is replaced with
                // the NA string. This must run after that write; other segments keep the range.
                when (AppConfig.getExchangeSegmentName(instrumentByIdResponse.exchangeSegment.toString())) {
                    "NSEFO",
                    "BSEFO",
                    "NSECD",
                    "BSECD",
                    "NSECO" -> requireView().findViewById<TextView>(R.id.lbl52WeekLowHighValue).text =
                        d0().getString(
                            R.string.na
                        )
                }


            }
        }
    }

    companion object

}
