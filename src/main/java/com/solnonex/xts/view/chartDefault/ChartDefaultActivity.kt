/*
 * A chart screen built on BaseChartActivity; it names its layout through layoutId and takes an
 * injected view model.
 */
package com.solnonex.xts.view.chartDefault

import com.rrfinance.xts.R
import com.solnonex.xts.view.BaseChartActivity
import javax.inject.Inject
import unnamed.ChartDefaultViewModel

class ChartDefaultActivity : BaseChartActivity() {

    @Inject
    lateinit var viewModel: ChartDefaultViewModel

    override val layoutId = R.layout.actvity_chart_deafult_landscape
}
