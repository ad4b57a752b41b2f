/*
 * Shows a market overview screen with NIFTY 50 and SENSEX index cards, advance/decline bars, an
 * exchange spinner and embedded indices, sector-performance and news child fragments. The view
 * model is attached in onViewCreated and asked to load; it answers through the MarketOverviewView
 * callbacks (onIndexDataLoaded, onIndexUpdated, onAdvanceDeclineUpdated, showError), which fill
 * the views and create or update the child fragments. The last loaded list is kept in indexData
 * (sorted by name) and updatedIndexData (load order), and live ticks patch entries in place. The
 * spinner, swipe-to-refresh and the market-type observer all re-request data through
 * viewModel.setExchange with the current exchangeSegment.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import br.com.zbra.androidlinq.Linq
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.ui.progressBar.SegmentedProgressBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import com.solnonex.xts.view.tradingView.TradingViewActivity
import java.util.Comparator
import javax.inject.Inject

class MarketOverviewFragment : BaseFragment<MarketOverviewBinding, MarketOverviewViewModel>(), MarketOverviewView, View.OnClickListener {

    //************************************************************************
    //region Variable Declaration
    //************************************************************************
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned by createViewModel; the market-type observer checks isInitialized before using it,
     * since it is lateinit.
     */
    lateinit var viewModel: MarketOverviewViewModel
    /**
     * Replaced with a new instance on every showIndicesFragment call, so it always points at the
     * most recently attached child.
     */
    private var indicesFragment: IndicesFragment? = null
    /**
     * Created once by showSectorPerformance; later loads push data into this same instance through
     * updateSectorPerformance instead of replacing it.
     */
    private var sectorPerformanceFragment: SectorPerformanceFragment? = null
    /**
     * Activity-scoped, so the market type it publishes is shared with other fragments of the same
     * activity.
     */
    private var marketTypeModel: MarketTypeViewModel? = null
    private var exchangeAdapter: ArrayAdapter<String>? = null
    /**
     * Name-sorted copy of the last loaded list; cleared on the no-data error. It is what gets
     * handed to the sector-performance and manage screens.
     */
    private var indexData: ArrayList<IndexMarketData> = ArrayList()
    /**
     * Same entries as indexData but in load order. onIndexUpdated looks ticks up here and mutates
     * the found objects in place, so indexData, which holds the same objects, sees the new values
     * too.
     */
    private var updatedIndexData: ArrayList<IndexMarketData> = ArrayList()
    /**
     * Exchange code sent to the view model. The spinner listener maps NSE to 1, BSE to 11, MCX to
     * 51 and NCDEX to 21, so the default of 1 means NSE.
     */
    private var exchangeSegment: Int = 1
    /**
     * Decides which spinner entries appear: "Equity" offers NSE and BSE, "Commodity" offers MCX.
     * Any other value leaves the spinner empty.
     */
    private var marketType: String = "Equity"
    /**
     * Filled by setupExchangeSpinner. Until then it is empty, which onIndexDataLoaded reads as
     * having neither BSECM nor NSECM.
     */
    private var segmentNames: ArrayList<String> = ArrayList()
    //endregion


    //************************************************************************
    //region Overridden Methods
    //************************************************************************

    override fun createViewModel(): MarketOverviewViewModel {
        // Stores the instance in the field as well as returning it, because the rest of the class
        // reads the field directly.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MarketOverviewViewModel::class.java)
        return viewModel
    }

    override fun getBindingVariable(): Int = 50

    override fun getLayoutId(): Int = R.layout.fragment_market_overview

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before loadData further down, so the load callbacks have
        // somewhere to deliver.
        createViewModel().attachView(this)
        // Runs before any data arrives. With zero advances and declines both bars are left
        // untouched.
        updateProgressBars()

        // Manage and sector-performance controls start disabled. showDataViews or
        // showSectorPerformance enables them once data exists.
        requireView().findViewById<IconTextView>(R.id.iconManage).isEnabled = false
        requireView().findViewById<TextView>(R.id.lblManage).isEnabled = false
        requireView().findViewById<ImageView>(R.id.iconSectorPerformance).isEnabled = false
        requireView().findViewById<TextView>(R.id.lblSectorPerformance).isEnabled = false
        exchangeSegment = 1
        marketTypeModel = ViewModelProviders.of(requireActivity()).get(MarketTypeViewModel::class.java)

        // The observer is bound to this view's lifecycle, so it goes with the view. The isAdded and
        // isInitialized checks stay as guards. A null market type throws at it!!.
        marketTypeModel?.marketTypeData()?.observe(viewLifecycleOwner, Observer<String> {
            // The observed String is assumed non-null by setMarketType; a null emission throws a
            // NullPointerException here.
            if (isAdded) {
                if (this::viewModel.isInitialized) {
                    setMarketType(it!!)
                }
            }
        })
        requireView().findViewById<IconTextView>(R.id.iconManage).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.lblManage).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iconSectorPerformance).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.lblSectorPerformance).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cardViewNews).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.nifty).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.sensex).setOnClickListener(this)
        // Swipe-to-refresh re-requests data for whatever exchangeSegment is current when the
        // gesture happens.
        setupSwipeRefresh(view)
        viewModel.loadData()
        // Outside the live market the exchange choice is hidden. setupExchangeSpinner still fills
        // the spinner's adapter.
        if (!viewModel.isLiveMarket()) {
            requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner).visibility = View.GONE
        }
    }

    override fun onIndexDataLoaded(indexMarketData: ArrayList<IndexMarketData>) {
        try {
            // The callback can arrive after the fragment is detached, when requireView would
            // throw.
            if (!isAdded) return

            if (indexData.isNotEmpty()) {
                indexData.clear()
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeMarketOverview).isRefreshing = false
            // Sorted by indexExchangeSegmentName. compareValues puts null elements or null names
            // before any name, e.g. [SENSEX, NIFTY 50] becomes [NIFTY 50, SENSEX].
            val linqList = Linq.stream(indexMarketData).sortedWith(NullSafeSegmentNameComparator()).toMutableList()

            // An empty result keeps indexData as the cleared list. The indexMarketData[0] read
            // just below then throws; the catch swallows it, so the refresh spinner is stopped but
            // no views change.
            if (linqList.isNotEmpty()) {
                indexData = linqList as ArrayList<IndexMarketData>
            }

            // Only the first entry's segment is checked. NSE (1) or BSE (11) rebuilds the indices
            // child, while other segments, such as MCX 51, leave the previous indices child in
            // place.
            if (indexMarketData[0].exchangeSegment == 1 || indexMarketData[0].exchangeSegment == 11) {
                showIndicesFragment()
            }

            // For NSE data the sector panel is always shown. For other segments it is shown only
            // when the user has BSECM but not NSECM, so BSE data alone drives the panel.
            if (indexMarketData[0].exchangeSegment == 1) {
                showSectorPerformance()
            } else if (segmentNames.contains("BSECM") && !segmentNames.contains("NSECM")) {
                showSectorPerformance()
            }

            showDataViews()
            // The raw, unsorted list is rendered. updateIndexViews ignores every entry that is not
            // NIFTY 50 on segment 1 or SENSEX on segment 11.
            updateIndexViews(indexMarketData)

            // Copies references, not entries, so ticks applied through this list change the same
            // objects that indexData holds.
            updatedIndexData.clear()
            updatedIndexData.addAll(indexMarketData)

            // Runs last, after the views and updatedIndexData reflect the new list.
            viewModel.onDataUpdated()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies a single live tick to NIFTY 50 or SENSEX. Ticks for any other name, or ticks that
     * arrive before the first load has filled updatedIndexData, are dropped.
     */
    override fun onIndexUpdated(indexMarketData: IndexMarketData) {
        val data: ArrayList<IndexMarketData> = ArrayList()
        try {
            var indexDataToUpdate : IndexMarketData? = null

            if (indexMarketData.indexExchangeSegmentName == "NIFTY 50") {
                // updatedIndexData holds the latest loaded list.
                indexDataToUpdate = Linq.stream(updatedIndexData).where { it?.indexExchangeSegmentName == "NIFTY 50" }.firstOrNull()
            } else if (indexMarketData.indexExchangeSegmentName == "SENSEX") {
                indexDataToUpdate = Linq.stream(updatedIndexData).where { it?.indexExchangeSegmentName == "SENSEX" }.firstOrNull()
            }

            if (indexDataToUpdate != null) {
                // A zero field is treated as absent and the stored value is kept. For example, a
                // tick with indexValue 22100.0 and percentChange 0.0 updates only the price, and
                // the old percent stays.
                if (indexMarketData.indexValue != 0.0) {
                    indexDataToUpdate.indexValue = indexMarketData.indexValue
                }

                if (indexMarketData.percentChange != 0.0) {
                    indexDataToUpdate.percentChange = indexMarketData.percentChange
                }

                if (indexMarketData.closingIndex != 0.0) {
                    indexDataToUpdate.closingIndex = indexMarketData.closingIndex
                }

                // Wraps the patched entry in a one-element list so updateIndexViews redraws just
                // that card.
                data.add(indexDataToUpdate)
                updateIndexViews(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdvanceDeclineUpdated() {
        // Uses view?. so a callback that arrives after the view is destroyed sets nothing instead
        // of throwing.
        view?.findViewById<TextView>(R.id.valueAdvancesNifty)?.text = viewModel.niftyAdvances().toString()
        view?.findViewById<TextView>(R.id.valueDeclinesNifty)?.text = viewModel.niftyDeclines().toString()
        view?.findViewById<TextView>(R.id.valueAdvancesSensex)?.text = viewModel.sensexAdvances().toString()
        view?.findViewById<TextView>(R.id.valueDeclinesSensex)?.text = viewModel.sensexDeclines().toString()
        updateProgressBars()
    }

    @SuppressLint("SetTextI18n")
    private fun updateIndexViews(data: ArrayList<IndexMarketData>) {
        try {
            var formattedIndexValue = ""
            var formattedClosingIndex = ""
            var formattedIndexValueDifference = ""
            for (i in data.indices) {
                if (data[i].exchangeSegment == 1) {
                    if (data[i].indexExchangeSegmentName == "NIFTY 50") {

                        formattedIndexValue = QuoteFormatter.format(data[i].indexValue.toString(), AppSettings.decimals().toDouble())
                        formattedClosingIndex = QuoteFormatter.format(data[i].closingIndex.toString(), AppSettings.decimals().toDouble())
                        // The change is computed from the formatted strings parsed back to Double,
                        // so it uses the displayed precision. Example: value 100.00 and close
                        // 98.50 give 1.5, which is then formatted again. The parse requires
                        // QuoteFormatter.format to return plain numeric text.
                        formattedIndexValueDifference = QuoteFormatter.format((formattedIndexValue.toDouble() - formattedClosingIndex.toDouble()).toString(), AppSettings.decimals().toDouble())

                        requireView().findViewById<TextView>(R.id.valueNiftyChangePrice)?.text = formattedIndexValueDifference
                        requireView().findViewById<TextView>(R.id.valueNiftyChangePrice)?.setTextColor(QuoteFormatter.colorFor(formattedIndexValueDifference.toDouble()))
                        requireView().findViewById<TextView>(R.id.valueNiftyPrice)?.text = QuoteFormatter.formatPrice(formattedIndexValue)

                        val shape = GradientDrawable()
                        shape.cornerRadius = 5f

                        // Zero counts as a gain, so an unchanged index shows the up icon on the
                        // gain colour.
                        if (formattedIndexValueDifference.toDouble() >= 0) {
                            shape.setColor(ContextCompat.getColor(requireContext(), R.color.gain))
                            shape.setStroke(1, ContextCompat.getColor(requireContext(), R.color.gain))
                            requireView().findViewById<IconTextView>(R.id.iconNiftyChange)?.background = shape
                            requireView().findViewById<IconTextView>(R.id.iconNiftyChange)?.text = resources.getString(R.string.font_indices_up)
                        } else {
                            shape.setColor(ContextCompat.getColor(requireContext(), R.color.loss))
                            shape.setStroke(1, ContextCompat.getColor(requireContext(), R.color.loss))
                            requireView().findViewById<IconTextView>(R.id.iconNiftyChange)?.background = shape
                            requireView().findViewById<IconTextView>(R.id.iconNiftyChange)?.text = resources.getString(R.string.font_indices_down)
                        }

                        // The percent text is coloured by the sign of the price difference, not by
                        // the sign of percentChange.
                        var value = data[i].percentChange.toString()
                        if (value == "") {
                            value = "0.0"
                        }

                        value = QuoteFormatter.format(value, AppSettings.decimals().toDouble())
                        requireView().findViewById<TextView>(R.id.valueNiftyChangePercentagePrice)?.text = "($value%)"
                        requireView().findViewById<TextView>(R.id.valueNiftyChangePercentagePrice)?.setTextColor(QuoteFormatter.colorFor(formattedIndexValueDifference.toDouble()))

                        requireView().findViewById<TextView>(R.id.valueDayHighNifty)?.text = QuoteFormatter.format(data[i].highIndexValue.toString(), AppSettings.decimals().toDouble())
                        requireView().findViewById<TextView>(R.id.valueDayLowNifty)?.text = QuoteFormatter.format(data[i].lowIndexValue.toString(), AppSettings.decimals().toDouble())

                    }
                } else if (data[i].exchangeSegment == 11) {
                    if (data[i].indexExchangeSegmentName == "SENSEX") {

                        // Same steps as the NIFTY 50 branch, applied to the SENSEX views.
                        formattedIndexValue = QuoteFormatter.format(data[i].indexValue.toString(), AppSettings.decimals().toDouble())
                        formattedClosingIndex = QuoteFormatter.format(data[i].closingIndex.toString(), AppSettings.decimals().toDouble())
                        formattedIndexValueDifference = QuoteFormatter.format((formattedIndexValue.toDouble() - formattedClosingIndex.toDouble()).toString(), AppSettings.decimals().toDouble())

                        requireView().findViewById<TextView>(R.id.valueSensexPrice)?.text = QuoteFormatter.formatPrice(formattedIndexValue)
                        requireView().findViewById<TextView>(R.id.valueSensexChangePrice)?.text = formattedIndexValueDifference
                        requireView().findViewById<TextView>(R.id.valueSensexChangePrice)?.setTextColor(QuoteFormatter.colorFor(formattedIndexValueDifference.toDouble()))

                        val shape = GradientDrawable()
                        shape.cornerRadius = 5f

                        if (formattedIndexValueDifference.toDouble() >= 0) {
                            shape.setColor(ContextCompat.getColor(requireContext(), R.color.gain))
                            shape.setStroke(1, ContextCompat.getColor(requireContext(), R.color.gain))

                            requireView().findViewById<IconTextView>(R.id.iconSensexChange)?.background = shape
                            requireView().findViewById<IconTextView>(R.id.iconSensexChange)?.text = resources.getString(R.string.font_indices_up)

                        } else {
                            shape.setColor(ContextCompat.getColor(requireContext(), R.color.loss))
                            shape.setStroke(1, ContextCompat.getColor(requireContext(), R.color.loss))
                            requireView().findViewById<IconTextView>(R.id.iconSensexChange)?.background = shape
                            requireView().findViewById<IconTextView>(R.id.iconSensexChange)?.text = resources.getString(R.string.font_indices_down)
                        }

                        // Unlike the NIFTY 50 branch, there is no fallback here before formatting
                        // the percent.
                        var value = QuoteFormatter.format(data[i].percentChange.toString(), AppSettings.decimals().toDouble())

                        requireView().findViewById<TextView>(R.id.valueSensexChangePercentagePrice)?.setTextColor(QuoteFormatter.colorFor(formattedIndexValueDifference.toDouble()))
                        requireView().findViewById<TextView>(R.id.valueSensexChangePercentagePrice)?.text = "(" + value + "%)"
                        requireView().findViewById<TextView>(R.id.valueDayHighSensex)?.text = QuoteFormatter.format(data[i].highIndexValue.toString(), AppSettings.decimals().toDouble())
                        requireView().findViewById<TextView>(R.id.valueDayLowSensex)?.text = QuoteFormatter.format(data[i].lowIndexValue.toString(), AppSettings.decimals().toDouble())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStart() {
        super.onStart()
        // Refreshes the timestamp on each start, including when returning from the screens pushed
        // by onClick.
        requireView().findViewById<TextView>(R.id.valueDate).text = DateUtils.currentDateTimeLabel()

        if (isAdded) {
            updateLabels()

            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE

            // The news child is attached half a second after start on the current thread's looper.
            // showNewsFragment re-checks isAdded because the fragment may be gone by then.
            Handler().postDelayed({
                showNewsFragment()
            }, 500)
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // Each resume asks for fresh data. Failures are only printed so that resuming the
            // screen never crashes it.
            viewModel.refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        AppLogger.log("On Stop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showMessage(message: String) {
        if (isAdded) {
            // Stops the refresh spinner before showing the message, so a failed or empty refresh
            // doesn't leave it spinning.
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeMarketOverview).isRefreshing = false
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMarketOverview)?.let { SnackbarHelper.showSnackbar(requireContext(), it, message) }
        }
    }

    override fun showError(message: String, code: String) {
        try {

            if (isAdded) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeMarketOverview).isRefreshing = false
            }

            // The codes are compared as exact strings.
            when (code) {
                "e-rds-0002" -> {
                    if (isAdded) {
                        // This code is treated as "no data": the list is emptied, and the sector
                        // child is created or updated with an empty list before both panels are
                        // swapped for the no-data labels.
                        indexData.clear()
                        showSectorPerformance()
                        showNoData()
                    }
                }

                "e-session-0007" -> {
                    // Ends the session before MainActivity shows the message and logs out.
                    viewModel.session().logout()
                    (activity as MainActivity).showErrorAndLogout(message)
                }
                else -> if (requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMarketOverview) != null) SnackbarHelper.showSnackbar(requireContext(), requireView().findViewById(R.id.coordinatorLayoutMarketOverview), message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion

    private fun setupSwipeRefresh(view: View) {
        // The listener runs on each pull-to-refresh. It re-stamps the date and re-requests the
        // currently selected exchange.
        SwipeRefreshUtil.setUp(
            context,
            view,
            R.id.screenSwipeMarketOverview,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMarketOverview),
            SwipeRefreshLayout.OnRefreshListener {
                requireView().findViewById<TextView>(R.id.valueDate).text = DateUtils.currentDateTimeLabel()
                viewModel.setExchange(exchangeSegment)
            }
        )
    }

    /**
     * Builds a fresh IndicesFragment on every call. Its arguments are the same Bundle object that
     * is filled afterwards, so the later puts are still seen by the child.
     */
    private fun showIndicesFragment() {

        val bundle = Bundle()
        indicesFragment = IndicesFragment()
        indicesFragment?.arguments = bundle

        // INDEX_DATA is the view model's leading indices followed by its trailing ones, and it is
        // sent only once some data has loaded.
        if (indexData.isNotEmpty()) {
            val list: MutableList<IndexMarketData> = ArrayList()
            list.addAll(0, viewModel.leadingIndices())
            list.addAll(list.size, viewModel.trailingIndices())
            bundle.putParcelableArrayList("INDEX_DATA", ArrayList(list))
        }
        // The child's visible list comes from the saved user selection if there is one, otherwise
        // from the first four names of indexData.
        bundle.putParcelableArrayList("INDICES_MARKET_DATA", getIndicesMarketData(false))

        childFragmentManager.beginTransaction()
            .replace(R.id.frameIndices, indicesFragment!!, IndicesFragment::class.java.name)
            .commit()
    }

    private fun showNewsFragment() {
        try {

            if (!isAdded) return

            val bundle = Bundle()
            bundle.putBoolean("isScroll", false) // To know is it to scroll or not
            bundle.putBoolean("isToolBarChange", false) // To know is it to change toolbar or not
            var mFragment: Fragment = Fragment()
            viewModel.isLiveMarket()
            // The embedded news child gets isScroll and isToolBarChange false, while the full news
            // screen from onClick gets both true.
            mFragment = RssNewsFragment()
            mFragment.arguments = bundle
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.frameNews,
                    mFragment,
                    tag
                )
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSectorPerformance() {
        // Enabled here as well as in showDataViews, because the no-data error path shows this
        // panel without calling showDataViews.
        requireView().findViewById<ImageView>(R.id.iconSectorPerformance).isEnabled = true
        requireView().findViewById<TextView>(R.id.lblSectorPerformance).isEnabled = true

        if (sectorPerformanceFragment == null) {
            val bundle = Bundle()
            sectorPerformanceFragment = SectorPerformanceFragment()
            sectorPerformanceFragment?.arguments = bundle
            bundle.putInt("exchangeSegment", exchangeSegment)
            // A copy is passed, so later clears of indexData don't change the child's arguments.
            bundle.putParcelableArrayList("INDICES_MARKET_DATA", ArrayList(indexData))
            bundle.putBoolean("DETAIL_SECTOR_PERFORMANCE", false)

            childFragmentManager.beginTransaction()
                .replace(R.id.frameSectorPerformance, sectorPerformanceFragment!!, SectorPerformanceFragment::class.java.name)
                .commit()
        } else {
            sectorPerformanceFragment?.updateSectorPerformance(false, exchangeSegment, ArrayList(indexData))
        }
    }


    private fun showNoData() {
        // Posted to the UI thread; isAdded is checked inside because the runnable may run after
        // the fragment has been detached. With no activity nothing happens.
        activity?.runOnUiThread {
            if (isAdded) {

                requireView().findViewById<FrameLayout>(R.id.frameSectorPerformance).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.noDataFoundSector).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataFound).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.frameIndices).visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.iconManage).isEnabled = false
                requireView().findViewById<TextView>(R.id.lblManage).isEnabled = false

                requireView().findViewById<ImageView>(R.id.iconSectorPerformance).isEnabled = false
                requireView().findViewById<TextView>(R.id.lblSectorPerformance).isEnabled = false
            }
        }
    }

    private fun showDataViews() {
        // Reverses every change made by showNoData, so the two must be kept symmetric when views
        // are added.
        activity?.runOnUiThread {
            if (isAdded) {
                requireView().findViewById<FrameLayout>(R.id.frameSectorPerformance).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataFoundSector).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.frameIndices).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataFound).visibility = View.GONE

                requireView().findViewById<IconTextView>(R.id.iconManage).isEnabled = true
                requireView().findViewById<TextView>(R.id.lblManage).isEnabled = true

                requireView().findViewById<ImageView>(R.id.iconSectorPerformance).isEnabled = true
                requireView().findViewById<TextView>(R.id.lblSectorPerformance).isEnabled = true
            }
        }
    }

    /**
     * Called from onStart and on every market-type change. It ends by rebuilding the spinner,
     * which also re-requests data.
     */
    private fun updateLabels() {
        requireView().findViewById<TextView>(R.id.lblSensex).text = "SENSEX"
        if ("samplestock" == "now") {
            if (!QuoteFormatter.isBseMarketOpen("BSECM", viewModel.isLiveMarket())) {
                requireView().findViewById<TextView>(R.id.lblSensex).text = resources.getString(R.string.nifty_100)
            }
        }
        requireView().findViewById<TextView>(R.id.lblNifty).text = "NIFTY 50"
        requireView().findViewById<ConstraintLayout>(R.id.block5).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.block6).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.valueAdvancesNifty)?.text = viewModel.niftyAdvances().toString()
        requireView().findViewById<TextView>(R.id.valueDeclinesNifty)?.text = viewModel.niftyDeclines().toString()
        requireView().findViewById<TextView>(R.id.valueAdvancesSensex)?.text = viewModel.sensexAdvances().toString()
        requireView().findViewById<TextView>(R.id.valueDeclinesSensex)?.text = viewModel.sensexDeclines().toString()
        setupExchangeSpinner()
    }

    /**
     * Ignored once the fragment is detached. Otherwise the new type takes effect through the
     * spinner rebuilt by updateLabels.
     */
    private fun setMarketType(marketType: String) {
        if (isAdded) {
            this.marketType = marketType
            updateLabels()
        }
    }

    private fun updateProgressBars() {
        try {
            // The bars are drawn when there is at least one advance or decline. Example: 30
            // advances and 20 declines give 50 segments with 30 filled in the gain colour over a
            // loss-coloured track.
            if (viewModel.niftyAdvances() > 0 || viewModel.niftyDeclines() != 0) {
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineNifty).setSegmentCount(viewModel.niftyAdvances() + viewModel.niftyDeclines())
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineNifty).setCompletedSegments(viewModel.niftyAdvances())
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineNifty).setContainerColor(ContextCompat.getColor(requireContext(), R.color.loss))
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineNifty).setFillColor(ContextCompat.getColor(requireContext(), R.color.gain))
            }
            if (viewModel.sensexAdvances() > 0 || viewModel.sensexDeclines() != 0) {
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineSensex).setSegmentCount(viewModel.sensexAdvances() + viewModel.sensexDeclines())
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineSensex).setCompletedSegments(viewModel.sensexAdvances())
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineSensex).setContainerColor(ContextCompat.getColor(requireContext(), R.color.loss))
                requireView().findViewById<SegmentedProgressBar>(R.id.dottedLineSensex).setFillColor(ContextCompat.getColor(requireContext(), R.color.gain))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupExchangeSpinner() {
        val exchangeNamesList: ArrayList<String> = ArrayList()

        // Live users get their own segments; otherwise a default set is used.
        segmentNames = if (viewModel.isLiveMarket()) {
            AppConfig.userSegments()
        } else {
            AppConfig.defaultSegments()
        }

        // Entries are added in NSE, BSE, MCX order. For example, segments [NSECM, BSECM] with
        // Equity give ["NSE", "BSE"], and the first entry is NSE.
        if (segmentNames.contains("NSECM") && marketType == "Equity") {
            exchangeNamesList.add("NSE")
        }

        if (segmentNames.contains("BSECM") && marketType == "Equity") {
            exchangeNamesList.add("BSE")
        }

        if (segmentNames.contains("MCXFO") && marketType == "Commodity") {
            exchangeNamesList.add("MCX")
        }

        exchangeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, exchangeNamesList)
        requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner).adapter = exchangeAdapter
        requireView().findViewById<Spinner>(R.id.exchangeSpinner).background.setColorFilter(QuoteFormatter.getThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)

        exchangeAdapter?.setDropDownViewResource(R.layout.spinner_drop_down_item)
        requireView().findViewById<Spinner>(R.id.exchangeSpinner).onItemSelectedListener = exchangeSelectedListener

        // The current exchange is requested first. If the user has BSECM, a second request for 11
        // follows, so BSE is asked for last even though exchangeSegment itself is left unchanged.
        viewModel.setExchange(exchangeSegment)

        if (segmentNames.contains("BSECM")) {
            viewModel.setExchange(11)
        }
    }

    /**
     * Returns the index list for the embedded indices child. The only caller in this class passes
     * false.
     */
    private fun getIndicesMarketData(isForEdit: Boolean): ArrayList<IndexMarketData> {
        var finalData: ArrayList<IndexMarketData> = ArrayList()
        val sList: String = viewModel.session().indicesList()

        // The saved selection is JSON; its order is kept, but each entry is replaced by the
        // matching default entry by name. Example: saved [SENSEX, NIFTY 50] and defaults [NIFTY
        // 50, NIFTY BANK, SENSEX] give [SENSEX, NIFTY 50]. Saved names with no default are
        // dropped.
        if (sList.isNotEmpty() && !isForEdit) {
            val gson = Gson()
            val data = gson.fromJson(sList, Array<IndexMarketData>::class.java).asList()

            val defaultList = ArrayList<IndexMarketData>()
            defaultList.addAll(0, viewModel.leadingIndices())
            defaultList.addAll(defaultList.size, viewModel.trailingIndices())

            for (i in data) {
                for (j in defaultList.indices) {
                    if (i.indexExchangeSegmentName == defaultList[j].indexExchangeSegmentName) {
                        finalData.add(defaultList[j])
                        break
                    }
                }
            }
        } else if (isForEdit) {
            // Returns indexData itself, not a copy.
            finalData = indexData
        } else {
            // Sorts indexData in place by name before taking at most four entries, so the shared
            // list's order changes as a side effect.
            indexData.sortWith(SegmentNameComparator())
            finalData = Linq.stream(indexData).take(4).toList() as ArrayList<IndexMarketData>
        }

        return finalData
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Pushes the manage screen onto the activity's container with a back-stack entry, so
            // Back returns to this overview.
            R.id.iconManage, R.id.lblManage -> {
                val bundle = Bundle()
                val indicesManageFragment = IndicesManageFragment()
                indicesManageFragment.arguments = bundle

                if (indexData.isNotEmpty()) {
                    val list: MutableList<IndexMarketData> = ArrayList()
                    list.addAll(0, viewModel.leadingIndices())
                    list.addAll(list.size, viewModel.trailingIndices())
                    bundle.putParcelableArrayList("INDEX_DATA", ArrayList(list))
                }

                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, indicesManageFragment, tag)
                    .addToBackStack(MarketOverviewFragment::class.java.name)
                    .commit()
            }

            // A separate detail instance is created with DETAIL_SECTOR_PERFORMANCE true. It is
            // independent of the embedded sector child.
            R.id.iconSectorPerformance, R.id.lblSectorPerformance -> {
                val bundle = Bundle()
                val sectorPerformanceFragment = SectorPerformanceFragment()
                sectorPerformanceFragment.arguments = bundle
                bundle.putInt("exchangeSegment", exchangeSegment)
                bundle.putParcelableArrayList("INDICES_MARKET_DATA", ArrayList(indexData))
                bundle.putBoolean("DETAIL_SECTOR_PERFORMANCE", true)

                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, sectorPerformanceFragment, tag)
                    .addToBackStack(MarketOverviewFragment::class.java.name)
                    .commit()
            }

            R.id.cardViewNews -> {
                val bundle = Bundle()
                bundle.putBoolean("isScroll", true)
                bundle.putBoolean("isToolBarChange", true)
                var mFragment: Fragment = Fragment()
                viewModel.isLiveMarket()
                mFragment = RssNewsFragment()
                mFragment.arguments = bundle
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container, mFragment, tag
                    )
                    .addToBackStack(MarketOverviewFragment::class.java.name)
                    .commit()
            }
            // Each card opens the chart for a fixed pair: NIFTY 50 on segment 1, SENSEX on segment
            // 11.
            R.id.nifty -> openTradingView(1, "NIFTY 50")
            R.id.sensex -> openTradingView(11, "SENSEX")
        }
    }

    /**
     * The segment and instrument name travel as Intent extras under the keys shown.
     */
    private fun openTradingView(exchangeSegment: Int, exchangeInstrumentId: String) {
        val intent = Intent(activity, TradingViewActivity::class.java)
        intent.putExtra("CHARTSOURCE", 900)
        intent.putExtra("exchangeInstrumentID", exchangeInstrumentId)
        intent.putExtra("exchangeSegment", exchangeSegment)
        startActivity(intent)
    }

    /**
     * Maps the selected label to an exchange code. An unrecognised label keeps the previous code
     * but still re-requests data. NCDEX is handled here even though setupExchangeSpinner never
     * adds it.
     */
    private val exchangeSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            if (exchangeAdapter?.getItem(i) == "NSE") {
                exchangeSegment = 1
            } else if (exchangeAdapter?.getItem(i) == "BSE") {
                exchangeSegment = 11
            } else if (exchangeAdapter?.getItem(i) == "MCX") {
                exchangeSegment = 51
            } else if (exchangeAdapter?.getItem(i) == "NCDEX") {
                exchangeSegment = 21
            }
            viewModel.setExchange(exchangeSegment)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }

    /**
     * Orders entries by indexExchangeSegmentName; getIndicesMarketData uses it to sort indexData
     * in place.
     */
    class SegmentNameComparator : Comparator<IndexMarketData> {
        override fun compare(left: IndexMarketData, right: IndexMarketData): Int {
            return compareValues(left.indexExchangeSegmentName, right.indexExchangeSegmentName)
        }
    }

    /**
     * Also accepts null entries; compareValues orders null names or entries before any non-null
     * name.
     */
    class NullSafeSegmentNameComparator : Comparator<IndexMarketData?> {
        override fun compare(left: IndexMarketData?, right: IndexMarketData?): Int {
            return compareValues(left?.indexExchangeSegmentName, right?.indexExchangeSegmentName)
        }
    }

    companion object
}
