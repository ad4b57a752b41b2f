/*
 * Reads the saved index choice as JSON from MainActivity's view model's data manager and parses it
 * with Gson into IndexMarketData entries. Each entry's indexExchangeSegmentName becomes one line
 * of savedIndices. Done swaps the container to a new MarketOverviewFragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.view.main.MainActivity

/**
 * Shown after the choice of indices is saved: the names saved (the stored selection the overview
 * and indices screens read), and Done, back to the market overview.
 */
class IndexSelectionResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_index_selection_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        val saved = (activity as MainActivity).viewModel.dataManager.getIndicesListJson()
        // Empty stored text shows no names and is never handed to Gson.
        val names = if (saved.isEmpty()) emptyList() else Gson().fromJson(saved, Array<IndexMarketData>::class.java).map { it.indexExchangeSegmentName }
        view.findViewById<TextView>(R.id.savedIndices).text = names.joinToString("\n")
        view.findViewById<View>(R.id.btnDone).setOnClickListener {
            // The replace is not added to the back stack, so Back cannot undo it and return here.
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, MarketOverviewFragment(), MarketOverviewFragment::class.java.name)
                .commit()
        }
    }
}
