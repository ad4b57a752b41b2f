// Stand-in for the accessors the Kotlin Android Extensions plugin generates for fragment_quotes
// (kotlinx.android.synthetic), which does not run in this build: each is a findViewById.
package kotlinx.android.synthetic.main.fragment_quotes

import android.widget.TableRow
import androidx.fragment.app.Fragment
import com.rrfinance.xts.R

val Fragment.openInterestLayout: TableRow get() = requireView().findViewById(R.id.openInterestLayout)
