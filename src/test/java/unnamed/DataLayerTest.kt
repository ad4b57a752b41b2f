/*
 * Drives presenters, a view model and both socket clients through the data layer, with the backing
 * services started once for the class by the class rule. Before each test signIn loads the enum
 * data, verifies the PIN and stores the token and ids it returns. Rx work runs on trampoline
 * schedulers, so presenter results are already in the test views when each call returns. Socket
 * tests instead wait on test observers or poll with timeouts. Tests that change a system property
 * restore it in a finally block.
 */
package unnamed

import com.solnonex.xts.data.local.db.AppDatabase
import com.solnonex.xts.data.models.BaseResponse
import com.solnonex.xts.data.models.alert.SetSecurityAlert
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.SystemInfo
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * The data layer as the app's graph builds it (NetworkModule, AppApiHelper, AppPreferences, the two
 * socket clients, AppDataManager), against the broker stand-ins on free loopback ports, with the
 * presenters on it.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    companion object {
        /**
         * A ClassRule exposed through a JvmStatic getter starts the services once before the first
         * test and shuts them down after the last, so all tests share them.
         */
        @get:ClassRule @JvmStatic val standIns = StandInsRule()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val network = NetworkModule()
    private val monitor = network.provideNetworkMonitor(context)
    private val cache = network.provideCache(context)
    /**
     * One live-data socket serves every data manager built in a test, so the streaming tests can
     * subscribe to it and stop it directly.
     */
    private val liveDataSocket = LiveDataSocket(context).also { it.networkMonitor = monitor; it.cache = cache }
    /**
     * Trampoline runs each scheduled task on the calling thread, so a presenter's chain completes
     * inside the call that starts it.
     */
    private val schedulers = object : SchedulerProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
    }
    private lateinit var dataManager: DataManager

    /**
     * Each call builds a new AppDataManager on the same database file and preference file, so it
     * sees what earlier managers stored; the last test relies on this.
     */
    private fun newDataManager() = AppDataManager(
        context,
        AppDbHelper(AppDatabase(context, "xts.db")),
        AppPreferences(context, AppPreferences.PREF_NAME),
        AppApiHelper(network.createApiService(network.createRestApi(
            network.createRetrofit(network.createGson(), monitor, cache, context)))),
        liveDataSocket,
        MarketDataSocketClient(context).also { it.networkMonitor = monitor; it.cache = cache }
    )

    @Before
    fun signIn() {
        dataManager = newDataManager()
        dataManager.loadEnumResponse().blockingFirst()
        // result!! makes setup fail at once if the server answers without a result. The user id is
        // stored as the client id too.
        val session = dataManager.verifyPin(LoginWithPin("MOBILE", "RRF", "Trade@123", "RR1001", "MobileAndroid",
            "246810", "1.1.7", SystemInfo("1.1.7", "Android", "robolectric", "RR1001"))).blockingFirst().result!!
        dataManager.setAccessToken(session.token)
        dataManager.setUserId(session.userID)
        dataManager.setClientId(session.userID)
    }

    /**
     * Records what the presenter passes to the screen. The two-argument showError keeps the code
     * rather than the message, so errors collects server codes.
     */
    private class IndicesScreen : IndexView {
        val received = ArrayList<IndexMarketData>()
        val errors = ArrayList<String>()
        override fun onIndexUpdated(indexMarketData: IndexMarketData) {}
        override fun onIndicesReceived(indexMarketDataList: ArrayList<IndexMarketData>) { received.addAll(indexMarketDataList) }
        override fun showMessage(message: String) { errors.add(message) }
        override fun showError(message: String, code: String) { errors.add(code) }
    }

    @Test
    fun anIndexListArrivesWithItsQuotesAndIsSubscribed() {
        val presenter = IndexMarketDataPresenter(dataManager, schedulers)
        val screen = IndicesScreen()
        presenter.attachView(screen)

        presenter.loadIndexList(1)

        // The empty error list is checked first, so a failed load reports its messages rather than
        // a missing element.
        assertEquals(listOf<String>(), screen.errors)
        val nifty = screen.received.first { it.indexExchangeSegmentName == "NIFTY 50" }
        assertEquals(22331.05, nifty.indexValue, 0.001)
        assertEquals(22180.4, nifty.closingIndex, 0.001)
        assertEquals(12, screen.received.size)
        // The presenter subscribes the indices it received, using each index name as the
        // instrument id, in the same order.
        assertEquals(screen.received.map { it.indexExchangeSegmentName }, presenter.instruments.map { it.exchangeInstrumentID })
        assertEquals(screen.received, presenter.getIndexMarketDataResult().value)
    }

    @Test
    fun theViewModelLoadsTheIndexListOfASegment() {
        val lists = ArrayList<ArrayList<IndexMarketData>>()
        val viewModel = IndexMarketViewModel(dataManager, schedulers)
        viewModel.attachView(object : IndexMarketView {
            override fun showIndexData(response: BaseResponse<ArrayList<IndexMarketData>>) {}
            override fun showIndexList(refresh: Boolean, exchangeSegment: Int, indexList: ArrayList<IndexMarketData>) { lists.add(indexList) }
            override fun showError(message: String) { throw AssertionError(message) }
            override fun showError(message: String, code: String) { throw AssertionError(code) }
        })

        viewModel.loadIndexList(true, 11)

        assertEquals(listOf("SENSEX", "BSE 100", "BSE 500", "BANKEX"), lists.single().map { it.indexExchangeSegmentName })
        assertEquals(73705.15, lists.single()[0].indexValue, 0.001)
        // loading is already false on return because the trampoline ran the whole load inside
        // loadIndexList.
        assertFalse(viewModel.loading.get())
    }

    @Test
    fun indexQuotesComeFromTheSeparateMarketDataApiForTheWebClient() {
        // The property switches the client to the web path for this test only; finally clears it
        // so later tests take the default path.
        System.setProperty("xts.client.web", "true")
        try {
            var loaded = false
            val presenter = IndexDataPresenter(dataManager, schedulers)
            presenter.attachView(object : IndexMessageView {
                override fun showError(message: String) { throw AssertionError(message) }
                override fun showErrorWithCode(message: String, code: String) { throw AssertionError(code) }
                override fun hideLoading() { loaded = true }
            })

            presenter.loadIndexData(51)

            assertTrue(loaded)
            assertEquals(listOf("MCXCOMPDEX", "MCXMETAL"), presenter.getIndexList().map { it.indexExchangeSegmentName })
        } finally {
            System.clearProperty("xts.client.web")
        }
    }

    @Test
    fun theProfileOfTheSignedInUserIsFetched() {
        val profiles = ArrayList<ProfileDataResponse?>()
        val presenter = ProfilePresenter(dataManager, schedulers)
        presenter.attachView(object : ProfileView {
            override fun showProfile(profileDataResponse: ProfileDataResponse?) { profiles.add(profileDataResponse) }
            override fun showMessage(message: String) {}
            override fun showMessageWithTitle(title: String, message: String) {}
            override fun showError(message: String) { throw AssertionError(message) }
            override fun showError(message: String, code: String) { throw AssertionError(code) }
        })

        presenter.fetchProfile(false)

        assertNotNull(profiles.single())
        assertTrue(!presenter.loading.get())
    }

    @Test
    fun refusalsReachTheViewWithTheServersCode() {
        val codes = ArrayList<String>()
        val securityAlert = SecurityAlertPresenter(dataManager, schedulers)
        securityAlert.attachView(object : SecurityAlertView {
            override fun showMessage(message: String) { throw AssertionError(message) }
            override fun showErrorWithCode(message: String, code: String) { codes.add(code) }
        })
        val profile = ProfilePresenter(dataManager, schedulers)
        profile.attachView(object : ProfileView {
            override fun showProfile(profileDataResponse: ProfileDataResponse?) { throw AssertionError() }
            override fun showMessage(message: String) {}
            override fun showMessageWithTitle(title: String, message: String) {}
            override fun showError(message: String) { codes.add(message) }
            override fun showError(message: String, code: String) { codes.add(code) }
        })

        // The empty alert request is refused, and then the cleared session makes the profile fetch
        // fail. With synchronous schedulers the two codes arrive in call order.
        securityAlert.createSecurityAlert(SetSecurityAlert())
        dataManager.clearSession()
        profile.fetchProfile(true)

        assertEquals(listOf("e-alert-0002", "e-session-0007"), codes)
    }

    @Test
    fun theAccountStreamDeliversTheUsersOrder() {
        // The test observer is attached before subscribing, so an order pushed right after joining
        // is not missed.
        val orders = liveDataSocket.getOrderStream().test()

        assertNotNull(liveDataSocket.subscribe(QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken())))
        try {
            // awaitCount polls every 10 ms for up to 15 s and returns without failing on timeout,
            // so the count is asserted separately on the next line.
            orders.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(15))
            assertEquals(1, orders.valueCount())
        } finally {
            // stop runs in finally so the socket does not outlive a failing test.
            liveDataSocket.stop()
        }
    }

    @Test
    fun aStoppedAccountStreamIsNotReconnected() {
        val orders = liveDataSocket.getOrderStream().test()
        liveDataSocket.subscribe(QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken()))
        orders.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(15))
        liveDataSocket.stop()
        // A reconnect would join again, and the stand-in would push the user's order again.
        Thread.sleep(10_000)
        assertEquals(1, orders.valueCount())
    }

    @Test
    fun theMarketStreamKeepsTryingUntilItReconnects() {
        var online = false
        val client = MarketDataSocketClient(context).also {
            // The monitor reads online, so the test decides when the client believes the network
            // is up.
            it.networkMonitor = object : NetworkMonitor { override fun isConnected() = online }
            it.cache = cache
        }
        // The client's private socket field is read by reflection to see when a socket exists and
        // when it has connected.
        val socket = MarketDataSocketClient::class.java.getDeclaredField("socket").apply { isAccessible = true }
        fun waitFor(done: () -> Boolean) {
            // waitFor polls every 20 ms and fails through check once 15 s have passed.
            val end = System.currentTimeMillis() + 15_000
            while (!done()) { check(System.currentTimeMillis() < end) { "timed out" }; Thread.sleep(20) }
        }
        val url = AppSettings.marketSocketUrl()
        // The market stream's URL first names a port where nothing listens.
        System.setProperty("xts.market.socket.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            client.connect(QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken()))
            // With no network the client leaves it to its reconnect timer, whose first try fails.
            client.onNetworkAvailable()
            online = true
            waitFor { socket.get(client) != null }
            // The socket is awaited before the URL is restored, so at least one attempt goes to
            // the dead port, and a later retry must reach the restored URL.
            System.setProperty("xts.market.socket.url", url)
            waitFor { (socket.get(client) as Socket?)?.connected() == true }
        } finally {
            System.setProperty("xts.market.socket.url", url)
            client.closeSocket()
        }
    }

    @Test
    fun aStoredBaseUrlTakesTheRestCalls() {
        val restUrl = AppSettings.baseUrl()
        // The working REST URL is stored in preferences before the property is pointed at a dead
        // port. The success code from a new data manager shows that the stored URL takes
        // precedence over the configured one.
        AppPreferences(context, AppPreferences.PREF_NAME).setBaseUrl(restUrl)
        // The configured REST URL now names a port where nothing listens.
        System.setProperty("xts.rest.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            assertEquals("s-enum-0001", newDataManager().loadEnumResponse().blockingFirst().code)
        } finally {
            System.setProperty("xts.rest.url", restUrl)
        }
    }

    @Test
    fun ordersStayOutWhileTheUserFiltersThemOut() {
        dataManager.setOrderFilterEnabled(false)
        val orders = liveDataSocket.getOrderStream().test()
        val trades = liveDataSocket.getTradeListStream().test()

        liveDataSocket.subscribe(QueryLiveData(dataManager.getUserId(), dataManager.getAccessToken()))
        try {
            // Waiting for the trade shows the account stream has delivered its data before the
            // order count of zero is checked.
            trades.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, TimeUnit.SECONDS.toMillis(15))
            assertEquals(1, trades.valueCount())
            assertEquals(0, orders.valueCount())
        } finally {
            liveDataSocket.stop()
        }
    }

    @Test
    fun theStoredEnumDataIsLoadedWhenTheAppStartsAgain() {
        // Loading an empty string resets the configuration, so the segment lookup answers 0 until
        // a data manager reloads the enum data stored during signIn.
        AppConfig.load("")
        assertEquals(0, AppConfig.exchangeSegmentId("MCXFO"))

        newDataManager()

        assertEquals(51, AppConfig.exchangeSegmentId("MCXFO"))
        assertEquals("1504", AppConfig.getValue("indexDataEvent"))
        // The user id written in signIn is still in the preference file.
        assertEquals("RR1001", AppPreferences(context, AppPreferences.PREF_NAME).getUserId())
    }
}
