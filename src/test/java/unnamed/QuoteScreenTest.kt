package unnamed

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.SystemInfo
import com.solnonex.xts.view.chartSci.SciChartActivity
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The quote screen in the running app. No screen of the app's code opens QuoteFragment; it is
 * opened the way the code opens its own targets (OrderFragment, LadderFragment): into
 * MainActivity's container, with the instrument's "exchangeSegment" and "exchangeInstrumentID".
 * Its data comes from the broker stand-in, after a sign-in as the PIN screen makes it.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteScreenTest {

    companion object {
        @get:ClassRule @JvmStatic val standIns = StandInsRule()
    }

    private lateinit var activity: MainActivity
    private lateinit var quote: QuoteFragment

    @After
    fun noSegments() {
        AppConfig.assignedSegments = emptyList()
    }

    private fun openQuote(exchangeSegment: Int, exchangeInstrumentID: Long) {
        // setup runs create, start and resume, so the container exists before the fragment is
        // committed into it.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dataManager = activity.viewModel.dataManager
        val session = dataManager.verifyPin(LoginWithPin("MOBILE", "RRF", "Trade@123", "RR1001", "MobileAndroid",
            "246810", "1.1.7", SystemInfo("1.1.7", "Android", "robolectric", "RR1001"))).blockingFirst().result!!
        dataManager.setAccessToken(session.token)
        dataManager.setUserId(session.userID)
        dataManager.setClientId(session.userID)
        // As the PIN login does: the enum data, with the user's segments, is fetched with the session.
        dataManager.loadEnumResponse().blockingFirst()
        quote = QuoteFragment()
        quote.arguments = Bundle().apply {
            putInt("exchangeSegment", exchangeSegment)
            putLong("exchangeInstrumentID", exchangeInstrumentID)
        }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, quote, QuoteFragment::class.java.name).commit()
        // The snackbar branch lets a refused instrument end the wait too, as in the "Data not
        // found" test; reaching neither leaves the assertions that follow to fail.
        settleUntil { quote.detailsModel != null || activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Collects the text of every TextView below the view, depth first in child order, so lists
     * compare in layout order; an id absent from the screen gives an empty list.
     */
    private fun texts(id: Int): List<String> {
        fun of(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { of(view.getChildAt(it)) }
            else -> emptyList()
        }
        return activity.findViewById<View>(id)?.let { of(it) } ?: emptyList()
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownScreen() = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun aQuoteShowsTheStandInsValues() {
        openQuote(1, 2885)
        assertEquals(listOf("RELIANCE", "EQ", "NSECM", "2912.35", "21.95", "(0.76%)"),
            listOf(R.id.toolbar_ScripDisplayName, R.id.toolbar_title_series, R.id.toolbar_title_seg, R.id.toolbar_LTP,
                R.id.toolbar_priceInPoint, R.id.toolbar_priceInPercent).map(::text))
        assertEquals(listOf("2895.00", "2925.80", "2881.10", "2890.40", "5123400", "2906.40", "2312.30-3468.50",
            "2220.30 - 3024.90", "14,890,649,760", "1"),
            listOf(R.id.txtOpenAmount, R.id.txtHighAmount, R.id.txtLowAmount, R.id.txtCloseAmount, R.id.lblVolumeValue,
                R.id.lblAvgTradeAmount, R.id.lblUpperLimitAmount, R.id.lbl52WeekLowHighValue, R.id.totalTradedValue,
                R.id.lastTradedQtyValue).map(::text))
        assertTrue(text(R.id.lblLastTradeTimeValue).isNotEmpty() && text(R.id.lblUpdatedTimeValue).isNotEmpty())
        assertEquals(listOf("1", "10", "2912.30", "2912.40", "11", "1"), texts(R.id.tableRow_1))
        assertEquals(listOf("5", "50", "2912.10", "2912.60", "51", "5"), texts(R.id.tableRow_5))
        assertEquals(listOf("150", "", "155"), texts(R.id.tableRow_7))
        val info = texts(R.id.block_0) + texts(R.id.block_1)
        assertEquals(27, info.size / 2)
        assertEquals(listOf("Company Name", "Reliance Industries Limited", "Security Name", "RELIANCE EQ", "Name With Series", "EQ",
            "Instrument Id", "2885", "Face Value", "10.0", "ISIN Code", "INE002A01018"), texts(R.id.block_0))
        assertEquals(listOf("Issued Capital", "6766000000", "Freeze Qty", "100000", "Tick Size", "0.05", "Ex Date", "August 19, 2024",
            "Market Type", "Normal", "Board Lot Qty", "1", "Listing Date", "29NOV1995", "Credit Rating", "2312.3-3468.5"),
            texts(R.id.block_1).chunked(2).filter { it[1].isNotEmpty() }.flatten())
    }

    @Test
    fun pullToRefreshReloadsTheQuote() {
        openQuote(1, 2885)
        // Blanking the open price first shows that the value read later came from the refresh and
        // not from the first load.
        activity.findViewById<TextView>(R.id.txtOpenAmount).text = ""
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)
        // Switching the spinner on and calling the listener, read from the layout's private
        // mListener field, does what a pull gesture does; the screen must then switch the spinner
        // off once the quote has reloaded.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settleUntil { text(R.id.txtOpenAmount).isNotEmpty() }
        assertEquals("2895.00", text(R.id.txtOpenAmount))
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun theServersRefusalIsShownOnTheScreen() {
        openQuote(1, 999999)
        assertEquals("Data not found", text(com.google.android.material.R.id.snackbar_text))
    }

    @Test
    fun aFutureWithoutExtendedPropertiesShowsItsDepthAndOpenInterest() {
        // This future's lot is 250, so level 1 holds 2500 bid and 2750 asked, one tick either side
        // of 2930.00; the wait covers the open interest, which may fill after the details.
        openQuote(2, 35001)
        settleUntil { text(R.id.lblOpenInterestValue).isNotEmpty() }
        assertEquals(listOf("RELIANCE", "30MAY2030"), listOf(R.id.toolbar_ScripDisplayName, R.id.toolbar_title_series).map(::text))
        assertEquals(listOf("1", "2500", "2929.95", "2930.05", "2750", "1"), texts(R.id.tableRow_1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.openInterestLayout).visibility)
        assertEquals("18250000", text(R.id.lblOpenInterestValue))
    }

    @Test
    fun buyOpensABuyOrderForTheInstrument() {
        openQuote(1, 2885)
        // OrderFragment's root view is read as a TextView holding the side, the segment name and
        // the instrument id.
        tap(R.id.block0)
        val order = shownScreen() as OrderFragment
        assertEquals("BUY NSECM 2885", (order.view as TextView).text.toString())
        // Back returns to the quote, so the order screen was put on the back stack.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownScreen() is QuoteFragment)
    }

    @Test
    fun sellOpensASellOrderForTheInstrument() {
        openQuote(1, 2885)
        tap(R.id.block1)
        assertEquals("SELL NSECM 2885", ((shownScreen() as OrderFragment).view as TextView).text.toString())
    }

    @Test
    fun aSegmentNotAssignedToTheUserShowsADialogInsteadOfTheOrder() {
        openQuote(1, 2885)
        // Set after opening, just before the tap: with only NSEFO listed, the NSECM buy is refused
        // with a dialog and the quote stays shown.
        AppConfig.assignedSegments = listOf("NSEFO")
        tap(R.id.block0)
        assertTrue(shownScreen() is QuoteFragment)
        assertEquals(activity.getString(R.string.this_exchange_segment_not_assign_to_you),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aSignedOutUserGoesToLoginWithTheOrder() {
        openQuote(1, 2885)
        // An empty token counts as signed out; the sell tap then starts LoginActivity for a result
        // with request code 10, carrying the side and the instrument id.
        activity.viewModel.dataManager.setAccessToken("")
        tap(R.id.block1)
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(10, login.requestCode)
        assertEquals("SELL", login.intent.getStringExtra("OrderType"))
        assertEquals(2885L, login.intent.getLongExtra("exchangeInstrumentID", 0))
    }

    @Test
    fun aSpotInstrumentIsNotTradable() {
        openQuote(51, 234000)
        tap(R.id.block0)
        assertTrue(shownScreen() is QuoteFragment)
        assertEquals(activity.getString(R.string.spot_instruments_are_not_tradable),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun chartOpensTheStoredChartType() {
        // commit() writes at once, so chart type 2 is stored before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("PREF_KEY_CHART_TYPE", 2).commit()
        openQuote(1, 2885)
        tap(R.id.block2)
        val chart = shadowOf(activity).nextStartedActivity
        assertEquals(SciChartActivity::class.java.name, chart.component!!.className)
        // The chart activity is built from the captured intent, so the text checks the extras the
        // quote passed on.
        val shown = Robolectric.buildActivity(SciChartActivity::class.java, chart).setup().get()
        assertEquals("Chart\nRELIANCE EQ\nNSECM\nLTP 2912.35", shown.findViewById<TextView>(R.id.chart).text.toString())
    }

    @Test
    fun optionOrderAndLadderGetTheInstrument() {
        openQuote(2, 43650)
        assertEquals(listOf("NIFTY", "30MAY2030", "CE", "22500.0"),
            listOf(R.id.toolbar_ScripDisplayName, R.id.toolbar_title_series, R.id.toolbar_title_seg, R.id.toolbar_title_date).map(::text))
        tap(R.id.block3)
        assertEquals("NIFTY 22500.0 LTP 224.6\n2 43650", ((shownScreen() as OptionOrderFragment).view as TextView).text.toString())
        activity.onBackPressed()
        // The ladder tap waits until the quote is shown again with its details loaded.
        settleUntil { quote.detailsModel != null && shownScreen() is QuoteFragment }
        tap(R.id.block4)
        val ladder = shownScreen() as LadderFragment
        assertEquals("NIFTY 30MAY2030 CE 22500", ((ladder.view as TextView).text.lines()[0]))
        assertEquals(6, (ladder.view as TextView).text.lines().size)
    }

    @Test
    fun moreInfoAndMarketDepthToggle() {
        openQuote(1, 2885)
        // The extra block starts hidden; more shows it and hides itself, less hides it again, and
        // the depth header collapses and expands the depth body, showing the close icon while
        // collapsed.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraintLayout_less).visibility)
        tap(R.id.constraintLayout_more)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.block_1).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraintLayout_more).visibility)
        tap(R.id.constraintLayout_less)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.block_1).visibility)
        tap(R.id.constraintLayout_marketDepthHeader)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constraintLayout_marketDepthBody).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.market_depth_close).visibility)
        tap(R.id.constraintLayout_marketDepthHeader)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraintLayout_marketDepthBody).visibility)
    }

    @Test
    fun scrollingShowsTheToolbarActionsWhoseMenuActs() {
        openQuote(1, 2885)
        val scroll = activity.findViewById<NestedScrollView>(R.id.nestedScrollView)
        scroll.scrollTo(0, 500)
        // What the window does when it draws a scrolled view.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.constraintLayout_02, R.id.icon_verticalThreeDot, R.id.buyBtnToolBar, R.id.sellBtnToolBar)
                .map { activity.findViewById<View>(it).visibility })
        tap(R.id.icon_verticalThreeDot)
        // The overflow menu is a popup whose content is a ListView; item 2 is Ladder.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        assertEquals(listOf("View chart", "Option chain", "Ladder"), (0 until menu.adapter.count).map { menu.adapter.getItem(it) })
        shadowOf(menu).performItemClick(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownScreen() is LadderFragment)
    }
}
