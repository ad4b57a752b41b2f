/*
 * A BaseChartActivity screen that names its layout through layoutId and receives its view model by
 * field injection.
 */
package com.solnonex.xts.view.tradingView

import com.rrfinance.xts.R
import com.solnonex.xts.view.BaseChartActivity
import javax.inject.Inject
import unnamed.TradingViewViewModel

class TradingViewActivity : BaseChartActivity() {

    @Inject
    lateinit var viewModel: TradingViewViewModel

    override val layoutId = R.layout.activity_trading_view
}
