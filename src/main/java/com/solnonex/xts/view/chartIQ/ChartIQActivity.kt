/*
 * A BaseChartActivity screen that supplies its own layout via layoutId and receives its view model
 * by field injection.
 */
package com.solnonex.xts.view.chartIQ

import com.rrfinance.xts.R
import com.solnonex.xts.view.BaseChartActivity
import javax.inject.Inject
import unnamed.ChartIQViewModel

class ChartIQActivity : BaseChartActivity() {

    @Inject
    lateinit var viewModel: ChartIQViewModel

    override val layoutId = R.layout.activity_full_chart_iq
}
