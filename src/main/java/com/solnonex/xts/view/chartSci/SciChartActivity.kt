/*
 * A BaseChartActivity screen that supplies its own layout via layoutId and receives its view model
 * by field injection.
 */
package com.solnonex.xts.view.chartSci

import com.rrfinance.xts.R
import com.solnonex.xts.view.BaseChartActivity
import javax.inject.Inject
import unnamed.SciChartViewModel

class SciChartActivity : BaseChartActivity() {

    @Inject
    lateinit var viewModel: SciChartViewModel

    override val layoutId = R.layout.activity_sci_chart
}
