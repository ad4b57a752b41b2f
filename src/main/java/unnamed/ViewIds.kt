package unnamed

import com.rrfinance.xts.R

/**
 * View ids of the screens and host activities (the same values as R.id), and the data-binding
 * variable id of the quote screen.
 */
object ViewIds {
    const val quoteViewModel = 73
    const val block5 = R.id.block5
    const val block6 = R.id.block6
    const val btnCancelEditScripName = R.id.btnCancelEditScripName
    const val btnSaveEditScripName = R.id.btnSaveEditScripName
    const val btn_Indices_Save = R.id.btn_Indices_Save
    const val buyBtnToolBar = R.id.buyBtnToolBar
    const val cardViewNews = R.id.cardViewNews
    const val constraintLayoutOfCustomToolbar = R.id.constraintLayoutOfCustomToolbar
    const val constraintLayoutOfMainToolbar = R.id.constraintLayoutOfMainToolbar
    const val coordinatorLayoutMarketOverview = R.id.coordinatorLayoutMarketOverview
    const val defaultSelectedLayout = R.id.defaultSelectedLayout
    const val div = R.id.div
    const val div_left = R.id.div_left
    const val div_right = R.id.div_right
    const val dottedLineNifty = R.id.dottedLineNifty
    const val dottedLineSensex = R.id.dottedLineSensex
    const val exchangeSpinner = R.id.exchangeSpinner
    const val frameIndices = R.id.frameIndices
    const val frameSectorPerformance = R.id.frameSectorPerformance
    const val iconManage = R.id.iconManage
    const val iconNiftyChange = R.id.iconNiftyChange
    const val iconSectorPerformance = R.id.iconSectorPerformance
    const val iconSensexChange = R.id.iconSensexChange
    const val icon_close = R.id.icon_close
    const val icon_delete_manage_wl = R.id.icon_delete_manage_wl
    const val icon_edit_manage_wl = R.id.icon_edit_manage_wl
    const val icon_tick = R.id.icon_tick
    const val icon_verticalThreeDot = R.id.icon_verticalThreeDot
    const val layoutNotification = R.id.layoutNotification
    const val lblManage = R.id.lblManage
    const val lblNifty = R.id.lblNifty
    const val lblOpenInterestValue = R.id.lblOpenInterestValue
    const val lblSectorPerformance = R.id.lblSectorPerformance
    const val lblSensex = R.id.lblSensex
    const val nifty = R.id.nifty
    const val noDataFound = R.id.noDataFound
    const val noDataFoundSector = R.id.noDataFoundSector
    const val screenSwipeMarketOverview = R.id.screenSwipeMarketOverview
    const val scripTitle = R.id.scripTitle
    const val sellBtnToolBar = R.id.sellBtnToolBar
    const val sensex = R.id.sensex
    const val tab_layout_dashboard = R.id.tab_layout_dashboard
    const val toolbar = R.id.toolbar
    const val toolbarBasic = R.id.toolbarBasic
    const val toolbar_LTP = R.id.toolbar_LTP
    const val toolbar_ScripDisplayName = R.id.toolbar_ScripDisplayName
    const val toolbar_priceInPercent = R.id.toolbar_priceInPercent
    const val toolbar_priceInPoint = R.id.toolbar_priceInPoint
    const val toolbar_title_basic = R.id.toolbar_title_basic
    const val toolbar_title_date = R.id.toolbar_title_date
    const val toolbar_title_seg = R.id.toolbar_title_seg
    const val toolbar_title_series = R.id.toolbar_title_series
    const val valueAdvancesNifty = R.id.valueAdvancesNifty
    const val valueAdvancesSensex = R.id.valueAdvancesSensex
    const val valueDate = R.id.valueDate
    const val valueDayHighNifty = R.id.valueDayHighNifty
    const val valueDayHighSensex = R.id.valueDayHighSensex
    const val valueDayLowNifty = R.id.valueDayLowNifty
    const val valueDayLowSensex = R.id.valueDayLowSensex
    const val valueDeclinesNifty = R.id.valueDeclinesNifty
    const val valueDeclinesSensex = R.id.valueDeclinesSensex
    const val valueNiftyChangePercentagePrice = R.id.valueNiftyChangePercentagePrice
    const val valueNiftyChangePrice = R.id.valueNiftyChangePrice
    const val valueNiftyPrice = R.id.valueNiftyPrice
    const val valueSensexChangePercentagePrice = R.id.valueSensexChangePercentagePrice
    const val valueSensexChangePrice = R.id.valueSensexChangePrice
    const val valueSensexPrice = R.id.valueSensexPrice
    const val view_1_main = R.id.view_1_main
    const val view_2_main = R.id.view_2_main
}
