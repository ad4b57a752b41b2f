/*
 * Runs the PIN login, the scrip search and add, watchlist renaming and the calculator searches in
 * Robolectric-built activities. A JUnit class rule wraps the whole class, and the key store
 * install runs once before any test. pinScreen fills the login form and returns the activity with
 * its EnterPinFragment, verify enters a PIN, and signIn chains the two, waits for the intent the
 * login starts and builds MainActivity from it. waitUntil polls the main looper for up to ten
 * seconds, and laidOut gives a RecyclerView a fixed size so its rows exist for texts to read. A
 * second class tests InstrumentExpandableDataProvider's moves and undo with no network at all.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidkeystore.AndroidKeyStoreStandIn
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.KeyStore

/**
 * The PIN login, the scrip search and add, the watchlist management and a calculator search, run
 * in the app's activities against the broker stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class LoginSearchWatchlistTest {

    companion object {
        /**
         * Kept static in the companion so JUnit applies the rule once around the whole class.
         */
        @get:ClassRule @JvmStatic val standIns = StandInsRule()

        @BeforeClass
        @JvmStatic
        fun installTheKeyStore() {
            // Runs once, before any test in the class, so it is done before any login stores the
            // password.
            AndroidKeyStoreStandIn.install()
        }
    }

    /** Runs the main thread until the condition holds, while the background calls come back. */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is ten seconds after the first call.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked right after the looper is idled and before the deadline, so
            // a condition met on the last round still passes.
            if (condition()) return
            // check throws IllegalStateException with "timed out" once the deadline has passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The login screen with the stand-in user's credentials entered and Next pressed: the PIN screen. */
    private fun pinScreen(intent: Intent? = null, password: String = "Trade@123"): Pair<LoginActivity, EnterPinFragment> {
        // A null intent lets Robolectric build the activity with its default intent; tests pass
        // one to give the login extras.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Runs work the activity posted while starting, before the form is filled.
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.editMemberId).setText("rrf")
        login.findViewById<EditText>(R.id.editUserId).setText("RR1001")
        login.findViewById<EditText>(R.id.editPassword).setText(password)
        // Next moves to the PIN screen; the cast on the return line fails if another fragment is
        // in the container.
        login.findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return login to login.supportFragmentManager.findFragmentById(R.id.containerLogin) as EnterPinFragment
    }

    /**
     * Only types and clicks; it does not run the looper, so callers wait for the result
     * themselves.
     */
    private fun EnterPinFragment.verify(pin: String) {
        requireView().findViewById<EditText>(R.id.editPin).setText(pin)
        requireView().findViewById<View>(R.id.btnVerifyPin).performClick()
    }

    /** Signs in through the login screens and opens the main screen the login starts. */
    private fun signIn(): MainActivity {
        val (login, pin) = pinScreen()
        pin.verify("246810")
        var next: Intent? = null
        // The started intent is saved inside the polling condition, so the same intent is used
        // after the wait ends.
        waitUntil { shadowOf(login).nextStartedActivity?.also { next = it } != null }
        // MainActivity is built with the login's intent, so it gets any extras the login put on
        // it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        // Measures at exactly 1080 by 2000 pixels and lays out, so the RecyclerView creates and
        // binds its visible rows even when no layout pass has run.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2000)
        return this
    }

    /**
     * Reads only the rows now attached, so callers lay the list out first.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun MainActivity.show(fragment: Fragment): Fragment {
        // commitNow attaches the fragment and creates its view before returning, so callers can
        // find views in it at once.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        return fragment
    }

    @Test
    fun pinOfTheStandInUserSignsInAndOpensTheMainScreen() {
        val (login, pin) = pinScreen()
        assertEquals("RR1001", pin.requireView().findViewById<TextView>(R.id.txtMemberName).text.toString())
        pin.verify("246810")
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The login stored a non-empty access token.
        assertTrue(AppPreferences(login, AppPreferences.PREF_NAME).getAccessToken().isNotEmpty())
        // The enum data fetched with the new session names the user's segments.
        assertEquals(true, AppConfig.isSegmentAssigned("NSECM"))
        // The password is remembered, but not in the clear as a key alias: the next login with no
        // password signs in with it.
        assertFalse(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("Trade@123"))
        // No password is typed this time, so this login can only go through with the one kept from
        // the earlier login.
        val (next, nextPin) = pinScreen(password = "")
        nextPin.verify("246810")
        waitUntil { next.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLoginWithNoKnownScreenToReturnToOpensTheMainScreen() {
        // The extra names a screen the login does not know, and the login still ends on
        // MainActivity.
        val (login, pin) = pinScreen(Intent().putExtra("navigationScreenName", "unknown"))
        pin.verify("246810")
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyShortAndWrongPinsAreRefused() {
        val (login, pin) = pinScreen()
        val field = pin.requireView().findViewById<TextInputLayout>(R.id.editTextPin)
        // An empty PIN gets the errorPin message on the field.
        pin.verify("")
        assertEquals(login.getString(R.string.errorPin), field.error)
        // A four-digit PIN gets the retry message; both errors are read straight after the click
        // with no waiting.
        pin.verify("2468")
        assertEquals(login.getString(R.string.invalid_pin_try_again), field.error)
        // A six-digit PIN that is wrong gets an "Invalid PIN" dialog.
        pin.verify("135790")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Invalid PIN", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        // After the refusal the verify button can be pressed again, and no activity was started.
        assertTrue(pin.requireView().findViewById<View>(R.id.btnVerifyPin).isEnabled)
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun forgotPinAndSwitchAccountLeaveThePinScreen() {
        val (login, pin) = pinScreen()
        // Forgot PIN replaces the PIN screen with ForgotPasswordFragment.
        pin.requireView().findViewById<View>(R.id.txtForgetPin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val forgot = login.supportFragmentManager.findFragmentById(R.id.containerLogin) as ForgotPasswordFragment
        // The forgot screen gets the user id and "pin" as its type in its arguments.
        assertEquals("RR1001", forgot.requireArguments().getString("UserID"))
        assertEquals("pin", forgot.requireArguments().getString("forgotType"))

        // popBackStackImmediate brings the PIN screen back, so the forgot screen was added to the
        // back stack.
        login.supportFragmentManager.popBackStackImmediate()
        val back = login.supportFragmentManager.findFragmentById(R.id.containerLogin) as EnterPinFragment
        // Switch account replaces the PIN screen with the login form.
        back.requireView().findViewById<View>(R.id.txtSwitchAccount).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.containerLogin) is LoginScreenFragment)
    }

    @Test
    fun twoLettersShowTheStandInsMatchesAndAScripIsAddedToAGroup() {
        val main = signIn()
        val (results, categories) = searchScreen(main)
        // Typing two letters starts a search.
        main.findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("RE")
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // Equity first, by segment, then the future.
        assertEquals(listOf("RELIANCE EQ", "RELIANCE A", "RELIANCE 30MAY2030 FUT"), results.laidOut().texts(R.id.lbl_symbol_name))
        // Each row's exchange segment, in the same order as the names above.
        assertEquals(listOf("NSECM", "BSECM", "NSEFO"), results.texts(R.id.lbl_exchange))
        categories.laidOut()
        // The category row holds ALL plus one entry for each kind of result found.
        assertEquals(listOf("ALL", "Equity", "FNO"), (0 until categories.childCount).map { (categories.getChildAt(it) as TextView).text.toString() })

        // The second row, the BSECM equity, is tapped, which opens the picker of watchlist groups.
        results.getChildAt(1).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<LinearLayout>(R.id.watchlistGroups) != null }
        val groups = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.watchlistGroups)
        // The user has exactly one group to pick.
        assertEquals(listOf("MY WATCHLIST"), (0 until groups.childCount).map { (groups.getChildAt(it) as TextView).text.toString() })
        groups.getChildAt(0).performClick()
        val dataManager = main.viewModel.dataManager
        // The wait ends once the group at index 1 on the server holds three instruments, so the
        // scrip was added to it.
        waitUntil { dataManager.getGroups(dataManager.getAccessToken()).blockingFirst().result!![1].instruments.size == 3 }
        // The added scrip is the last of the three.
        assertEquals(Instrument(11, "500325"), dataManager.getGroups(dataManager.getAccessToken()).blockingFirst().result!![1].instruments[2])
    }

    @Test
    fun theLoginThatTheLadderSentTheUserToOpensTheLadder() {
        // Signed in after the main screen opened, so that no stream of this session runs there.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (first, firstPin) = pinScreen()
        firstPin.verify("246810")
        waitUntil { first.isFinishing }
        // The quote screen is opened for one instrument through its arguments.
        val quote = main.show(QuoteFragment().apply {
            arguments = Bundle().apply { putInt("exchangeSegment", 2); putLong("exchangeInstrumentID", 43650) }
        }) as QuoteFragment
        // The quote's details must have loaded before its block is tapped.
        waitUntil { quote.detailsModel != null }
        // An empty token makes the tap on block4 send the user to log in for a result.
        main.viewModel.dataManager.setAccessToken("")
        main.findViewById<View>(R.id.block4).performClick()
        val sent = shadowOf(main).nextStartedActivityForResult
        // The intent was started for a result, with request code 20.
        assertEquals(20, sent.requestCode)
        // The login is built with the intent the quote screen sent, so it sees its extras.
        val (login, pin) = pinScreen(sent.intent)
        pin.verify("246810")
        waitUntil { login.isFinishing }
        // The login's result code and intent are handed back to MainActivity as if the login had
        // just closed.
        shadowOf(main).receiveResult(sent.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val ladder = main.supportFragmentManager.findFragmentById(R.id.container) as LadderFragment
        // The ladder's view is a TextView whose first line names the contract.
        assertEquals("NIFTY 30MAY2030 CE 22500", (ladder.view as TextView).text.lines()[0])
        // Back goes to the quote screen, so the ladder was added on top of it.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is QuoteFragment)
    }

    /** The toolbar's search on the signed-in main screen: its results and its category row. */
    private fun searchScreen(main: MainActivity): Pair<RecyclerView, RecyclerView> {
        // The search icon replaces the container's fragment with AddScripContractFragment.
        main.findViewById<View>(R.id.icon_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = main.supportFragmentManager.findFragmentById(R.id.container) as AddScripContractFragment
        return search.requireView().findViewById<RecyclerView>(R.id.recycler_view) to
            search.requireView().findViewById<RecyclerView>(R.id.recyclerHorizontalView)
    }

    @Test
    fun aNewSearchStartsOnAll() {
        val main = signIn()
        val (results, categories) = searchScreen(main)
        val field = main.findViewById<EditText>(R.id.autoCompleteSearchInstrument)
        field.setText("RE")
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // The second category is tapped on the first search's results.
        categories.laidOut().getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        field.setText("NI")
        // Waits until the first row is a NIFTY result, so the results are from the new search.
        waitUntil { results.laidOut().texts(R.id.lbl_symbol_name).firstOrNull()?.startsWith("NIFTY") == true }
        // ALL, FNO: ALL is the highlighted one.
        val selected = QuoteFormatter.getThemeColor(main, R.attr.spinnerItemSelectedTextColor)
        val row = categories.laidOut()
        // The new search's row holds two categories, and only ALL has the selected color from the
        // theme.
        assertEquals(listOf(true, false), (0 until row.childCount).map { (row.getChildAt(it) as TextView).currentTextColor == selected })
    }

    @Test
    fun aNumberFindsTheInstrumentWhoseIdStartsWithIt() {
        val main = signIn()
        val (results, _) = searchScreen(main)
        val field = main.findViewById<EditText>(R.id.autoCompleteSearchInstrument)
        // A number is matched against instrument ids.
        field.setText("30")
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("SBIN EQ"), results.laidOut().texts(R.id.lbl_symbol_name))
        field.setText("")
        // The field is cleared first, so the longer number starts a new search.
        field.setText("3045")
        // Moves the looper's clock ahead by a second, running anything posted with a delay up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("SBIN EQ"), results.laidOut().texts(R.id.lbl_symbol_name))
    }

    @Test
    fun aWatchlistIsRenamedInTheManageScreen() {
        val main = signIn()
        val manage = main.show(ManageFragment())
        val list = manage.requireView().findViewById<RecyclerView>(R.id.recyclerManageWatchlist)
        // Two groups are listed; the one at index 1 is renamed.
        waitUntil { list.adapter!!.itemCount == 2 }
        val row = list.laidOut().getChildAt(1)
        assertEquals("MY WATCHLIST", row.findViewById<EditText>(R.id.scripTitle).text.toString())
        // An edit that is cancelled goes back to the stored name.
        row.findViewById<View>(R.id.icon_edit_manage_wl).performClick()
        row.findViewById<EditText>(R.id.scripTitle).setText("SWING")
        // Cancel puts back the stored name in the row's field.
        row.findViewById<View>(R.id.btnCancelEditScripName).performClick()
        assertEquals("MY WATCHLIST", row.findViewById<EditText>(R.id.scripTitle).text.toString())
        row.findViewById<View>(R.id.icon_edit_manage_wl).performClick()
        // Upper case, 15 characters at most.
        row.findViewById<EditText>(R.id.scripTitle).setText("long term picks 2025")
        // The 20-character input is cut to its first 15 characters, "long term picks", and
        // upper-cased.
        assertEquals("LONG TERM PICKS", row.findViewById<EditText>(R.id.scripTitle).text.toString())
        row.findViewById<View>(R.id.btnSaveEditScripName).performClick()
        val dataManager = main.viewModel.dataManager
        // The server has the new name before the list is checked for it.
        waitUntil { dataManager.getGroups(dataManager.getAccessToken()).blockingFirst().result!![1].groupName == "LONG TERM PICKS" }
        waitUntil { list.laidOut().getChildAt(1).findViewById<EditText>(R.id.scripTitle).text.toString() == "LONG TERM PICKS" }
    }

    @Test
    fun anOptionCalculatorRowTapHandsOverItsBundle() {
        val main = signIn()
        val dataManager = main.viewModel.dataManager
        // Only options are kept (OptionType not 0); copy changes the first one's segment to 99.
        val contracts = dataManager.searchInstruments(dataManager.getAccessToken(), SearchInstrument("NIFTY")).blockingFirst().result!!
            .filter { it.OptionType != 0 }
            // The tapped row's segment has no name.
            .mapIndexed { i, contract -> if (i == 0) contract.copy(ExchangeSegment = 99) else contract }
        val module = AddScriptOrContractSearchModule()
        // The view model and adapter are built through the module, the same way the search screen
        // gets them.
        val viewModel = module.provideSearchViewModel(dataManager, AppSchedulerProvider())
        var handedOver: Bundle? = null
        viewModel.attachView(object : CalculatorView {
            override fun openCalculator(bundle: Bundle) { handedOver = bundle }
            // Any message from the view model fails the test, so the tap must lead to
            // openCalculator.
            override fun showMessage(message: String) = throw AssertionError(message)
        })
        val adapter = module.provideSearchAdapter(main, viewModel)
        // The same contracts are given as both lists.
        adapter.updateSearchList(contracts, contracts)
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); this.adapter = adapter }.laidOut()
        // Both option rows show the name NIFTY.
        assertEquals(listOf("NIFTY", "NIFTY"), list.texts(R.id.lbl_symbol_name))

        list.getChildAt(0).performClick()
        val bundle = handedOver!!
        val pair = bundle.getParcelableArrayList<SearchInstrumentResponse>("OptionCalculatorDataList")!!
        // The bundle carries both contracts, the second one first.
        assertEquals(listOf(43651L, 43650L), pair.map { it.InstrumentID })
        assertEquals("CE", bundle.getString("OptionType"))
        assertEquals(listOf(22500.0), bundle.getDoubleArray("StrikePriceList")!!.toList())
        // Expected days are computed by the same QuoteFormatter call, so the check does not depend
        // on today's date.
        assertEquals(QuoteFormatter.daysUntilExpiry("30MAY2030"), bundle.getInt("RemainingDays"))
    }

    @Test
    fun aFutureCalculatorRowBindsWholeWhateverItsSegmentOrCategory() {
        val main = signIn()
        val dataManager = main.viewModel.dataManager
        val option = dataManager.searchInstruments(dataManager.getAccessToken(), SearchInstrument("NIFTY")).blockingFirst().result!!
            .first { it.OptionType != 0 }.copy(ExchangeSegment = 99)
        var handedOver: Bundle? = null
        // Built directly with an AppSchedulerProvider, so the screen is not needed.
        val viewModel = FutureCalculatorViewModel(dataManager, AppSchedulerProvider())
        viewModel.attachView(object : CalculatorView {
            override fun openCalculator(bundle: Bundle) { handedOver = bundle }
            override fun showMessage(message: String) = throw AssertionError(message)
        })
        val adapter = FutureCalculatorSearchAdapter(main, listOf(option), viewModel, listOf(option))
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); this.adapter = adapter }.laidOut()
        // A segment with no name still lets the row be tapped.
        list.getChildAt(0).performClick()
        // The handed-over contract equals the tapped one, segment 99 included.
        assertEquals(option, handedOver!!.getParcelable<SearchInstrumentResponse>("FUTURE_CALCULATOR_DATA_LIST"))
        // An equity row bound into the option row's holder keeps none of its expiry or strike.
        val equity = dataManager.searchInstruments(dataManager.getAccessToken(), SearchInstrument("SBIN")).blockingFirst().result!!.first()
        // The adapter rebinds its one row with an equity contract, reusing the holder that showed
        // the option.
        adapter.updateList(listOf(equity), listOf(equity))
        val row = list.laidOut().getChildAt(0)
        assertEquals("", row.findViewById<TextView>(R.id.lbl_sector).text.toString())
        // The strike field is hidden for the equity row.
        assertEquals(View.GONE, row.findViewById<View>(R.id.lblStrikePrice).visibility)
    }

    @Test
    fun aPrefixTypedWhileAnotherIsFetchedIsFetchedToo() {
        val main = signIn()
        val (results, _) = searchScreen(main)
        val search = main.supportFragmentManager.findFragmentById(R.id.container) as AddScripContractFragment
        val field = main.findViewById<EditText>(R.id.autoCompleteSearchInstrument)
        // Typing RE starts a fetch.
        field.setText("RE")
        // The main thread is not run, so the fetch of RE is still out when SB is typed.
        val end = System.currentTimeMillis() + 10_000
        // Only the flag is polled, without running the main looper; check throws
        // IllegalStateException after ten seconds.
        while (!search.searchInProgress) { check(System.currentTimeMillis() < end); Thread.sleep(10) }
        // SB is typed while the RE fetch is still running.
        field.setText("SB")
        // The wait ends only once the first row is an SBIN result, so the SB prefix was fetched as
        // well.
        waitUntil { results.laidOut().texts(R.id.lbl_symbol_name).firstOrNull()?.startsWith("SBIN") == true }
    }

    @Test
    fun theSearchScreensKeyboardTimerGoesWithItsView() {
        val main = signIn()
        // Counts live threads named "schedule".
        fun timers() = Thread.getAllStackTraces().keys.count { it.name == "schedule" && it.isAlive }
        val before = timers()
        searchScreen(main)
        // Opening the search screen starts exactly one such thread.
        assertEquals(before + 1, timers())
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The thread ends after back takes the search screen away.
        waitUntil { timers() == before }
    }
}

