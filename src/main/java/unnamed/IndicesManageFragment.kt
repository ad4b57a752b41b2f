/*
 * Shows the index list passed in the arguments under "INDEX_DATA", lets the user check entries,
 * and saves exactly four checked entries as JSON in the view model settings. The list's isChecked
 * flags are set from the saved JSON or from a fixed default set, and only then is the adapter
 * built, so the adapter gets that same list instance. onClick filters whatever isChecked values
 * the list holds when Save is tapped. A successful save replaces this fragment with
 * IndexSelectionResultFragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import br.com.zbra.androidlinq.Linq
import br.com.zbra.androidlinq.delegate.Predicate
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.view.main.MainActivity

class IndicesManageFragment : BaseFragment<FragmentIndicesManageBinding, IndicesManageViewModel>(),
    View.OnClickListener,
    NameSelectionListener {
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var indicesManageViewModel: IndicesManageViewModel
    lateinit var mManageIndicesBinding: FragmentIndicesManageBinding
    lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Stays empty unless arguments are present, in which case the adapter is built over an empty
     * list.
     */
    var indexMarketDataList: ArrayList<IndexMarketData?> = ArrayList()
    lateinit var indicesManageAdapter: IndicesManageAdapter

    /**
     * Hides the basic toolbar that setupToolbarAndTabs made visible and set as the action bar.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility =
            View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because setupToolbarAndTabs and setupRecyclerView both read
        // indicesManageViewModel, which is lateinit and would throw if accessed unset.
        createViewModel().attachView(this)
        indicesManageViewModel.setLoading(true)
        // Assigned before setupRecyclerView, which sets the adapter through this binding.
        mManageIndicesBinding = binding
        setupToolbarAndTabs()
        setupRecyclerView()
        observeIndices()
    }

    override fun getBindingVariable(): Int
        = 45

    override fun getLayoutId(): Int
        = R.layout.fragment_indices_manage

    override fun createViewModel(): IndicesManageViewModel {
        indicesManageViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(IndicesManageViewModel::class.java)
        return indicesManageViewModel
    }

    /**
     * Used by onClick to keep checked entries; a null element throws here because of the !!
     * operator.
     */
    object CheckedIndexPredicate : Predicate<IndexMarketData?> {
        override fun apply(indexMarketData: IndexMarketData?): Boolean {
            return indexMarketData!!.isChecked
        }
    }

    companion object {}

    override fun showMessage(message: String) {
        ToastMessenger.show(message, context!!)
    }

    fun setupToolbarAndTabs() {

        if (arguments != null) {
            // The !! throws if the arguments exist but hold no list under this key.
            indexMarketDataList =
                arguments?.getParcelableArrayList<IndexMarketData>("INDEX_DATA")!!

            val savedIndices = indicesManageViewModel.settings.indicesListJson
            // A non-empty stored JSON string restores the earlier selection; otherwise the fixed
            // default names are checked.
            if (savedIndices.isNotEmpty()) {
                val savedIndexEntities: Array<IndexMarketData> =
                    Gson().fromJson<Array<IndexMarketData>>(
                        savedIndices,
                        Array<IndexMarketData>::class.java
                    )

                // For each saved entry that is checked, the first list entry with the same
                // indexExchangeSegmentName is marked checked. Saved names missing from the list
                // are ignored, and no entry is ever unchecked here. For example, saved NIFTY IT
                // (checked) and NIFTY 50 (unchecked) checks only the NIFTY IT entry.
                for (indexEntity in savedIndexEntities.asList()) {
                    for (index in indexMarketDataList.indices) {
                        if (indexEntity.indexExchangeSegmentName == indexMarketDataList[index]!!.indexExchangeSegmentName && indexEntity.isChecked) {
                            indexMarketDataList[index]!!.isChecked = true
                            break
                        }
                    }
                }
            } else {
                // No saved selection: check the default indices
                for (indexEntity in indexMarketDataList) {
                    // The outer loop repeats this pass once per element. Because the pass only
                    // sets flags to true, the result is the same as one pass: every entry named
                    // INDIA VIX, NIFTY BANK, NIFTY IT or NIFTY 500 is checked.
                    for (index in 0 until indexMarketDataList.size) {
                        if (indexMarketDataList[index]!!.indexExchangeSegmentName == "INDIA VIX" ||
                            indexMarketDataList[index]!!.indexExchangeSegmentName == "NIFTY BANK" ||
                            indexMarketDataList[index]!!.indexExchangeSegmentName == "NIFTY IT" ||
                            indexMarketDataList[index]!!.indexExchangeSegmentName == "NIFTY 500"
                        ) {
                            indexMarketDataList[index]!!.isChecked = true
                        }
                    }
                }
            }
        }

        // Both branches set GONE, so the dashboard tab bar ends hidden whatever its previous
        // state.
        val tabLayout = activity!!.findViewById<TabLayout>(R.id.tab_layout_dashboard)
        // The dashboard tab bar is hidden while the list is shown.
        if (tabLayout.visibility == View.GONE) {
            tabLayout.visibility = View.GONE
        } else {
            tabLayout.visibility = View.GONE
        }

        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        ((activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic)).visibility =
            View.VISIBLE
        (activity as MainActivity).setSupportActionBar(((activity as MainActivity).findViewById(R.id.toolbarBasic)))

        (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).navigationIcon =
            QuoteFormatter.getNavigationIcon(context!!)

        (activity as MainActivity).findViewById<TextView>(R.id.toolbar_title_basic).text =
            resources.getString(R.string.manage_Indices)
    }

    fun setupRecyclerView() {
        requireView().findViewById<Button>(R.id.btn_Indices_Save).setOnClickListener {
            onClick(view?.findViewById<Button>(R.id.btn_Indices_Save))
        }
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        indicesManageAdapter =
            IndicesManageAdapter(indexMarketDataList, context!!, indicesManageViewModel)
        // The RecyclerView gets a new LinearLayoutManager here.
        mManageIndicesBinding.recyclerViewListIndices.layoutManager = LinearLayoutManager(activity)
        mManageIndicesBinding.recyclerViewListIndices.itemAnimator = DefaultItemAnimator()
        mManageIndicesBinding.recyclerViewListIndices.adapter = indicesManageAdapter
    }

    fun observeIndices() {
        // Each emission is forwarded to updateIndices. A null list throws because of the !!
        // operator.
        indicesManageViewModel.indices.observe(this, object : Observer<List<IndexMarketData>> {
            override fun onChanged(indexEntities: List<IndexMarketData>?) {
                indicesManageViewModel.updateIndices(indexEntities!!)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_Indices_Save -> {
                val indexList =
                    Linq.stream(indexMarketDataList).where(CheckedIndexPredicate).toList()
                // Only a count of exactly four is saved. For example, 0 checked shows the "select
                // indices" message, 3 shows the minimum message, and 5 shows the maximum message.
                if (indexList.isNotEmpty()) {
                    if (indexList.size > 4) {
                        showMessage(getString(R.string.Please_select_maximum_4_indices))
                    } else if (indexList.size < 4) {
                        showMessage(getString(R.string.Please_select_minimum_4_indices))
                    } else {
                        saveIndices(indexList as ArrayList<IndexMarketData>)
                    }
                } else {
                    showMessage(getString(R.string.Please_select_indices))
                }


            }
            else -> {
                AppLogger.log("else")
            }
        }
    }

    fun saveIndices(result: ArrayList<IndexMarketData>) {
        // Only checked entries are stored, each with isChecked true, so the restore loop in
        // setupToolbarAndTabs checks exactly these names the next time.
        indicesManageViewModel.settings.indicesListJson = Gson().toJson(result)

        val fragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
        // The result fragment is swapped into R.id.container under this fragment's own tag.
        fragmentTransaction.replace(
            R.id.container,
            IndexSelectionResultFragment(),
            tag
        )
        fragmentTransaction.commit()
    }

}
