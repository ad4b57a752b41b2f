/*
 * Runs an instrument search screen. Text in the search field is debounced, its first two
 * characters are fetched once through the view model, and longer text is narrowed locally from the
 * stored results. Results arrive through onSearchResults or searchByText and are sorted into
 * equity, futures and option groups. They are then split into category entries shown in a
 * horizontal list; picking a category resets instruments from allInstruments and filters it, for
 * FNO and equity through two spinners. Searches run on worker threads while the lists, flags and
 * maps are shared fields, so adapter and view changes are posted with runOnUiThread;
 * setupRecyclerViews must run before any search because the adapters are lateinit.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentTypeDetails
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.main.MainActivity
import br.com.zbra.androidlinq.Linq
import kotlinx.android.synthetic.main.fragment_add_script_contract.*
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class AddScripContractFragment : BaseFragment<FragmentAddScripContractBinding, AddScriptOrContractViewModel>(),
    AddScripContractView {

    @Inject
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    /**
     * Injected before createViewModel reads it; being lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in createViewModel; the search threads and spinner callbacks use it, so nothing may
     * touch it before onViewCreated.
     */
    lateinit var addScriptViewModel: AddScriptOrContractViewModel

    /**
     * Created in setupRecyclerViews; showNoScripAvailable, refreshInstrumentList, setInstruments
     * and applyInstrumentType read it, so they throw if called before that.
     */
    lateinit var scripAdapter: ScripAdapter

    lateinit var scripCategoryAdapter: ScripCategoryAdapter

    // Results per search text, kept while a category other than "ALL" is shown
    @JvmField
    var cachedResults: HashMap<String, List<SearchInstrumentResponse>> = HashMap()

    /**
     * True from the moment a prefix fetch is sent until onSearchResults, showMessage or
     * showCodeMessage clears it; searchInstruments sends no second fetch meanwhile.
     */
    @JvmField
    var searchInProgress = false

    /**
     * Set by onSearchResults before it searches again and cleared by buildInstrumentTypes or the
     * local path of searchInstruments; while set, searchRunnable skips its search so a debounced
     * search does not run on top of the follow-up one.
     */
    private var searchRequested = false
    /**
     * Held so onDestroyView can cancel the keyboard timer.
     */
    private var keyboardTimer: Timer? = null

    /**
     * Saved only for navigation screen 41; onResume sets it again as the title whenever it is
     * non-blank.
     */
    private var pageTitle: String? = null

    /**
     * Time of the last keystroke in text longer than two characters; searchRunnable compares it
     * with the clock.
     */
    var lastKeystrokeTime: Long = 0

    /**
     * Working list: reset from allInstruments on each category pick, then sorted or replaced by
     * filtered copies; spinner callbacks filter from it.
     */
    private var instruments: List<SearchInstrumentResponse> = ArrayList()
    /**
     * Full response of the last search, kept so a category change can start again from every
     * result.
     */
    private var allInstruments: List<SearchInstrumentResponse> = ArrayList()
    /**
     * List last handed to scripAdapter; refreshInstrumentList and setInstruments clear isSelected
     * on each entry before showing it.
     */
    private var filteredInstruments: List<SearchInstrumentResponse> = ArrayList()
    /**
     * Category entries for the horizontal list, with "ALL" and id 0 always first after a build.
     */
    private var instrumentTypes: ArrayList<InstrumentTypeDetails> = ArrayList()
    /**
     * Distinct InstrumentType values of the last build; applyInstrumentType scans them to learn
     * whether futures, options or both exist.
     */
    private var instrumentTypeIds: List<Int> = ArrayList()
    /**
     * Option spinner label, such as "CE Option", to its OptionType value; the expiry spinner looks
     * up the selected label here.
     */
    private var optionTypes: HashMap<String, Int> = HashMap()
    /**
     * Instrument type name to id; setupOptionsSpinner reads the "Futures" and "Options" ids from
     * it. Entries are only added, so names from earlier searches stay.
     */
    private var allInstrumentTypes: HashMap<String, Int> = HashMap()
    /**
     * Results per typed word, keyed in word order; searchByText compares key positions with word
     * positions, which is why insertion order must be kept.
     */
    private var searchFilterData: LinkedHashMap<String, List<SearchInstrumentResponse>> = LinkedHashMap()
    /**
     * Last input or focus time; the keyboard timer hides the keyboard once this is more than 5 s
     * old.
     */
    private var lastInputTime: Date = Date()

    /**
     * Debounce delay: each keystroke cancels the pending search in onTextChanged and posts a new
     * one this far ahead.
     */
    val searchDelayMillis: Long = 500

    /**
     * Uses the looper of the thread that builds the fragment; searchRunnable is posted and removed
     * through it.
     */
    val searchHandler = Handler()

    // Starts the search once no key has been pressed for the search delay
    private val searchRunnable = Runnable {
        // With the 500 ms delay this reduces to now > lastKeystrokeTime: a key at 1000 ms and the
        // run at about 1500 ms gives 1500 > 1000, so the search goes ahead.
        if (System.currentTimeMillis() > lastKeystrokeTime + searchDelayMillis - 500) {
            Thread {
                lastInputTime = Date()
                // Skipped while onSearchResults has its own follow-up search running, so the two
                // do not overlap.
                if (!searchRequested) {
                    addScriptViewModel.setLoading(true)
                    searchInstruments()
                }
            }.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated hides this icon and onResume runs after it, so the icon ends up visible
        // while this screen shows. The cast throws if the host is not MainActivity.
        val iconTextView = (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search)
        iconTextView.visibility = View.VISIBLE
        // pageTitle is set only for screen 41, so other screens keep the title applyNavigationArgs
        // chose.
        if (!pageTitle.isNullOrBlank()) FragmentTitleHelper.setTitle(pageTitle!!, activity)
    }

    /**
     * The keyboard is hidden whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so the timer thread stops and calls hideKeyboard no
        // more.
        keyboardTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Clearing searchInProgress lets the next searchInstruments send a new fetch after a failed
     * one; the snackbar is skipped once the layout is gone.
     */
    override fun showMessage(message: String) {
        searchInProgress = false
        if (coordinatorLayoutAddScripContract != null) {
            SnackbarHelper.showSnackbar(context!!, coordinatorLayoutAddScripContract, message)
        }
    }

    /**
     * Only code "24" shows anything, a fixed string rather than the text passed in; every code
     * still clears searchInProgress.
     */
    override fun showCodeMessage(message: String, code: String) {
        searchInProgress = false
        if (code == "24" && coordinatorLayoutAddScripContract != null) {
            SnackbarHelper.showSnackbar(
                context!!,
                coordinatorLayoutAddScripContract,
                context!!.resources.getString(R.string.exchange_segment_not_assign_to_place_SIP_order)
            )
        }
    }

    /**
     * Both adapters start from the current lists, empty on first view, and are later refreshed
     * through updateData and updateCategories rather than replaced.
     */
    fun setupRecyclerViews() {
        scripAdapter = ScripAdapter(context!!, filteredInstruments, addScriptViewModel, allInstruments)
        val scripLayoutManager = LinearLayoutManager(context)
        recycler_view.layoutManager = scripLayoutManager
        recycler_view.itemAnimator = DefaultItemAnimator()
        recycler_view.adapter = scripAdapter
        scripCategoryAdapter = ScripCategoryAdapter(instrumentTypes, this)
        val segmentLayoutManager = LinearLayoutManager(context)
        segmentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        recyclerHorizontalView.layoutManager = segmentLayoutManager
        recyclerHorizontalView.itemAnimator = DefaultItemAnimator()
        recyclerHorizontalView.adapter = scripCategoryAdapter
        recyclerHorizontalView.visibility = View.VISIBLE
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_script_contract
    }

    /**
     * ViewModelProviders returns the same instance for this fragment on later calls, so
     * onViewCreated calling this again reuses the model.
     */
    override fun createViewModel(): AddScriptOrContractViewModel {
        addScriptViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddScriptOrContractViewModel::class.java)
        return addScriptViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachView hands this fragment to the model as its view.
        createViewModel().attachView(this)
        // An exception anywhere below is printed and ends setup at that point.
        try {
            setupRecyclerViews()

            // Switches the host toolbars to the search layout: the main toolbar shows, while the
            // basic and custom toolbars, the market spinner and the search icon hide.
            activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_search)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            applyNavigationArgs()

            // The focus listener is added after this, so this first focus does not reset
            // lastInputTime; it keeps the fragment's creation time until a key is typed.
            autoCompleteSearchInstrument.requestFocus()

            getBaseActivity()?.showKeyboard()

            // Regaining focus restarts the 5 s idle window so the timer does not hide a keyboard
            // that has just come up.
            autoCompleteSearchInstrument.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    lastInputTime = Date()
                }
            }

            autoCompleteSearchInstrument.addTextChangedListener(object : TextWatcher {

                // Reads the field rather than editable; both hold the same text here.
                override fun afterTextChanged(editable: Editable?) {
                    val s = autoCompleteSearchInstrument.text.toString()
                    icon_close_search.visibility = View.VISIBLE
                    lastInputTime = Date()
                    // Exactly two non-space characters search at once with no debounce, since they
                    // form the prefix that may need a fetch: "ab" searches immediately, " a" or "a
                    // " does nothing.
                    if ((s.length == 2) && (("" + s[0]) != " ") && (("" + s[1]) != " ")) {
                        Thread {
                            addScriptViewModel.setLoading(true)
                            searchInstruments()
                        }.start()
                    } else if ((s.length > 2) && (("" + s[0]) != " ") && (("" + s[1]) != " ")) {
                        lastKeystrokeTime = System.currentTimeMillis()
                        searchHandler.postDelayed(searchRunnable, searchDelayMillis)
                    }
                    // Empty text clears both lists. afterTextChanged runs on the main thread, so
                    // both runOnUiThread blocks run at once and in order, and the second hides the
                    // noScripAvailable label that showNoScripAvailable has just shown.
                    if (s.length == 0) {
                        showNoScripAvailable()
                        activity?.runOnUiThread {
                            icon_close_search.visibility = View.GONE
                            frameFNO.visibility = View.GONE
                            noScripAvailable.visibility = View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                // onTextChanged runs before afterTextChanged for each edit, so the pending search
                // is dropped before a new one can be posted.
                override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                    searchHandler.removeCallbacks(searchRunnable)
                }
            })

            // Clearing the text also fires afterTextChanged with empty text, which does the same
            // reset; the view changes here take effect directly.
            icon_close_search.setOnClickListener {
                autoCompleteSearchInstrument.text.clear()
                showNoScripAvailable()
                icon_close_search.visibility = View.GONE
                frameFNO.visibility = View.GONE
                noScripAvailable.visibility = View.GONE
            }

            // Daemon timer: every 5 s, hide the keyboard once no input or focus has come for more
            // than 5 s, and only while the fragment is attached. It goes with the view.
            val timer = Timer("schedule", true).also { keyboardTimer = it }
            // Input at 4.9 s: the tick at 5 s sees 0.1 s and leaves the keyboard, the tick at 10 s
            // sees 5.1 s and hides it. Ticks run on the timer thread, not the main thread.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (isAdded && (Date().time - lastInputTime.time > 5000)) {
                        hideKeyboard()
                    }
                }
            }, 5000, 5000)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empties the category and result lists and ends loading. It may be called from a worker
     * thread, so everything runs inside the posted block, and the field resets happen when that
     * block runs rather than when this is called.
     */
    private fun showNoScripAvailable() {
        activity?.runOnUiThread {
            instrumentTypes = ArrayList()
            filteredInstruments = ArrayList()
            scripAdapter.updateData(filteredInstruments, allInstruments)
            scripCategoryAdapter.updateCategories(instrumentTypes)
            addScriptViewModel.setLoading(false)
            noScripAvailable.visibility = View.VISIBLE
        }
    }

    /**
     * Reads navigationScreenName from the arguments; a missing key reads as 0. Every numbered
     * branch passes the screen id to the model; the group branches set group data as well or
     * instead.
     */
    fun applyNavigationArgs() {
        val bundle = arguments
        if (bundle != null) {
            // Screen 36 also carries a group id; getLong gives 0 when it is absent.
            if (bundle.getInt("navigationScreenName") == 36) {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
                addScriptViewModel.setGroupId(bundle.getLong("groupId"))
            } else if (bundle.getInt("navigationScreenName") == 10) {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
            } else if (bundle.getInt("navigationScreenName") == 19) {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
            } else if (bundle.getInt("navigationScreenName") == 24) {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
            } else if (bundle.getInt("navigationScreenName") == 20) {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
            } else if (bundle.getInt("navigationScreenName") == ManageWatchlistViewModel.ADD_TO_GROUP_SCREEN) {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleAddScripContract), activity)
                addScriptViewModel.setGroupKey(bundle.getString(AppSettings.getGroupKey()))
                addScriptViewModel.setGroupName(bundle.getString("groupName"))
                addScriptViewModel.setGroupId(bundle.getLong("groupId"))
            } else if (bundle.getInt("navigationScreenName") == 40) {
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
            } else if (bundle.getInt("navigationScreenName") == 41) {
                pageTitle = FragmentTitleHelper.getTitle(activity)
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setNavigationScreen(bundle.getInt("navigationScreenName"))
            } else {
                FragmentTitleHelper.setTitle(resources.getString(R.string.titleSearchScripContract), activity)
                addScriptViewModel.setGroupName(bundle.getString("groupName"))
                addScriptViewModel.setGroupId(bundle.getLong("groupId"))
            }
        }
    }

    /**
     * Rebuilds the category list from instruments and shows the sorted result. The lock on this
     * fragment keeps two worker threads from rebuilding the shared lists at the same time.
     */
    fun buildInstrumentTypes() {
        synchronized(this) {
            addScriptViewModel.setLoading(true)
            instrumentTypes = ArrayList()
            instrumentTypeIds = ArrayList()
            instrumentTypeIds = Linq.stream(instruments).select { it.InstrumentType }.distinct().toList()
            instrumentTypes.add(InstrumentTypeDetails("ALL", 0))
            for (i in instrumentTypeIds.indices) {
                val instrumentTypeValue = "" + AppConfig.getInstrumentTypeName("" + instrumentTypeIds[i])
                // Every type is recorded here, including those left out of the category list.
                allInstrumentTypes[instrumentTypeValue] = instrumentTypeIds[i]

                // Futures and options types share one "FNO" entry carrying the id of the first
                // such type met; others get their own entry only when a segment type is known for
                // their name. Example: type 1 of segment Equity, 5 of Futures and 6 of Options
                // give ALL(0), then type 1's name with id 1, then FNO(5).
                if ("" + AppConfig.getSegmentType(instrumentTypeValue) == "Futures" ||
                    AppConfig.getSegmentType(instrumentTypeValue) == "Options"
                ) {
                    if (Linq.stream(instrumentTypes).where { it.name == "FNO" }.firstOrNull() == null) instrumentTypes.add(
                        InstrumentTypeDetails(
                            "FNO",
                            instrumentTypeIds[i]
                        )
                    )
                } else if (AppConfig.getSegmentType(instrumentTypeValue) != null) instrumentTypes.add(
                    InstrumentTypeDetails(
                        instrumentTypeValue,
                        instrumentTypeIds[i]
                    )
                )
            }
            // Asks for category 0 with refresh, which resets instruments to allInstruments and, on
            // the ALL path, sorts them before the list is shown.
            applyInstrumentType(0, true)
            // filteredInstruments takes the sorted list so the first refresh shows every result.
            filteredInstruments = instruments
            refreshInstrumentList()
            // Clearing searchRequested lets debounced searches run again.
            searchRequested = false
        }
    }

    /**
     * Orders instruments as equity by segment, then futures by expiry, segment and id, then option
     * expiries, then whatever is left in its old order. A numeric first word narrows the list to
     * ids starting with it: "123 25" keeps id 1234 and drops 4123.
     */
    fun sortSearchResults() {
        val sortedInstruments = ArrayList<SearchInstrumentResponse>()
        // A copy, so the removals below do not touch instruments until the final assignment.
        var tmpInstruments = ArrayList<SearchInstrumentResponse>(instruments)

        val s = autoCompleteSearchInstrument.text.toString()

        if (s.contains(" ")) {
            val sSplit = s.split(" ")
            if (StringUtils.parseInteger(sSplit[0]) != null)
                tmpInstruments = Linq.stream(instruments).where {
                    it.InstrumentID.toString().startsWith(s.substringBefore(" "))
                }.toList() as ArrayList<SearchInstrumentResponse>
        } else {
            if (StringUtils.parseInteger(s) != null)
                tmpInstruments = Linq.stream(instruments).where {
                    it.InstrumentID.toString().startsWith(s)
                }.toList() as ArrayList<SearchInstrumentResponse>
        }

        // Each group is removed from tmpInstruments as it is taken, so later groups and the
        // leftover pass never repeat an entry.
        for (instrument in Linq.stream(tmpInstruments)
            .where { AppConfig.getInstrumentTypeName("" + it.InstrumentType) == "Equity" }
            .orderBy { it.ExchangeSegment }
            .toList()) {
            sortedInstruments.add(instrument)
            tmpInstruments.remove(instrument)
        }

        val tmpInstrumentLinq = Linq.stream(tmpInstruments)
            .where { AppConfig.getInstrumentTypeName("" + it.InstrumentType) == "Futures" }
            .orderBy { it.ContractExpirationString }
            .thenBy { it.ExchangeSegment }
            .thenBy { it.InstrumentID }

        for (instrument in tmpInstrumentLinq.toList()) {
            sortedInstruments.add(instrument)
            tmpInstruments.remove(instrument)
        }

        // Expiries come from option entries and are sorted as strings, so their order is lexical;
        // each expiry then pulls every remaining entry with that expiry string, ordered by strike
        // and then segment.
        val optionInstruments = Linq.stream(tmpInstruments)
            .where { AppConfig.getInstrumentTypeName("" + it.InstrumentType) == "Options" }
        val optionExpiryInstruments = Linq.stream(optionInstruments.distinctBy { it.ContractExpirationString }.toList())
        val expiries: List<String> = Linq.stream(optionExpiryInstruments.sortedBy { it.ContractExpirationString }.toList())
            .select { it.ContractExpirationString }
            .toList()

        val expiryList = ArrayList<SearchInstrumentResponse>()
        for (expiry in expiries) {
            val expiryLinq = Linq.stream(tmpInstruments).where { it.ContractExpirationString == expiry }.orderBy { it.StrikePrice }
                .thenBy { it.ExchangeSegment }
            val instrumentStrikeList = expiryLinq.toList()
            if (!instrumentStrikeList.isEmpty()) for (expiryInstrument in instrumentStrikeList) {
                expiryList.add(expiryInstrument)
            }
        }

        if (!expiryList.isEmpty()) for (expiryInstrument in expiryList) {
            sortedInstruments.add(expiryInstrument)
            tmpInstruments.remove(expiryInstrument)
        }

        // Entries in no group keep their relative order at the end.
        for (instrument in tmpInstruments) {
            sortedInstruments.add(instrument)
        }

        instruments = sortedInstruments
    }

    /**
     * Posts to the main thread; selection flags are cleared first so no row keeps a selection from
     * an earlier list.
     */
    fun refreshInstrumentList() {
        activity?.runOnUiThread {
            for (instrument in filteredInstruments) {
                instrument.isSelected = false
            }
            scripAdapter.updateData(filteredInstruments, allInstruments)
            scripCategoryAdapter.updateCategories(instrumentTypes)
        }
    }

    /**
     * Marks the adapter's added state and confirms with a snackbar; any failure is printed.
     */
    override fun onScripAdded(scrip: Instrument, groupName: String, symbolExpiry: String) {
        try {
            scripAdapter.setScripAdded(true)
            SnackbarHelper.showSnackbar(context!!, coordinatorLayoutAddScripContract, resources.getString(R.string.symbol_added_successfully))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Narrows a word from the previous word's result. The mode comes from the first character of
     * the whole text, not of the word: "123 45" matches ids containing "45", "ABC 45" matches
     * expiry strings containing "45" in any case. One entry is kept per InstrumentID; an empty
     * searchText throws inside the try and an empty list is returned.
     */
    fun filterInstruments(searchWord: String, instruments: List<SearchInstrumentResponse>, searchText: String): List<SearchInstrumentResponse> {
        var filteredInstruments: List<SearchInstrumentResponse> = ArrayList()
        try {
            if (searchText.substring(0, 1).uppercase().toIntOrNull() != null) {
                filteredInstruments = Linq.stream(instruments)
                    .where { it.InstrumentID.toString().contains(searchWord) }
                    .distinctBy { it.InstrumentID }
                    .toList()
            } else {
                filteredInstruments = Linq.stream(instruments)
                    .where { it.ContractExpirationString.contains(searchWord, ignoreCase = true) }
                    .distinctBy { it.InstrumentID }
                    .toList()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return filteredInstruments
    }

    /**
     * Used by the Spot category: hides the FNO panel and shows only entries of that type.
     */
    fun filterByInstrumentType(instrumentType: Int) {
        frameFNO.visibility = View.GONE
        setInstruments(Linq.stream(instruments).where { it.InstrumentType == instrumentType }.toList())
    }

    /**
     * Reply to a prefix fetch. The results go into both lists and to the model under the uppercase
     * first two characters of searchString; a shorter string throws there and is caught below.
     */
    override fun onSearchResults(searchInstrumentResponse: ArrayList<SearchInstrumentResponse>, searchString: String) {
        try {
            instruments = searchInstrumentResponse
            allInstruments = ArrayList(instruments)
            addScriptViewModel.setSearchResults(instruments, searchString.substring(0, 2).uppercase())
            searchInProgress = false
            // If the user typed past two characters while the fetch ran, search again; this time
            // the prefix is held, so the full text is filtered locally. Two other characters are
            // searched again too, which fetches their prefix. With the two characters fetched, the
            // raw response builds the categories directly.
            val text = autoCompleteSearchInstrument.text.toString()
            // If searchString is "AB", text "ab" builds the categories at once, while "abc" or
            // "ac" starts another search.
            if (text.length > 2 || (text.length == 2 && text.uppercase() != searchString)) {
                searchRequested = true
                Thread {
                    addScriptViewModel.setLoading(true)
                    searchInstruments()
                }.start()
            } else {
                buildInstrumentTypes()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Chooses between local and remote search. When the model's data manager already holds the
     * first two characters, searchByText narrows locally and the result or the empty state is
     * shown; otherwise one fetch for that prefix goes out and onSearchResults carries on. It runs
     * on worker threads but reads the text field directly.
     */
    private fun searchInstruments() {
        addScriptViewModel.setLoading(true)
        if (autoCompleteSearchInstrument != null) {
            if (autoCompleteSearchInstrument.text.length >= 2) {
                if (addScriptViewModel.getDataManager().hasSearchPrefix(autoCompleteSearchInstrument.text.toString().substring(0, 2).uppercase())) {
                    val searchResults = searchByText(autoCompleteSearchInstrument.text.toString().uppercase().trim())
                    if (context != null) {
                        // A non-empty result is still dropped while the device is offline.
                        if (!searchResults.isEmpty() && NetworkChecker(context!!).isConnected()) {
                            allInstruments = searchResults
                            instruments = searchResults
                            buildInstrumentTypes()
                        } else {
                            showNoScripAvailable()
                            // Segment 24 gets the fixed code-24 message, otherwise the offline
                            // message when that applies; an empty online result shows only the
                            // empty state.
                            if (addScriptViewModel.getSegment() == 24) showCodeMessage("", "24")
                            else if (!NetworkChecker(context!!).isConnected()) showMessage("No Internet Connection")
                        }
                        // Cleared whether or not results came, so debounced searches resume; this
                        // is skipped when context is null.
                        searchRequested = false
                    }
                } else {
                    // One fetch at a time; typing during a fetch is handled by onSearchResults
                    // comparing the text afterwards.
                    if (!searchInProgress) {
                        searchInProgress = true
                        // Only the uppercase two-character prefix is fetched; longer text is
                        // filtered locally once the reply arrives.
                        val searchInstrument = SearchInstrument(autoCompleteSearchInstrument.text.toString().substring(0, 2).uppercase())
                        addScriptViewModel.fetchInstruments(searchInstrument, addScriptViewModel.getSegment())
                    }
                }
            }
        }
    }

    /**
     * Text with spaces is split into words, each narrowed from the previous word's stored result,
     * reusing a stored result when a word is unchanged at its position. Text without spaces of two
     * or more characters takes the model's cached results for the whole text and restarts
     * searchFilterData with them. Returns the last result found, or an empty list.
     */
    fun searchByText(searchText: String): List<SearchInstrumentResponse> {
        var result: List<SearchInstrumentResponse> = ArrayList()
        if (searchText.contains(" ")) {
            val normalizedText = QuoteFormatter.removeExtraSpaces(searchText)
            val searchTextArray = normalizedText.split(" ")
            for (index in searchTextArray.indices) {
                val keys = searchFilterData.keys.toTypedArray()
                // A word is reused only from the key at its own position; the contains check alone
                // would also match the word at another position.
                if (keys.size > index && keys.contains(searchTextArray[index]) && keys[index] == searchTextArray[index]) {
                    result = searchFilterData[searchTextArray[index]]!!
                } else {
                    // A different first word starts a new search
                    if (keys.isNotEmpty() && keys[0] != searchTextArray[0]) {
                        // Clearing the field fires afterTextChanged with empty text, which resets
                        // the lists and the empty state.
                        activity!!.runOnUiThread {
                            autoCompleteSearchInstrument.setText("")
                            searchFilterData.clear()
                            result = ArrayList()
                        }
                        break
                    }
                    // An empty map means no first word was stored, so nothing can be narrowed;
                    // since index 0 either matches or breaks above when the map is filled, index -
                    // 1 is never read as -1.
                    if (!searchFilterData.isEmpty()) {
                        val previousResults = searchFilterData[searchTextArray[index - 1]]
                        if (previousResults != null && !previousResults.isEmpty()) {
                            // For "ABC 25" with "ABC" stored, "25" is filtered from the "ABC"
                            // result and stored as the second key; an empty result is neither
                            // stored nor kept from being returned.
                            result = filterInstruments(searchTextArray[index], searchFilterData[searchTextArray[index - 1]]!!, normalizedText)
                            if (!result.isEmpty()) {
                                // When the word at this position changed, the old key is dropped
                                // if one contains the other, as when "25" grows to "250" or "250"
                                // shrinks to "25"; the new word is then stored at the end.
                                if (keys.size > index) {
                                    if (!searchTextArray[index].contains(keys[index])) {
                                        if (keys[index].contains(searchTextArray[index])) {
                                            searchFilterData.remove(keys[index])
                                        }
                                    } else {
                                        searchFilterData.remove(keys[index])
                                    }
                                }
                                searchFilterData[searchTextArray[index]] = result
                            }
                        }
                    }
                }
            }
        } else if (searchText.length >= 2) {
            // Single word: the model's cached results for this text and segment start a fresh word
            // map.
            result = addScriptViewModel.getCachedSearchResults(searchText, addScriptViewModel.getSegment())
            searchFilterData.clear()
            searchFilterData[searchText] = result
        }
        // Category selection goes back to the first entry for every search.
        if (isAdded) {
            activity?.runOnUiThread {
                scripCategoryAdapter.setSelectedPosition(0)
            }
        }
        return result
    }

    /**
     * Fills the expiry spinner for options with the sorted distinct option expiries after an "All
     * Expiry Date" entry. A pick lists entries of the given type and the chosen option type, those
     * of segment 2 first and every other segment after, each part by strike.
     */
    private fun setupExpirySpinner(instrumentType: Int) {
        val filteredExpiryDates = ArrayList<String?>()
        val optionExpirySpinnerList = Linq.stream(instruments)
            .where { AppConfig.getInstrumentTypeName("" + it.InstrumentType) == "Options" }
            .select { it.ContractExpirationString }
            .distinct()
            .toList()
        val expiryDates = Linq.stream(optionExpirySpinnerList).sortedBy { it }.toList()
        if (!expiryDates.isEmpty()) {
            filteredExpiryDates.addAll(expiryDates)
        }

        filteredExpiryDates.add(0, "All Expiry Date")
        val adapter = ArrayAdapter<String?>(context!!, R.layout.spinner_drop_down_item_selected, filteredExpiryDates)
        spinnerExpires.background.setColorFilter(QuoteFormatter.getThemeColor(context!!, R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)

        spinnerExpires.setAdapter(adapter)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerExpires.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedExpiry = parent?.getItemAtPosition(position).toString()
                val optionType = spinnerOptions.selectedItem.toString()
                val filteredItems = ArrayList<SearchInstrumentResponse>()

                // For all expiries, every expiry's segment-2 entries come before any other
                // segment's: expiries E1 < E2 give E1 segment 2, E2 segment 2, E1 others, E2
                // others.
                if (selectedExpiry == "All Expiry Date") {
                    val expiryDates = Linq.stream(instruments).where {
                        it.InstrumentType == instrumentType && it.OptionType == optionTypes[optionType]
                    }
                        .sortedBy { it.ContractExpirationString }
                        .distinctBy { it.ContractExpirationString }
                        .toList()

                    for (searchInstrumentResponse in expiryDates) {
                        val collection = Linq.stream(instruments).where {
                            it.InstrumentType == instrumentType && it.OptionType == optionTypes[optionType] &&
                                it.ContractExpirationString == searchInstrumentResponse.ContractExpirationString &&
                                it.ExchangeSegment == 2
                        }.sortedBy { it.StrikePrice }.toList()
                        if (!collection.isEmpty()) {
                            filteredItems.addAll(collection)
                        }
                    }

                    for (searchInstrumentResponse in expiryDates) {
                        val collection = Linq.stream(instruments).where {
                            it.InstrumentType == instrumentType && it.OptionType == optionTypes[optionType] &&
                                it.ContractExpirationString == searchInstrumentResponse.ContractExpirationString &&
                                it.ExchangeSegment != 2
                        }.sortedBy { it.StrikePrice }.toList()
                        if (!collection.isEmpty()) {
                            filteredItems.addAll(collection)
                        }
                    }
                } else {
                    val nseItems = Linq.stream(instruments).where {
                        it.ContractExpirationString == selectedExpiry && it.InstrumentType == instrumentType &&
                            it.OptionType == optionTypes[optionType] && it.ExchangeSegment == 2
                    }.orderBy { c -> c.ExchangeSegment }

                    // Entries here share one segment, so ordering by strike decides the final
                    // order.
                    val sortedNseItems = nseItems.sortedBy { it.StrikePrice }.toList()
                    if (!sortedNseItems.isEmpty()) {
                        filteredItems.addAll(sortedNseItems)
                    }

                    val bseItems = Linq.stream(instruments).where {
                        it.ContractExpirationString == selectedExpiry && it.InstrumentType == instrumentType &&
                            it.OptionType == optionTypes[optionType] && it.ExchangeSegment != 2
                    }.orderBy { c -> c.ExchangeSegment }

                    val sortedBseItems = bseItems.sortedBy { it.StrikePrice }.toList()
                    if (!sortedBseItems.isEmpty()) {
                        filteredItems.addAll(sortedBseItems)
                    }
                }
                setInstruments(filteredItems)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Shows a list without changing instruments, so later spinner picks still filter from the
     * category's full list. Flags are reset at once, while the adapter update waits for the main
     * thread and is skipped once the fragment is detached.
     */
    private fun setInstruments(instruments: List<SearchInstrumentResponse>) {
        filteredInstruments = instruments
        for (instrument in instruments) {
            instrument.isSelected = false
        }

        if (isAdded) {
            activity?.runOnUiThread {
                noScripAvailable?.visibility = View.GONE
                scripAdapter.updateData(filteredInstruments, allInstruments)
            }
        }
        addScriptViewModel.setLoading(false)
    }

    /**
     * Applies a category pick, first resetting instruments to allInstruments so filters never
     * stack. Futures, Options and Equity open the spinner panel whose callbacks do the filtering;
     * Spot filters at once; Spread only refreshes the adapter. Any other name, category 0
     * included, shows the whole list, sorted when isRefresh.
     */
    fun applyInstrumentType(instrumentType: Int, isRefresh: Boolean) {
        if (instrumentType != 0) {
            // Leaving ALL stores the current instruments for this text once, so a later return to
            // ALL can show them again without sorting.
            if ((scripCategoryAdapter.getSelectedPosition() == 0) && !cachedResults.containsKey(autoCompleteSearchInstrument.text.toString()))
                cachedResults[autoCompleteSearchInstrument.text.toString()] = instruments
        }

        addScriptViewModel.setLoading(true)
        instruments = allInstruments
        // Concatenation turns a null name into "null", which matches no branch.
        when ("" + AppConfig.getInstrumentTypeName("" + instrumentType)) {
            "Spread" -> {
                addScriptViewModel.setSegmentType("Spread")
                activity?.runOnUiThread {
                    if (frameFNO != null) frameFNO.visibility = View.GONE
                    scripAdapter.refreshList()
                }
                return
            }

            "Spot" -> {
                addScriptViewModel.setSegmentType("Spot")
                filterByInstrumentType(instrumentType)
                return
            }

            "Options" -> {
                addScriptViewModel.setSegmentType("Options")
                addScriptViewModel.setLoading(true)
                // The FNO entry's id may be of either type, so both branches scan
                // instrumentTypeIds to learn which of futures and options exist before building
                // the spinner.
                var hasFutures = false
                var hasOptions = false
                for (instrumentTypeId in instrumentTypeIds) {
                    if (("" + AppConfig.getInstrumentTypeName("" + instrumentTypeId)) == "Options") hasOptions = true
                    else if (("" + AppConfig.getInstrumentTypeName("" + instrumentTypeId)) == "Futures") hasFutures = true
                }
                setupOptionsSpinner(hasFutures, hasOptions)
                return
            }

            "Futures" -> {
                addScriptViewModel.setSegmentType("Futures")
                addScriptViewModel.setLoading(true)
                var hasFutures = false
                var hasOptions = false
                for (instrumentTypeId in instrumentTypeIds) {
                    if (("" + AppConfig.getInstrumentTypeName("" + instrumentTypeId)) == "Options") hasOptions = true
                    else if (("" + AppConfig.getInstrumentTypeName("" + instrumentTypeId)) == "Futures") hasFutures = true
                }
                setupOptionsSpinner(hasFutures, hasOptions)
                // Futures also builds the futures expiry list at once, on the main thread.
                showFilterPanel(instrumentType)
                return
            }

            "Equity" -> {
                addScriptViewModel.setSegmentType("Equity")
                showEquityFilters(instrumentType)
                return
            }
        }
        if (isAdded) {
            addScriptViewModel.setSegmentType("ALL")
            activity?.runOnUiThread {
                if (frameFNO != null) frameFNO.visibility = View.GONE
            }
        }
        if (instrumentType == 0 && autoCompleteSearchInstrument != null) {
            // The cache is read only while the adapter reports a position other than 0; the
            // restored list is shown as is, with no sort.
            if (scripCategoryAdapter.getSelectedPosition() != 0 && cachedResults.containsKey(autoCompleteSearchInstrument.text.toString())) {
                instruments = cachedResults[autoCompleteSearchInstrument.text.toString()]!!
                setInstruments(instruments)
                return
            }
        }
        if (isRefresh) {
            sortSearchResults()
        }
        setInstruments(instruments)
    }

    /**
     * Futures counterpart of setupExpirySpinner: all expiries list the given type by expiry then
     * segment, one expiry lists it by segment then strike.
     */
    private fun setupFuturesExpirySpinner(instrumentType: Int) {
        val expiryDatesList = ArrayList<String?>()

        val futuresList = Linq.stream(instruments)
            .where { AppConfig.getInstrumentTypeName("" + it.InstrumentType) == "Futures" }
            .select { it.ContractExpirationString }
            .distinct()
            .toList()
        val expiryDates = Linq.stream(futuresList).sortedBy { it }.toList()

        if (!expiryDates.isEmpty()) {
            expiryDatesList.addAll(expiryDates)
        }
        expiryDatesList.add(0, "All Expiry Date")

        val adapter = ArrayAdapter<String?>(context!!, R.layout.spinner_drop_down_item_selected, expiryDatesList)

        spinnerExpires.background.setColorFilter(QuoteFormatter.getThemeColor(context!!, R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)

        spinnerExpires.setAdapter(adapter)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerExpires.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedExpiry = parent?.getItemAtPosition(position).toString()
                val instrumentList: List<SearchInstrumentResponse>
                if (selectedExpiry == "All Expiry Date") {
                    val instrumentLinq = Linq.stream(instruments)
                        .where { it.InstrumentType == instrumentType }
                        .orderBy { it.ContractExpirationString }
                        .thenBy { it.ExchangeSegment }
                    instrumentList = instrumentLinq.toList()
                } else {
                    val instrumentLinq = Linq.stream(instruments)
                        .where { it.ContractExpirationString == selectedExpiry && it.InstrumentType == instrumentType }
                        .orderBy { it.ExchangeSegment }
                        .thenBy { it.StrikePrice }
                    instrumentList = instrumentLinq.toList()
                }
                setInstruments(instrumentList)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Shows the whole FNO panel and fills the option spinner: "Futures" first when futures exist,
     * then one label per distinct OptionType, with CE and PE renamed. A pick rebuilds the expiry
     * spinner for futures or options.
     */
    fun setupOptionsSpinner(hasFutures: Boolean, hasOptions: Boolean) {
        frameFNO.visibility = View.VISIBLE
        spinnerOptions.visibility = View.VISIBLE
        optionBottomLine.visibility = View.VISIBLE
        expiryBottomLine.visibility = View.VISIBLE
        spinnerExpires.visibility = View.VISIBLE

        val optionItems = ArrayList<String?>()

        if (hasFutures) {
            optionItems.add(0, "Futures")
        }

        if (hasOptions) {
            for (optionType in Linq.stream(instruments).select { it.OptionType }.distinct().toList()) {
                var optionTypeValue = "" + AppConfig.getOptionTypeName("" + optionType)
                if (optionTypeValue.equals("CE", ignoreCase = true)) {
                    optionTypeValue = "CE Option"
                } else if (optionTypeValue.equals("PE", ignoreCase = true)) {
                    optionTypeValue = "PE Option"
                }
                optionItems.add(optionTypeValue)
                // optionTypes keeps the value behind each label for the expiry spinner's filter.
                optionTypes[optionTypeValue] = optionType!!
            }
        }
        // A null name concatenated into a label reads "null"; one such entry is removed before the
        // adapter is built.
        optionItems.remove("null")
        val adapter = ArrayAdapter<String?>(context!!, R.layout.spinner_drop_down_item_selected, optionItems)
        spinnerOptions.background.setColorFilter(QuoteFormatter.getThemeColor(context!!, R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)

        spinnerOptions.setAdapter(adapter)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerOptions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Relies on buildInstrumentTypes having recorded the "Futures" or "Options" id;
                // the !! throws if that name is missing.
                if (parent?.getItemAtPosition(position).toString() == "Futures") {
                    setupFuturesExpirySpinner(allInstrumentTypes["Futures"]!!)
                } else {
                    val instrumentType = allInstrumentTypes["Options"]!!
                    setupExpirySpinner(instrumentType)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /**
     * Equity reuses the expiry spinner for series and hides the option spinner.
     */
    fun showEquityFilters(instrumentType: Int) {
        frameFNO.visibility = View.VISIBLE
        spinnerOptions.visibility = View.GONE
        optionBottomLine.visibility = View.GONE
        expiryBottomLine.visibility = View.VISIBLE
        spinnerExpires.visibility = View.VISIBLE
        setupSeriesSpinner(instrumentType)
    }

    /**
     * Posted to the main thread because applyInstrumentType can run on a search worker thread
     * through buildInstrumentTypes.
     */
    fun showFilterPanel(instrumentType: Int) {
        activity!!.runOnUiThread {
            frameFNO.visibility = View.VISIBLE
            spinnerOptions.visibility = View.VISIBLE
            optionBottomLine.visibility = View.VISIBLE
            spinnerExpires.visibility = View.VISIBLE
            expiryBottomLine.visibility = View.VISIBLE

            setupFuturesExpirySpinner(instrumentType)
        }
    }

    /**
     * Lists the distinct series of the type, sorted, after "All Series"; all series lists entries
     * by Series, one series by InstrumentID.
     */
    fun setupSeriesSpinner(instrumentType: Int) {
        val seriesList: MutableList<String> = Linq.stream(instruments)
            .where { it.InstrumentType == instrumentType }
            .orderBy { it.Series }
            .select { it.Series }
            .distinct()
            .toList()
        seriesList.sort()
        seriesList.add(0, "All Series")
        val adapter = ArrayAdapter<String>(context!!, R.layout.spinner_drop_down_item_selected, seriesList)

        spinnerExpires.background.setColorFilter(QuoteFormatter.getThemeColor(context!!, R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)

        spinnerExpires.setAdapter(adapter)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        spinnerExpires.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedSeries = parent?.getItemAtPosition(position).toString()
                val filteredSeries: List<SearchInstrumentResponse>
                if (selectedSeries == "All Series") {
                    val seriesLinq = Linq.stream(instruments)
                        .where { it.InstrumentType == instrumentType }
                        .orderBy { c -> c.ExchangeSegment }
                    filteredSeries = seriesLinq.sortedBy { it.Series }.toList()
                } else {
                    val seriesLinq = Linq.stream(instruments)
                        .where { it.Series == selectedSeries && it.InstrumentType == instrumentType }
                        .orderBy { c -> c.ExchangeSegment }
                    filteredSeries = seriesLinq.sortedBy { it.InstrumentID }.toList()
                }
                setInstruments(filteredSeries)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    /*
     * Shows the bottom sheet dialog for adding the scrip to a watchlist
     * */
    override fun showWatchlistDialog(groupEntity: List<GroupEntity>, exchangeSegment: Int, instrumentId: Long) {
        // No dialog is built when the group list is empty, and only a toast appears when no group
        // is editable.
        try {
            if (groupEntity.isEmpty()) return
            if (Linq.stream(groupEntity).where { it.isEditable }.count() == 0) {
                Toast.makeText(context, getString(R.string.noWatchlistFound), Toast.LENGTH_SHORT).show()
                return
            }
            val watchlistDialogFactory = WatchlistDialogFactory()
            val dialog = watchlistDialogFactory.createDialog(context!!, R.layout.bottom_dialog_add_scrip_watchlist, groupEntity, exchangeSegment, instrumentId, addScriptViewModel)
            // The cancel button, the close icon and cancelling by back or outside touch all
            // dismiss the dialog.
            dialog.findViewById<Button>(R.id.btnCancelWatchlist).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<IconTextView>(R.id.btmDialogClose).setOnClickListener { dialog.dismiss() }
            dialog.setOnDismissListener { }
            dialog.setOnCancelListener { dialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the bundle back to the target fragment as an OK result; the intent is not started,
     * only its class differs by screen, with screen 1 naming IndexAlertFragment.
     */
    override fun openScripActivity(bundle: Bundle) {
        val intent: Intent
        if (addScriptViewModel.getScreen() == 1L) {
            intent = Intent(context, IndexAlertFragment::class.java)
            intent.putExtras(bundle)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else {
            intent = Intent(context, MainActivity::class.java)
            intent.putExtras(bundle)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        // Popping the back stack after the result closes this screen.
        fragmentManager!!.popBackStack()
    }

    override fun showToast(messageId: Int) {
        Toast.makeText(context!!, resources.getString(messageId), Toast.LENGTH_SHORT).show()
    }

    companion object
}
