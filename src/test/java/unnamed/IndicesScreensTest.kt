/*
 * Drives the market overview and the screens it leads to inside a Robolectric-built MainActivity,
 * for a tall portrait screen set in Config. Before each test a fresh PIN session is stored in
 * AppPreferences and only then is the activity set up, so the activity starts from that session.
 * Tests act through small helpers: tap and sortBy click views and then call settle, which
 * alternates idling the main looper with short sleeps so replies from background calls can reach
 * it. Some tests read results back from the server through the same ApiHelper, and the stream
 * tests read each stream client's private socket by reflection.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.SystemInfo
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.tradingView.TradingViewActivity
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The market overview, indices, manage-indices and index alert screens in the running app, and the
 * session's streams: the stand-in's user is signed in and MainActivity is opened, then the screens
 * are used as a user would, against the broker stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class IndicesScreensTest {

    /**
     * JUnit needs a class rule as a static field, so it sits in the companion with JvmStatic; it
     * is applied once around the whole class, not once per test.
     */
    companion object {
        @get:ClassRule @JvmStatic val standIns = StandInsRule()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Opens the same preference file the app uses, so the session written in setup is the one
     * MainActivity finds, and tests can check that a logout emptied the token.
     */
    private val settings = AppPreferences(context, AppPreferences.PREF_NAME)
    /**
     * Assigned in setup before newSession runs, since newSession calls through it.
     */
    private lateinit var api: ApiHelper
    private lateinit var main: MainActivity

    /** Signs the stand-in's user in, as the PIN login stores it, and opens the main screen. */
    @Before
    fun signInAndOpenTheMainScreen() {
        val network = NetworkModule()
        val monitor = network.provideNetworkMonitor(context)
        val cache = network.provideCache(context)
        // Builds the same chain NetworkModule provides to the app (Gson, Retrofit with the network
        // monitor and cache, REST API, service), wrapped in AppApiHelper.
        api = AppApiHelper(network.createApiService(network.createRestApi(network.createRetrofit(network.createGson(), monitor, cache, context))))
        // blockingFirst holds the test thread until the login reply comes back, so the token
        // exists before anything is stored.
        val session = newSession()
        settings.setAccessToken(session.token)
        settings.setUserId(session.userID)
        // The client id is given the user id as well.
        settings.setClientId(session.userID)
        // The enum reply is fetched with the new token and stored as a string before the activity
        // is built, because setup() runs create, start and resume at once.
        settings.setEnumJson(api.getEnumResponse(session.token).blockingFirst().result.toString())
        // setup() takes the activity to the resumed, visible state; settle then lets its first
        // network calls come back.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /** A PIN login of the stand-in's user, which ends the user's earlier session. */
    private fun newSession() = api.verifyPin(LoginWithPin("MOBILE", "RRF", "Trade@123", "RR1001", "MobileAndroid",
        "246810", "1.1.7", SystemInfo("1.1.7", "Android", "robolectric", "RR1001"))).blockingFirst().result!!

    /** Whether the stream client's socket (its own private field) is connected at the stand-in. */
    private fun joined(client: Any) =
        (client.javaClass.getDeclaredField("socket").apply { isAccessible = true }.get(client) as Socket?)?.connected() == true

    private fun settleUntil(done: () -> Boolean) {
        // The condition is checked before each round, so a met condition costs no more waiting;
        // after 20 rounds (about 18 s of sleep) it just returns, and the caller's own assertion
        // reports the failure.
        repeat(20) { if (!done()) settle() }
    }

    /** Runs the main thread's work while the app's calls to the stand-ins come back. */
    private fun settle() {
        // Each round runs all main-looper work that is due, then sleeps 30 ms so background
        // threads can post their replies; 30 rounds sleep about 0.9 s in all.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
    }

    private fun tap(id: Int) {
        // Clicks and then settles, so anything the click starts has come back before the caller
        // looks.
        main.findViewById<View>(id).performClick()
        settle()
    }

    private fun list(id: Int) = main.findViewById<RecyclerView>(id)

    private fun names(id: Int): List<String> {
        val rows = list(id)
        // Only rows attached to the RecyclerView are read, not the whole adapter, so how many
        // names come back depends on the screen size set in Config.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.indexName).text.toString() }
    }

    /** The overview's strip, tapped: the list of its exchange's indices. */
    private fun openIndicesList() {
        // The first row of the strip is the one tapped.
        list(R.id.recyclerViewListIndices).getChildAt(0).performClick()
        settle()
    }

    /**
     * Opens the sort sheet, picks the option, then presses the given button, Apply unless the
     * caller passes another such as Cancel.
     */
    private fun sortBy(option: Int, button: Int = R.id.btnApply) {
        tap(R.id.iconSort)
        // The sheet is found as the newest dialog Robolectric has seen, which is the one iconSort
        // just opened.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(option).performClick()
        sheet.findViewById<View>(button).performClick()
        settle()
    }

    private fun manageRow(name: String): CheckBox {
        val rows = list(R.id.recyclerViewListIndices)
        // first throws NoSuchElementException when no attached row shows that name.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtIndexName).text == name }
        return row.findViewById(R.id.checkboxQuestion1)
    }

    /**
     * Fills the index and value, then presses the button; the button's label decides between
     * setting and modifying an alert.
     */
    private fun alertForm(symbol: String, value: String) {
        main.findViewById<AutoCompleteTextView>(R.id.searchScripName).setText(symbol)
        main.findViewById<EditText>(R.id.txtValue).setText(value)
        tap(R.id.setAlertBtn)
    }

    /**
     * Null when no Snackbar is showing, because findViewById finds no view with the Material
     * library's id.
     */
    private fun snackbarText() = main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun theOverviewShowsTheStandInsIndexValues() {
        assertEquals("22,331.05", main.findViewById<TextView>(R.id.valueNiftyPrice).text.toString())
        assertEquals("150.65", main.findViewById<TextView>(R.id.valueNiftyChangePrice).text.toString())
        assertEquals("73,705.15", main.findViewById<TextView>(R.id.valueSensexPrice).text.toString())
        // With no saved choice the strip holds the exchange's special indices, by name.
        assertEquals(4, list(R.id.recyclerViewListIndices).adapter!!.itemCount)
        assertEquals(listOf("INDIA VIX", "NIFTY 500", "NIFTY BANK"), names(R.id.recyclerViewListIndices).take(3))
    }

    @Test
    fun theOverviewsPanelsOpenTheirScreens() {
        tap(R.id.lblSectorPerformance)
        assertEquals("Sector Performance", main.findViewById<TextView>(R.id.toolbar_title_basic).text.toString())
        // The sector screen holds exactly 12 child views.
        assertEquals(12, main.findViewById<android.view.ViewGroup>(R.id.sectorList).childCount)
        // Navigating up returns to the overview, so the next panel can be tapped.
        main.onSupportNavigateUp()
        settle()

        tap(R.id.cardViewNews)
        assertEquals("News", main.findViewById<TextView>(R.id.toolbar_title_basic).text.toString())
        main.onSupportNavigateUp()
        settle()

        tap(R.id.sensex)
        // Robolectric records the started intent instead of launching it, so the chart's target
        // and its extras can be read from it.
        val chart = shadowOf(main).nextStartedActivity
        assertEquals(TradingViewActivity::class.java.name, chart.component!!.className)
        assertEquals("SENSEX", chart.getStringExtra("exchangeInstrumentID"))
    }

    @Test
    fun backFromNewsAndManageIndicesReturnsToTheOverview() {
        // Each panel is opened and then left with back, and each time the overview fragment must
        // be back in the container.
        for (panel in listOf(R.id.cardViewNews, R.id.lblManage)) {
            tap(panel)
            main.onBackPressed()
            settle()
            assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is MarketOverviewFragment)
        }
        // Back went to the overview and did not close the activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun theSignedInMainScreenJoinsBothStreams() {
        // The wait ends as soon as both sockets report connected; the assertion then checks the
        // same condition once more.
        settleUntil { joined(main.streamingDataSource) && joined(main.marketSocketService) }
        assertTrue(joined(main.streamingDataSource) && joined(main.marketSocketService))
    }

    @Test
    fun aLogoutOnTheAccountStreamEndsTheSession() {
        settleUntil { joined(main.streamingDataSource) }
        // A second PIN login for the same user ends the session the activity is using, which the
        // account stream reports.
        newSession()
        settleUntil { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The toast names "MobileAndroid", the value newSession sends in its login request.
        assertEquals("You have been logged out by an another application : MobileAndroid", ShadowToast.getTextOfLatestToast())
        // The token is emptied as part of the logout.
        assertEquals("", settings.getAccessToken())
    }

    @Test
    fun theIndicesListSortsByChangeUpAndDown() {
        openIndicesList()
        assertEquals("Indian Indices", main.findViewById<TextView>(R.id.toolbar_title_basic).text.toString())

        sortBy(R.id.icon_increase_by_ccp)
        // Both sort options act on the same rows, and the two checks expect different first three
        // names.
        assertEquals(listOf("INDIA VIX", "NIFTY REALTY", "NIFTY IT"), names(R.id.recyclerViewListIndices).take(3))

        sortBy(R.id.icon_decrease_by_ccp)
        assertEquals(listOf("NIFTY METAL", "NIFTY MIDCAP 100", "NIFTY AUTO"), names(R.id.recyclerViewListIndices).take(3))
    }

    @Test
    fun aSortChoiceThatWasCancelledIsNotAppliedLater() {
        openIndicesList()
        // The decreasing option is picked but the sheet is closed with Cancel.
        sortBy(R.id.icon_decrease_by_ccp, R.id.btnCancel)

        tap(R.id.iconSort)
        // Apply is pressed with no option picked this time.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        settle()

        // The order differs from the decreasing one in the sort test, so the cancelled choice was
        // not kept for this Apply.
        assertEquals(listOf("INDIA VIX", "NIFTY 50", "NIFTY 500"), names(R.id.recyclerViewListIndices).take(3))
    }

    @Test
    fun theExchangeFilterLoadsThatExchangesIndices() {
        openIndicesList()
        // Picking the spinner's second entry makes the list load again for that entry.
        main.findViewById<android.widget.Spinner>(R.id.exchangeSpinner).setSelection(1)
        settle()

        // All rows are compared, not only the first three, so exactly these four must be shown.
        assertEquals(listOf("BANKEX", "BSE 100", "BSE 500", "SENSEX"), names(R.id.recyclerViewListIndices))
    }

    @Test
    fun anEndedSessionLogsOutFromTheIndicesList() {
        openIndicesList()
        // A token the server did not issue, so the next call the screen makes fails.
        settings.setAccessToken("ended")
        // Changing the exchange makes the list load again, which sends that failing call.
        main.findViewById<android.widget.Spinner>(R.id.exchangeSpinner).setSelection(1)
        settle()

        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", settings.getAccessToken())
    }

    @Test
    fun fourTickedIndicesAreSavedAndShownOnTheOverview() {
        tap(R.id.lblManage)
        // Four are ticked when the screen opens; one untick and one tick keep the count at four.
        manageRow("NIFTY IT").isChecked = false
        manageRow("NIFTY AUTO").isChecked = true
        tap(R.id.btn_Indices_Save)
        // The newly ticked index is listed first, then the three that stayed ticked.
        assertEquals("NIFTY AUTO\nNIFTY 500\nINDIA VIX\nNIFTY BANK", main.findViewById<TextView>(R.id.savedIndices).text.toString())

        tap(R.id.btnDone)
        settle()
        assertEquals(listOf("NIFTY AUTO", "NIFTY 500", "INDIA VIX"), names(R.id.recyclerViewListIndices).take(3))
        // The overview strip shows the four saved indices.
        assertEquals(4, list(R.id.recyclerViewListIndices).adapter!!.itemCount)
    }

    @Test
    fun onlyExactlyFourIndicesCanBeSaved() {
        tap(R.id.lblManage)
        // A fifth tick is undone at once, and a toast says why.
        manageRow("NIFTY AUTO").isChecked = true
        assertFalse(manageRow("NIFTY AUTO").isChecked)
        assertEquals("Please select any four indices", ShadowToast.getTextOfLatestToast())

        // Three are left ticked, so saving is refused with the "at least 4" message.
        manageRow("NIFTY IT").isChecked = false
        tap(R.id.btn_Indices_Save)
        assertEquals("Please select at least 4 indices", ShadowToast.getTextOfLatestToast())
        // With none ticked, saving shows a different message.
        listOf("NIFTY 500", "INDIA VIX", "NIFTY BANK").forEach { manageRow(it).isChecked = false }
        tap(R.id.btn_Indices_Save)
        assertEquals("Please select indices", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAlertFormLoadsItsIndexNamesOffTheMainThread() {
        val form = IndexAlertFragment()
        // commitNow adds the fragment at once, so its view model can be read straight after.
        main.supportFragmentManager.beginTransaction().replace(R.id.container, form).commitNow()
        // Still loading right after the commit, so the names were not fetched while the commit ran
        // on the main thread.
        assertTrue(form.indexAlertViewModel.loading.get())
        settle()
        assertFalse(form.indexAlertViewModel.loading.get())
        // After settle the loading flag is cleared and the fetched names include NIFTY BANK.
        assertTrue("NIFTY BANK" in form.indexAlertViewModel.allIndexNames)
    }

    @Test
    fun aTickAfterAReloadMergesIntoTheReloadedIndex() {
        val overview = main.supportFragmentManager.findFragmentById(R.id.container) as MarketOverviewFragment
        // A reload with a value of 22500.5, then a tick that carries only a percent change.
        overview.onIndexDataLoaded(arrayListOf(IndexMarketData(exchangeSegment = 1, indexExchangeSegmentName = "NIFTY 50", indexValue = 22500.5, closingIndex = 22400.0)))
        overview.onIndexUpdated(IndexMarketData(exchangeSegment = 1, indexExchangeSegmentName = "NIFTY 50", percentChange = 0.45))
        // The price still shows the reloaded value, formatted with a thousands separator and two
        // decimals.
        assertEquals("22,500.50", main.findViewById<TextView>(R.id.valueNiftyPrice).text.toString())
    }

    @Test
    fun theAlertFormShowsItsFirstFailedCheck() {
        tap(R.id.icon_alert)
        // An empty index with a value given: the index message is shown.
        alertForm("", "48500")
        assertEquals("Please select an index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // An index with an empty value: the value message is shown.
        alertForm("NIFTY BANK", "")
        assertEquals("Please enter a value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun aValidAlertWithAPickedDateIsStoredAndCanBeModifiedFromTheList() {
        tap(R.id.icon_alert)
        tap(R.id.iconValidityDate)
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePickerDialog's month is zero-based, so 11 is the twelfth month, shown below by its
        // three-letter name.
        picker.updateDate(2030, 11, 31)
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("31-Dec-2030", main.findViewById<TextView>(R.id.txtValidityDate).text.toString())
        // A number typed with SMS ticked, then unticked, is not sent.
        main.findViewById<CheckBox>(R.id.smsCheck).isChecked = true
        main.findViewById<EditText>(R.id.txtSMS).setText("9876543210")
        main.findViewById<CheckBox>(R.id.smsCheck).isChecked = false
        // The name is typed in lower case yet stored under the upper-case name.
        alertForm("nifty bank", "48500")
        assertEquals("Alert created successfully", snackbarText())
        // single fails unless exactly one stored alert is for NIFTY BANK.
        val stored = api.getAlerts(settings.getAccessToken()).blockingFirst().result!!.single { it.description == "NIFTY BANK" }
        assertEquals(48500.0, stored.alertPrice, 0.001)
        assertEquals("", stored.mobileNumber)
        // The picked day is stored at midnight in the expiry field.
        assertEquals("2030-12-31T00:00:00", stored.expiryDate)
        // Two rows: the new alert and the NIFTY 50 alert that the last check leaves out.
        assertEquals(2, list(R.id.recyclerViewAlerts).adapter!!.itemCount)

        // The second row is tapped; the last check shows its price became 49000, so that row was
        // the NIFTY BANK alert.
        list(R.id.recyclerViewAlerts).getChildAt(1).performClick()
        assertEquals("Modify Alert", main.findViewById<TextView>(R.id.setAlertBtn).text.toString())
        main.findViewById<EditText>(R.id.txtValue).setText("49000")
        tap(R.id.setAlertBtn)
        // After the update the form sets a new alert again.
        assertEquals("Set Alert", main.findViewById<TextView>(R.id.setAlertBtn).text.toString())
        alertForm("NIFTY IT", "36000")

        // Apart from NIFTY 50 exactly two alerts remain, so modifying replaced the price instead
        // of adding a third alert.
        val changed = api.getAlerts(settings.getAccessToken()).blockingFirst().result!!.filter { it.description != "NIFTY 50" }
        assertEquals(listOf("NIFTY BANK" to 49000.0, "NIFTY IT" to 36000.0), changed.map { it.description to it.alertPrice })
    }
}