/** The expandable instrument list's data: moves, and the last removal undone in place. */
@RunWith(RobolectricTestRunner::class)
class InstrumentExpandableDataProviderTest {

    @Test
    fun removalsAreUndoneWhereTheyWere() {
        // Three groups A, B and C, in that order.
        val provider = InstrumentExpandableDataProvider(listOf(
            InstrumentByIdResponse(name = "A"), InstrumentByIdResponse(name = "B"), InstrumentByIdResponse(name = "C")))
        // Moving group 0 to position 2 sends A to the end: B, C, A.
        provider.moveGroupItem(0, 2)
        assertEquals(listOf("B", "C", "A"), (0 until 3).map { provider.getGroupItem(it).getInstrumentData()!!.name })
        // Removes C, which is now at index 1.
        provider.removeGroupItem(1)
        // Undo returns the packed group position 1 and puts C back at index 1.
        assertEquals(RecyclerViewExpandableItemManager.getPackedPositionForGroup(1), provider.undoLastRemoval())
        assertEquals("C", provider.getGroupItem(1).getInstrumentData()!!.name)
        // Removes child 0 of group 2, which is A; A's child count drops to 0, so it had exactly
        // one child.
        provider.removeChildItem(2, 0)
        assertEquals(0, provider.getChildCount(2))
        // Undo returns the packed position for child 0 of group 2.
        assertEquals(RecyclerViewExpandableItemManager.getPackedPositionForChild(2, 0), provider.undoLastRemoval())
        // A further undo returns -1: nothing remains to undo, not even the earlier group removal.
        assertEquals(-1L, provider.undoLastRemoval())
    }
}
