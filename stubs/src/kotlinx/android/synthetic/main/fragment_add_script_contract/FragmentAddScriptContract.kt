// Stand-in for the accessors the Kotlin Android Extensions plugin generates for
// fragment_add_script_contract (kotlinx.android.synthetic), which does not run in this build: each
// is a findViewById in the fragment's view and, like the plugin's, gives null once the view is gone.
package kotlinx.android.synthetic.main.fragment_add_script_contract

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.ui.textView.IconTextView

@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.coordinatorLayoutAddScripContract: CoordinatorLayout get() = find(R.id.coordinatorLayoutAddScripContract)
val Fragment.recycler_view: RecyclerView get() = find(R.id.recycler_view)
val Fragment.recyclerHorizontalView: RecyclerView get() = find(R.id.recyclerHorizontalView)
val Fragment.autoCompleteSearchInstrument: AutoCompleteTextView get() = find(R.id.autoCompleteSearchInstrument)
val Fragment.icon_close_search: IconTextView get() = find(R.id.icon_close_search)
val Fragment.frameFNO: FrameLayout get() = find(R.id.frameFNO)
val Fragment.noScripAvailable: TextView get() = find(R.id.noScripAvailable)
val Fragment.spinnerOptions: Spinner get() = find(R.id.spinnerOptions)
val Fragment.spinnerExpires: Spinner get() = find(R.id.spinnerExpires)
val Fragment.optionBottomLine: View get() = find(R.id.optionBottomLine)
val Fragment.expiryBottomLine: View get() = find(R.id.expiryBottomLine)
