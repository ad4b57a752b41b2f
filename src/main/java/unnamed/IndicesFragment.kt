/*
 * Shows index market data in a RecyclerView and keeps it current with live updates from an
 * IndexMarketDataPresenter. onViewCreated reads the arguments, builds the list, refreshes, sets up
 * the exchange spinner and the observer, and then asks the presenter to fetch. Full lists arrive
 * in onIndicesReceived, which replaces allIndicesList and rebuilds indicesList, and single updates
 * arrive in onIndexUpdated, which merges them into indicesList. Each change is published on
 * indexMarketDataResult, whose observer forwards it to updateIndexMarketDataList. A sort dialog
 * stores its choice in clickedSortId and, on Apply, sorts allIndicesList and sets appliedSortId,
 * while updates that arrive during a drag wait until the list is idle.
 */
package unnamed

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import br.com.zbra.androidlinq.Linq
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class IndicesFragment : BaseFragment<IndicesBinding, IndexMarketDataPresenter>(), IndexView, View.OnClickListener {

    /**
     * Factory for the presenter; it has to be set before onViewCreated, which calls
     * createViewModel outside its try block.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set only by createViewModel; ViewModelProviders scopes it to this fragment, so a re-created
     * view gets the same presenter instance back.
     */
    lateinit var indicesViewModel: IndexMarketDataPresenter

    lateinit var indicesAdapter: IndexSnapshotAdapter

    /**
     * No method here assigns it; it must hold a LinearLayoutManager before setupRecyclerView
     * changes its orientation and attaches it, and onDestroyView detaches it again.
     */
    lateinit var layoutManager: LinearLayoutManager

    private lateinit var indicesBinding: IndicesBinding

    /**
     * Value of the IndicesType argument; it picks the adapter label and orientation, the branch
     * filterIndices takes and the toolbar title, and null selects the stored-order list.
     */
    private var indicesType: String? = null

    /**
     * When true, the full list is shown with a header, date label, sort icon and the basic
     * toolbar; when false, the header and date are hidden.
     */
    private var detailIndices = false

    /**
     * Both hold the view id of one of the six sort icons, or null; clickedSortId is the choice in
     * an open dialog, appliedSortId the last one applied, and null means name ascending.
     */
    private var clickedSortId: Int? = null
    private var appliedSortId: Int? = null

    /**
     * True from the start of a drag until the list is idle; while it is true, onIndexUpdated
     * queues instead of applying.
     */
    private var isScrolling = false
    /**
     * From the MARKET_TYPE argument; only Equity and Commodity add exchanges to the spinner.
     */
    private var marketType: String? = null

    private var exchangeAdapter: ArrayAdapter<String>? = null

    /**
     * indicesList is the published list, while allIndicesList holds every index received and is
     * what the sort methods reorder; filterIndices may make both the same object, and then sorting
     * one reorders the other.
     */
    private var indicesList = ArrayList<IndexMarketData>()
    private var allIndicesList = ArrayList<IndexMarketData>()
    /**
     * From the optional INDEX_DATA argument; filterIndices uses it only when it is non-empty and
     * neither the stored-order, detail nor Indian Indices branch applies.
     */
    private var indexDataList = ArrayList<IndexMarketData>()
    /**
     * Segment id; it starts at 1 and is then set from the exchangeSegment argument and from the
     * spinner.
     */
    private var exchangeSegment: Int = 1

    // Updates received while the list is being dragged; applied once scrolling stops
    private var pendingUpdates = ArrayList<IndexMarketData>()

    /**
     * A single listener instance, attached in setupExchangeSpinner after the initial selection is
     * set.
     */
    private val exchangeSpinnerListener = ExchangeSpinnerListener()

    private inner class ExchangeSpinnerListener :
        AdapterView.OnItemSelectedListener {
        // Compares the item text at position i with four fixed names; any other name leaves
        // exchangeSegment unchanged, and the presenter's filterIndices is still called with it.
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
            // Map the selected exchange name to its segment id
            exchangeSegment = when {
                exchangeAdapter?.getItem(i) == "NSE" -> 1
                exchangeAdapter?.getItem(i) == "BSE" -> 11
                exchangeAdapter?.getItem(i) == "MCX" -> 51
                exchangeAdapter?.getItem(i) == "NCDEX" -> 21
                else -> {
                    exchangeSegment
                }
            }
            indicesViewModel.filterIndices(exchangeSegment)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
    }

    private inner class IndicesScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // The flag is cleared before the replay so that onIndexUpdated applies each
                    // queued update instead of queueing it again.
                    isScrolling = false
                    if (pendingUpdates.isNotEmpty()) {
                        // Updates are replayed in arrival order, so for one index the newest
                        // non-zero field values win.
                        for (i in pendingUpdates.indices) {
                            onIndexUpdated(pendingUpdates[i])
                        }
                        pendingUpdates = ArrayList()
                    }
                }
                // Only DRAGGING sets the flag and SETTLING leaves it alone, so a drag followed by
                // a fling keeps queueing until IDLE.
                RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
            }
        }
    }

    /** The injected layout manager goes with the next view's list. */
    override fun onDestroyView() {
        // RecyclerView refuses a LayoutManager that is still attached to another RecyclerView, so
        // the shared instance is released before this view goes.
        binding.recyclerViewListIndices.layoutManager = null
        super.onDestroyView()
    }

    /** The live updates that onStop ended start again, once the list has given instruments. */
    override fun onStart() {
        super.onStart()
        if (indicesViewModel.instruments.isNotEmpty()) indicesViewModel.subscribeIndices()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Hides the basic toolbar that refreshIndices shows in detail mode. Any exception is
            // printed and onStop finishes, including a ClassCastException when the host isn't
            // MainActivity; because unsubscribing comes first, an exception there also leaves the
            // toolbar as it is.
            indicesViewModel.unsubscribeIndices()
            val toolbar = (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic)
            toolbar.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSortDialog() {
        // A choice tapped in an earlier dialog that was cancelled or closed is not applied.
        clickedSortId = appliedSortId
        val dialog =
            DialogFactory().createSheetDialog(context, false, R.layout.fragment_sort_by_list, true, false)

        // Highlights the icon of the sort now in force; a null appliedSortId highlights name
        // ascending.
        setupMarketFilter(appliedSortId, dialog)

        // Cancel and the close label dismiss without touching appliedSortId, so the next dialog
        // starts again from the applied sort.
        dialog.findViewById<Button>(R.id.btnCancel).setOnClickListener(CancelClickListener(dialog))
        dialog.findViewById<IconTextView>(R.id.lbl_close).setOnClickListener(CloseClickListener(dialog))
        // Apply sorts with clickedSortId, publishes and dismisses, and then records the choice. If
        // no icon was tapped, clickedSortId still equals appliedSortId and the same sort is
        // applied again.
        dialog.findViewById<Button>(R.id.btnApply).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setAppliedSortId(clickedSortId, dialog)
                appliedSortId = clickedSortId
            }
        })

        // Each of the six icons passes itself first to updateSortIcons, which highlights it,
        // resets the other five and stores its id in clickedSortId; nothing is sorted until Apply.
        // For example, tapping icon_increase_by_ccp and then Apply sorts by percentChange,
        // ascending.
        dialog.findViewById<IconTextView>(R.id.icon_increase_by_script).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val icon_increase_by_script = dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val icon_decrease_by_script = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val icon_increase_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val icon_decrease_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val icon_increase_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                val icon_decrease_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                updateSortIcons(
                    dialog,
                    icon_increase_by_script,
                    icon_decrease_by_script,
                    icon_increase_by_ltp,
                    icon_decrease_by_ltp,
                    icon_increase_by_ccp,
                    icon_decrease_by_ccp
                )
            }
        })

        dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val icon_decrease_by_script = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val icon_increase_by_script = dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val icon_increase_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val icon_decrease_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val icon_increase_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                val icon_decrease_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                updateSortIcons(
                    dialog,
                    icon_decrease_by_script,
                    icon_increase_by_script,
                    icon_increase_by_ltp,
                    icon_decrease_by_ltp,
                    icon_increase_by_ccp,
                    icon_decrease_by_ccp
                )
            }
        })

        // The ltp icons follow the same pattern; setAppliedSortId maps them to indexValue.
        dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val icon_increase_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val icon_decrease_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val icon_decrease_by_script = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val icon_increase_by_script = dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val icon_increase_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                val icon_decrease_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                updateSortIcons(
                    dialog,
                    icon_increase_by_ltp,
                    icon_decrease_by_ltp,
                    icon_decrease_by_script,
                    icon_increase_by_script,
                    icon_increase_by_ccp,
                    icon_decrease_by_ccp
                )
            }
        })

        dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val icon_decrease_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                val icon_increase_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val icon_decrease_by_script = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val icon_increase_by_script = dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val icon_increase_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                val icon_decrease_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                updateSortIcons(
                    dialog,
                    icon_decrease_by_ltp,
                    icon_increase_by_ltp,
                    icon_decrease_by_script,
                    icon_increase_by_script,
                    icon_increase_by_ccp,
                    icon_decrease_by_ccp
                )
            }
        })

        // The ccp icons follow the same pattern; setAppliedSortId maps them to percentChange.
        dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val icon_increase_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                val icon_decrease_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                val icon_decrease_by_script = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val icon_increase_by_script = dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val icon_increase_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val icon_decrease_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                updateSortIcons(
                    dialog,
                    icon_increase_by_ccp,
                    icon_decrease_by_ccp,
                    icon_decrease_by_script,
                    icon_increase_by_script,
                    icon_increase_by_ltp,
                    icon_decrease_by_ltp
                )
            }
        })

        dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val icon_decrease_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                val icon_increase_by_ccp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                val icon_decrease_by_script = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                val icon_increase_by_script = dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                val icon_increase_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                val icon_decrease_by_ltp = dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                updateSortIcons(
                    dialog,
                    icon_decrease_by_ccp,
                    icon_increase_by_ccp,
                    icon_decrease_by_script,
                    icon_increase_by_script,
                    icon_increase_by_ltp,
                    icon_decrease_by_ltp
                )
            }
        })
    }

    /**
     * With no arguments, every field keeps its current value. INDICES_MARKET_DATA must be present,
     * because the !! throws otherwise and onViewCreated's catch then skips the rest of setup. A
     * missing exchangeSegment reads as 0, the default of Bundle.getInt, which replaces the initial
     * 1.
     */
    fun readArguments() {
        val arguments = arguments
        if (arguments != null) {
            marketType = arguments.getString("MARKET_TYPE")
            exchangeSegment = arguments.getInt("exchangeSegment")
            allIndicesList = arguments.getParcelableArrayList<IndexMarketData>("INDICES_MARKET_DATA")!!
            detailIndices = arguments.getBoolean("DETAIL_INDICES")
            // IndicesType is assigned only when present, so otherwise an earlier value is kept.
            if (arguments.getString("IndicesType") != null) {
                indicesType = arguments.getString("IndicesType")
            }
            // INDEX_DATA is optional; without it, indexDataList stays as it was.
            if (arguments.containsKey("INDEX_DATA")) {
                indexDataList = arguments.getParcelableArrayList<IndexMarketData>("INDEX_DATA")!!
            }
        }
    }

    /**
     * Stores the fragment-scoped presenter in indicesViewModel before returning it, so every later
     * method can read the field.
     */
    override fun createViewModel(): IndexMarketDataPresenter {
        indicesViewModel =
            ViewModelProviders
                .of(this, viewModelFactory)
                .get(IndexMarketDataPresenter::class.java)
        return indicesViewModel
    }

    private fun setupRecyclerView() {
        val mLayoutManager = layoutManager

        // For example, Commodity, Currency and Gobal Indices all give a vertical list labelled
        // Gobal Indices, and Indian Indices gives a vertical list with its own label. A null or
        // any other value gives a horizontal list with a null label.
        indicesAdapter = if (indicesType == "Indian Indices") {
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            IndexSnapshotAdapter("Indian Indices", requireContext(), indicesList, indicesViewModel)
        } else if (indicesType == "Gobal Indices" || indicesType == "Commodity" || indicesType == "Currency") {
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            IndexSnapshotAdapter("Gobal Indices", requireContext(), indicesList, indicesViewModel)
        } else {
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            IndexSnapshotAdapter(null, requireContext(), indicesList, indicesViewModel)
        }

        indicesBinding.recyclerViewListIndices.layoutManager = mLayoutManager
        indicesBinding.recyclerViewListIndices.itemAnimator = DefaultItemAnimator()
        indicesBinding.recyclerViewListIndices.adapter = indicesAdapter

        // Each call adds a new scroll listener; onViewCreated calls this once for each new view.
        indicesBinding.recyclerViewListIndices.addOnScrollListener(IndicesScrollListener())
    }

    private fun setupExchangeSpinner() {
        val exchangeList = ArrayList<String>()

        // Segments come from the user's settings when logged in, and from the defaults otherwise.
        val userSettings =
            if (indicesViewModel.isLoggedIn()) AppConfig.userSegments() else AppConfig.defaultSegments()

        // The order of these checks fixes the spinner order, and only two codes count for each
        // market type. For example, Equity with both of its codes gives two items in the order
        // checked here, while any marketType other than Equity or Commodity leaves the spinner
        // empty.
        if (userSettings.contains("NSECM") && marketType == "Equity") {
            exchangeList.add("NSE")
        }

        if (userSettings.contains("BSECM") && marketType == "Equity") {
            exchangeList.add("BSE")
        }

        if (userSettings.contains("MCXFO") && marketType == "Commodity") {
            exchangeList.add("MCX")
        }

        if (userSettings.contains("NCDEX") && marketType == "Commodity") {
            exchangeList.add("NCDEX")
        }

        exchangeAdapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, exchangeList)

        // The same view is looked up twice: once to set its adapter, and once as a plain Spinner
        // for the tint and the listener.
        val spExchange = requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner)
        spExchange.adapter = exchangeAdapter

        val spinner: Spinner = requireView().findViewById(R.id.exchangeSpinner)

        spinner.background.setColorFilter(
            QuoteFormatter.getThemeColor(
                requireContext(),
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )

        exchangeAdapter?.setDropDownViewResource(R.layout.spinner_drop_down_item)

        var spinnerPosition: Int? = null

        // Only segments 1 and 11 choose a position; for any other segment, the spinner keeps its
        // default item.
        if (exchangeSegment == 1) {
            spinnerPosition = exchangeAdapter?.getPosition("NSE")!!
        } else if (exchangeSegment == 11) {
            spinnerPosition = exchangeAdapter?.getPosition("BSE")!!
        }

        if (spinnerPosition != null) {
            requireView().findViewById<DynamicWidthSpinner>(R.id.exchangeSpinner).setSelection(spinnerPosition)
        }

        spinner.onItemSelectedListener = exchangeSpinnerListener
    }

    /**
     * The list is rebuilt before it is published and sorted. The sort runs with appliedSortId, and
     * null means name ascending.
     */
    private fun refreshIndices() {
        filterIndices()
        // Outside detail mode, only the header and date are hidden. Detail mode shows them with
        // the current date label, routes the sort icon to onClick, and swaps the main toolbar for
        // the basic one titled with indicesType, which onStop hides again.
        if (!detailIndices) {
            requireView().findViewById<ConstraintLayout>(R.id.headerIndices).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.valueDate).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.headerIndices).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.valueDate).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.valueDate).text = DateUtils.currentDateTimeLabel()
            requireView().findViewById<IconTextView>(R.id.iconSort).setOnClickListener {
                onClick(requireView().findViewById(R.id.iconSort))
            }
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.VISIBLE
            (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).navigationIcon =
                QuoteFormatter.getNavigationIcon(requireContext())
            (activity as MainActivity).findViewById<TextView>(R.id.toolbar_title_basic).text = indicesType
        }
        // The list is published, then setAppliedSortId sorts and publishes it again, and finally
        // it is passed straight to the presenter. When onViewCreated calls this, observeIndices
        // hasn't run yet, so the direct call is the one that reaches updateIndexMarketDataList.
        indicesViewModel.indexMarketDataResult.setValue(indicesList)
        setAppliedSortId(appliedSortId, null)
        indicesViewModel.updateIndexMarketDataList(indicesList)
    }

    private fun filterIndices() {
        // The current list object is emptied first; the stored-order branch refills it in place,
        // while the other branch replaces it.
        indicesList.clear()
        // A JSON string of saved indices from the data manager; only the indexExchangeSegmentName
        // of each parsed entry is used.
        val indexMarketDataList = indicesViewModel.dataManager.getIndicesListJson()
        if (indicesType == null && indexMarketDataList.isNotEmpty() && !detailIndices) {
            // Keep the stored selection order, taking the matching entries from the full list
            val gson = Gson()
            val ordersArray = gson.fromJson(indexMarketDataList, Array<IndexMarketData>::class.java)
            for (indexMarketData in ordersArray.toList()) {
                // The first entry with the same name wins, and saved names with no match are
                // dropped. For example, saved B, A and received A, B, C give B then A. The added
                // entries are the objects from allIndicesList, so an update to one changes both
                // lists.
                for (i in allIndicesList.indices) {
                    if (indexMarketData.indexExchangeSegmentName == allIndicesList[i].indexExchangeSegmentName) {
                        indicesList.add(allIndicesList[i])
                        break
                    }
                }
            }
        } else {
            // In detail mode and for Indian Indices, indicesList becomes the same object as
            // allIndicesList. Reassigning it doesn't change the list object passed to the adapter
            // in setupRecyclerView; the new list reaches the presenter through
            // indexMarketDataResult.
            indicesList = when {
                detailIndices -> {
                    allIndicesList
                }
                indicesType == "Indian Indices" -> allIndicesList
                indexDataList.isEmpty() -> {
                    // allIndicesList is sorted by name in place, and its first four entries become
                    // a new list; for example, names E, B, D, A, C give A, B, C, D.
                    allIndicesList.sortBy(
                        { it.indexExchangeSegmentName }
                    )
                    Linq.stream(allIndicesList).take(4).toList() as ArrayList<IndexMarketData>
                }
                else -> {
                    // indexDataList is sorted by name, and only the entries that
                    // SpecialIndexFilter accepts are kept.
                    indexDataList.sortBy({ it.indexExchangeSegmentName })
                    Linq.stream(indexDataList).where(SpecialIndexFilter).toList() as ArrayList<IndexMarketData>
                }
            }
        }
    }

    /**
     * Each sort method reorders allIndicesList in place with one comparator and skips lists of
     * fewer than two entries. sortWith is stable, so entries with equal keys keep their order. The
     * published order follows only when indicesList is the same object as allIndicesList.
     */
    private fun sortByNameAsc() {
        if (allIndicesList.size > 1) {
            allIndicesList.sortWith(
                NameAscComparator()
            )
        }
    }

    private fun sortByNameDesc() {
        if (allIndicesList.size > 1) {
            allIndicesList.sortWith(
                NameDescComparator()
            )
        }
    }

    private fun sortByChangeAsc() {
        if (allIndicesList.size > 1) {
            allIndicesList.sortWith(
                ChangeAscComparator()
            )
        }
    }

    private fun sortByChangeDesc() {
        if (allIndicesList.size > 1) {
            allIndicesList.sortWith(
                ChangeDescComparator()
            )
        }
    }

    private fun sortByValueAsc() {
        if (allIndicesList.size > 1) {
            allIndicesList.sortWith(
                ValueAscComparator()
            )
        }
    }

    private fun sortByValueDesc() {
        if (allIndicesList.size > 1) {
            allIndicesList.sortWith(
                ValueDescComparator()
            )
        }
    }

    /**
     * Observes with the view as owner. Every published list is forwarded to
     * updateIndexMarketDataList, and the !! assumes a non-null value.
     */
    private fun observeIndices() {
        // Because it is tied to viewLifecycleOwner, the observer is removed when the view is
        // destroyed, and each new view registers its own. LiveData hands it the latest value once
        // the view is started.
        indicesViewModel.indexMarketDataResult.observe(viewLifecycleOwner, object : Observer<List<IndexMarketData>> {
            override fun onChanged(indexMarketDataList: List<IndexMarketData>?) {
                indicesViewModel.updateIndexMarketDataList(indexMarketDataList!!)
            }
        })
    }

    /**
     * The first code clears allIndicesList and returns without a message, which also keeps onClick
     * from opening the sort dialog. The second clears the session and lets MainActivity show the
     * message and log out. Any other code shows a snackbar, but only while the view exists and
     * contains the coordinator layout.
     */
    override fun showError(message: String, code: String) {
        if (code == "e-rds-0002") {
            allIndicesList.clear()
            return
        }

        if (code == "e-session-0007") {
            indicesViewModel.dataManager.clearSession()
            (activity as MainActivity).showErrorAndLogout(message)
            return
        }

        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices) != null) {
            SnackbarHelper.showSnackbar(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutIndices),
                message
            )
        }
    }

    /**
     * Follows the same snackbar rule as showError, without any code handling.
     */
    override fun showMessage(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutIndices) != null) {
            SnackbarHelper.showSnackbar(
                requireContext(),
                requireView().findViewById(R.id.coordinatorLayoutIndices),
                message
            )
        }
    }

    override fun getBindingVariable(): Int {
        // Data-binding variable id of the view model
        return 34
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_indices
    }

    /**
     * createViewModel runs first, outside the try, since every later step reads indicesViewModel.
     * Inside the try, readArguments sets indicesType before setupRecyclerView picks the
     * orientation and refreshIndices filters, and the observer is registered before the fetch. An
     * exception at any step is printed, and the steps after it are skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createViewModel().attachView(this)
        indicesBinding = binding

        try {
            readArguments()
            setupRecyclerView()
            refreshIndices()
            setupExchangeSpinner()
            observeIndices()
            indicesViewModel.fetchIndexMarketData()
            AppLogger.log("Indices onViewCreated called ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates are dropped while the fragment isn't added or indicesList is empty, and queued while
     * isScrolling. Otherwise, the first entry with the same indexExchangeSegmentName is changed in
     * place, each field only when the new value isn't 0.0. For example, indexValue 0.0 with
     * percentChange 1.2 keeps the old value and replaces the change. An update whose name matches
     * no entry changes nothing and publishes nothing.
     */
    override fun onIndexUpdated(indexMarketData: IndexMarketData) {
        try {

            if (isAdded && indicesList.isNotEmpty()) {
                if (!isScrolling) {
                    for (i in indicesList.indices) {
                        if (indicesList[i].indexExchangeSegmentName == indexMarketData.indexExchangeSegmentName) {
                            if (indexMarketData.indexValue != 0.0) indicesList[i].indexValue = indexMarketData.indexValue
                            if (indexMarketData.percentChange != 0.0) indicesList[i].percentChange =
                                indexMarketData.percentChange
                            if (indexMarketData.closingIndex != 0.0) indicesList[i].closingIndex =
                                indexMarketData.closingIndex
                            if (indexMarketData.lowIndexValue != 0.0) indicesList[i].lowIndexValue =
                                indexMarketData.lowIndexValue
                            if (indexMarketData.highIndexValue != 0.0) indicesList[i].highIndexValue =
                                indexMarketData.highIndexValue

                            // The whole list is published after each matched update; setValue runs
                            // only on the main thread, and anything it throws is caught below.
                            indicesViewModel.indexMarketDataResult.setValue(indicesList)
                            break
                        }
                    }
                } else {
                    pendingUpdates.add(indexMarketData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty list becomes allIndicesList itself and the view is rebuilt. An empty one clears
     * the current allIndicesList in place and publishes nothing; if indicesList is that same
     * object, it is emptied too.
     */
    override fun onIndicesReceived(indexMarketDataList: ArrayList<IndexMarketData>) {
        try {
            if (indexMarketDataList.isNotEmpty()) {
                allIndicesList = indexMarketDataList
                refreshIndices()
            } else {
                allIndicesList.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the sort icon is handled, and its dialog opens only when allIndicesList has entries.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconSort -> {
                if (allIndicesList.isNotEmpty()) {
                    showSortDialog()
                }
            }
        }
    }

    /**
     * Maps a sort icon id to one comparator, with null and unknown ids both giving name ascending;
     * for example, icon_decrease_by_ltp sorts by indexValue, highest first. After sorting,
     * indicesList is published and the dialog, when given, is dismissed; refreshIndices passes
     * null for it.
     */
    private fun setAppliedSortId(sortOption: Int?, dialog: Dialog?) {
        when {
            sortOption == null || sortOption == R.id.icon_increase_by_script -> {
                sortByNameAsc()
            }

            sortOption == R.id.icon_decrease_by_script -> {
                sortByNameDesc()
            }

            sortOption == R.id.icon_increase_by_ltp -> {
                sortByValueAsc()
            }

            sortOption == R.id.icon_decrease_by_ltp -> {
                sortByValueDesc()
            }

            sortOption == R.id.icon_increase_by_ccp -> {
                sortByChangeAsc()
            }

            sortOption == R.id.icon_decrease_by_ccp -> {
                sortByChangeDesc()

            }

            else -> {
                sortByNameAsc()
            }
        }
        indicesViewModel.indexMarketDataResult.setValue(indicesList)
        dialog?.dismiss()
    }

    /**
     * Colours only the icon of the given sort. Null colours name ascending, to match the default
     * in setAppliedSortId, and an unknown id colours none; a missing icon is skipped.
     */
    private fun setupMarketFilter(sortOption: Int?, dialog: Dialog) {
        if (sortOption != null) {
            if (sortOption == R.id.icon_increase_by_script) {
                dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                    ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
            } else if (sortOption == R.id.icon_decrease_by_script) {
                dialog.findViewById<IconTextView>(R.id.icon_decrease_by_script)
                    ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
            } else if (sortOption == R.id.icon_increase_by_ltp) {
                dialog.findViewById<IconTextView>(R.id.icon_increase_by_ltp)
                    ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
            } else if (sortOption == R.id.icon_decrease_by_ltp) {
                dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ltp)
                    ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
            } else if (sortOption == R.id.icon_increase_by_ccp) {
                dialog.findViewById<IconTextView>(R.id.icon_increase_by_ccp)
                    ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
            } else if (sortOption == R.id.icon_decrease_by_ccp) {
                dialog.findViewById<IconTextView>(R.id.icon_decrease_by_ccp)
                    ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
            }
        } else {
            dialog.findViewById<IconTextView>(R.id.icon_increase_by_script)
                ?.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
        }
    }

    /**
     * The first icon is the chosen one and gets the selected colour. The other five get the normal
     * sort colour, which also clears any highlight set by setupMarketFilter. Apply and Cancel are
     * recoloured, and the first icon's id becomes clickedSortId, which Apply later passes to
     * setAppliedSortId.
     */
    private fun updateSortIcons(
        dialog: Dialog,
        selectedIcon1: TextView,
        selectedIcon2: TextView,
        selectedIcon3: TextView,
        selectedIcon4: TextView,
        selectedIcon5: TextView,
        selectedIcon6: TextView,
    ) {
        selectedIcon1.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSelectedSort))
        selectedIcon2.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSort))
        selectedIcon3.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSort))
        selectedIcon4.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSort))
        selectedIcon5.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSort))
        selectedIcon6.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSort))

        val btnApply = dialog.findViewById<Button>(R.id.btnApply)
        btnApply.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.blueColor))

        val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
        btnCancel.setTextColor(QuoteFormatter.getThemeColor(requireContext(), R.attr.textColorIconSort))
        clickedSortId = selectedIcon1.id
    }
}
