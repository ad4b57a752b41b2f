// Stand-in for the view accessors the Kotlin Android Extensions plugin generates for
// fragment_quotes (kotlinx.android.synthetic ... .view), which does not run in this build.
package kotlinx.android.synthetic.main.fragment_quotes.view

import android.view.View
import com.rrfinance.xts.R
import com.solnonex.xts.ui.textView.IconTextView

val View.icon_verticalThreeDot: IconTextView get() = findViewById(R.id.icon_verticalThreeDot)
