// Stand-in for the view accessors the Kotlin Android Extensions plugin generates for
// item_indices_manage (kotlinx.android.synthetic ... .view), which does not run in this build.
package kotlinx.android.synthetic.main.item_indices_manage.view

import android.view.View
import android.widget.CheckBox
import com.rrfinance.xts.R

val View.checkboxQuestion1: CheckBox get() = findViewById(R.id.checkboxQuestion1)
