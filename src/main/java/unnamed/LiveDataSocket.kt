/*
 * Connects a socket.io client to the streaming server with the user's id and token, and turns
 * server events into items on RxJava PublishSubjects that callers read through the
 * StreamingDataSource getters. subscribe builds the socket and attaches connection listeners; the
 * first "connect" of each socket attaches the data event listeners. A disconnect not requested by
 * reset starts a daemon timer that rebuilds the socket until a connection is back. The flags
 * disconnected, socketConnected and joined are shared by these listeners, the timer thread and the
 * public calls. Market packets are comma-separated key:value text merged into a copy of the cached
 * snapshot, which is kept only when its timestamp is not older.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.solnonex.xts.data.models.alert.AlertNotification
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.data.models.orderBook.Order
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.position.PositionList
import com.solnonex.xts.data.models.position.TradeConversion
import com.solnonex.xts.data.models.tradeBook.TradeList
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.Cache
import java.net.URI
import java.net.URISyntaxException
import java.util.Timer
import java.util.TimerTask

class LiveDataSocket constructor(private val context: Context) : StreamingDataSource {
    /*
     * Streams : Market, News, Orders, Trades, Position, Balance
     * */

    var queryLiveData: QueryLiveData? = null
    /**
     * Set by reset just before it disconnects and cleared by reconnect; while true, neither the
     * disconnect listener nor the timer task rebuilds the socket.
     */
    var disconnected = false
    /**
     * Server event names, each passed to socket.on in registerEventListeners.
     */
    private val joinEvent = "joined"
    private val socketErrorEvent = "socketError"
    private val orderEvent = "order"
    private val tradeEvent = "trade"
    private val positionEvent = "position"
    private val alertEvent = "alert"
    private val newsEvent = "news"
    private val tradeConversionEvent = "tradeConversion"
    private val logoutEvent = "logout"
    private val balanceEvent = "balance"
    /**
     * One subject per stream; a PublishSubject keeps no history, so a subscriber sees only items
     * emitted after it subscribes, and onNext runs on whatever thread calls the listener.
     */
    private val marketDataSubject = PublishSubject.create<MarketData>()
    private val marketDataIndex = PublishSubject.create<IndexMarketData>()
    /**
     * Fed by the logout event and handed out by getLoginTokenStream.
     */
    private val marketLogoutSubject = PublishSubject.create<String>()
    /**
     * Fed by the socketError event and handed out by getOrderUpdateStream.
     */
    private val socketLogoutSubject = PublishSubject.create<String>()
    private val newsSubject = PublishSubject.create<NewsListItem>()
    private val alertSubject = PublishSubject.create<AlertNotification>()
    private val orderSubject = PublishSubject.create<Order>()
    private val tradeSubject = PublishSubject.create<TradeList>()
    private val positionSubject = PublishSubject.create<PositionList>()
    /**
     * Emits only true, and only on a join after the first one.
     */
    private val connectionStatusSubject = PublishSubject.create<Boolean>()
    private val tradeConversionSubject = PublishSubject.create<TradeConversion>()
    /**
     * Carries the partial market packets as unparsed strings and is handed out by
     * getMessageTokenStream.
     */
    private val marketDataPartialSubject = PublishSubject.create<String>()
    private val messageSubject = PublishSubject.create<MessageList>()
    /**
     * Both must be assigned before subscribe or reconnect runs; subscribe catches the
     * UninitializedPropertyAccessException from an unset one and logs it, while reconnect and the
     * timer task would throw.
     */
    lateinit var networkMonitor: NetworkMonitor
    lateinit var cache: Cache
    private var socket: Socket? = null
    /**
     * Written by the connect and disconnect listeners, read by subscribe and by the timer task to
     * decide whether a rebuild is still needed.
     */
    private var socketConnected = false
    /**
     * Never cleared in this class, so it stays true across socket rebuilds.
     */
    private var joined = false

    /**
     * Stores the query so reconnect and the timer task can subscribe again with it. Only a socket
     * that is currently connected is closed here; callers such as stop and the timer task clear
     * the field first. On any caught failure the field keeps its earlier value, which is returned.
     */
    override fun subscribe(queryLiveData: QueryLiveData): Socket? {
        this.queryLiveData = queryLiveData
        try {
            if (socket != null && socketConnected) {
                AppLogger.log("in isSocketConnected " + socket!!.id())
                socket!!.close()
                socket = null
            }
            // The same client serves HTTP polling and the WebSocket transport, and is also set as
            // the library-wide default for sockets created later.
            val factory = HttpClientFactory.createClient(networkMonitor, cache, context)
            IO.setDefaultOkHttpWebSocketFactory(factory)
            IO.setDefaultOkHttpCallFactory(factory)
            val opts = IO.Options()
            opts.forceNew = false
            opts.callFactory = factory
            opts.webSocketFactory = factory
            // Values are joined as they are, e.g. userID U1 and token abc give
            // "userID=U1&token=abc&source=MobileAndroid".
            opts.query = "userID=" + queryLiveData.userID + "&token=" + queryLiveData.token + "&source=MobileAndroid"
            // A malformed URL makes URI throw URISyntaxException, which the second catch logs.
            val uri = URI(AppSettings.socketUrl())
            socket = IO.socket(uri, opts)
            AppLogger.log("Socket object created")
            // Starts the connection as well as attaching the listeners.
            registerConnectionListeners()

        } catch (dm: NoNetworkException) {
            dm.printStackTrace()
            AppLogger.log("Error creating socket NoNetworkException ", dm)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            AppLogger.log("Error creating socket URISyntaxException", e)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log("Error creating socket Exception", e)
        }
        return socket
    }

    /**
     * Acts only when a socket exists and is not connected; a null socket does nothing.
     * queryLiveData is set here because a socket only exists after subscribe stored the query.
     */
    override fun reconnect() {
        if (socket != null) {
            if (!socket!!.connected()) {
                AppLogger.log("Socket connected ====  ")
                disconnected = false
                // stop cancels any running timer and drops the socket, so the subscribe or
                // scheduleReconnect that follows starts from a clean state.
                stop()
                if (networkMonitor.isConnected()) {
                    subscribe(queryLiveData!!)
                } else {
                    scheduleReconnect()
                }

            }
        }
    }

    /**
     * disconnected is set before the disconnect call so the disconnect listener sees it and
     * schedules no reconnect. The socket object is kept, so a later reconnect finds it non-null
     * and not connected and rebuilds it.
     */
    override fun reset() {
        if (socket != null) {
            if (socket!!.connected()) {
                AppLogger.log("Socket disconnected ====  ")
                disconnected = true
                socket?.disconnect()
            }
        }
    }

    override fun stop() {
        // A cancelled Timer cannot take new tasks, which is why scheduleReconnect always creates a
        // fresh one; purge drops the cancelled tasks from its queue.
        reconnectTimer.cancel()
        reconnectTimer.purge()
        // Without its listeners the socket's disconnect schedules no reconnect.
        socket?.off()
        socket?.disconnect()
        socket?.close()
        socket = null
    }

    /**
     * Called by subscribe for each new socket. The listeners read the socket field when they run,
     * not when they are attached.
     */
    fun registerConnectionListeners() {
        socket?.connect()
        socket?.on("connect", object : Emitter.Listener {
            // An automatic reconnect of the same socket says "connect" again; its event listeners
            // are still registered, and registering them again would deliver each event twice.
            private var listening = false

            override fun call(vararg args: Any) {
                // Read by the timer task, which stops rebuilding once this is true.
                socketConnected = true
                if (!listening) {
                    listening = true
                    registerEventListeners()
                }
            }
        })
        // These three only log, through shared listener objects.
        socket?.on("error", ErrorListener)
        socket?.on("connect_error", ConnectErrorListener)
        socket?.on("message", MessageListener)
        socket?.on("disconnect", object : Emitter.Listener {
            override fun call(vararg args: Any) {
                // Any disconnect not requested through reset starts the periodic rebuild.
                socketConnected = false
                if (!disconnected) {
                    scheduleReconnect()
                }
            }
        })
    }

    /**
     * Replaced by each scheduleReconnect and cancelled by stop; the first instance is not a daemon
     * timer and is only ever cancelled.
     */
    var reconnectTimer = Timer();

    /**
     * Cancels the current timer so only one rebuild task runs. The task first runs after 5 s and
     * then every 3 s: a disconnect at t=0 gives attempts at 5 s, 8 s, 11 s and so on until a
     * "connect" sets socketConnected, after which the next tick cancels the timer.
     */
    private fun scheduleReconnect() {
        try {
            reconnectTimer.cancel()
            // A daemon thread does not keep the process alive.
            reconnectTimer = Timer("Socket Re-Connection", true)
            val periodTask: TimerTask = object : TimerTask() {
                override fun run() {
                    // With no network, or after reset, a tick does nothing and the timer keeps
                    // running until stop or another schedule cancels it.
                    if (networkMonitor.isConnected() && !disconnected) {
                        if (!socketConnected && queryLiveData != null) {
                            // Only the socket goes: stop would cancel this timer, and a failed
                            // attempt sends no disconnect to start another.
                            socket?.off()
                            socket?.close()
                            socket = null
                            // Runs on the timer thread and attaches a fresh set of listeners to
                            // the new socket.
                            subscribe(queryLiveData!!)
                        } else {
                            // The field is read at run time, so this cancels whichever timer is
                            // current.
                            reconnectTimer.cancel()
                            reconnectTimer.purge()
                        }

                    }
                }


            }

            // Any exception from creating or scheduling the timer is printed and the reconnect is
            // dropped.
            reconnectTimer.scheduleAtFixedRate(periodTask, 5000, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Runs once per socket, from its first "connect". Most handlers check an AppUtils feature flag
     * before parsing. The handlers without a try let a bad payload throw back into the socket
     * library's callback.
     */
    private fun registerEventListeners() {
        socket?.on(joinEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                AppLogger.log("Socket join successfully" + socket?.id())
                // The first join only sets the flag, so nothing is emitted on start-up; a join
                // after a rebuild emits true.
                if (joined) {
                    connectionStatusSubject.onNext(true)
                }
                joined = true
            }
        })

        socket?.on(tradeConversionEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                if (AppUtils.isTradingEnabled(context)) {
                    // The cast throws ClassCastException if the payload is not a String; the news,
                    // alert, partial and message handlers use toString, which accepts any type.
                    val trade = args[0] as String
                    val gson = Gson()
                    val tradeConversion: TradeConversion = gson.fromJson(trade, TradeConversion::class.java)

                    // Only conversions whose success is false reach subscribers.
                    if (!tradeConversion.success) {
                        tradeConversionSubject.onNext(tradeConversion)
                    }

                }
            }
        })

        socket?.on(orderEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                if (AppUtils.isOrderEnabled(context)) {
                    val orderTransit = args[0] as String
                    AppLogger.log("ORDER Notification =$orderTransit")
                    val gson = Gson()
                    val order: Order = gson.fromJson(orderTransit, Order::class.java)
                    orderSubject.onNext(order)
                }
            }
        })

        socket?.on(tradeEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                if (AppUtils.isTradingEnabled(context)) {
                    val trader = args[0] as String
                    AppLogger.log("TRADE Notification =$trader")
                    val gson = Gson()
                    val tradeList: TradeList = gson.fromJson(trader, TradeList::class.java)
                    tradeSubject.onNext(tradeList)
                }
            }
        })

        // Position updates are not checked against a feature flag.
        socket?.on(positionEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                val position = args[0] as String
                val gson = Gson()
                val positionList: PositionList = gson.fromJson(position, PositionList::class.java)
                positionSubject.onNext(positionList)
            }
        })

        // Balance events are only logged.
        socket?.on(balanceEvent, BalanceListener)

        socket?.on(logoutEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                // With a payload, its first element is appended to the message; without one a
                // fixed message is sent.
                if (args.isNotEmpty()) {
                    val event = args[0] as String
                    marketLogoutSubject.onNext("You have been logged out by an another application : $event")
                } else {
                    marketLogoutSubject.onNext("You have been logged out by an another user!")
                }
            }
        })

        socket?.on(socketErrorEvent, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                AppLogger.log("Socket logout successfully")
                // The payload is ignored; every socketError emits the same fixed message.
                socketLogoutSubject.onNext("You have been logged out by an another user!!!")
            }
        })

        // The try covers only attaching the listeners; an exception inside a handler happens
        // later, when an event arrives, and is not caught here.
        try {
            socket?.on("1502", object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    if (AppUtils.isMarketDataEnabled(context)) {
                        val marketdata = args[0] as String
                        val value = parseMarketData(marketdata)
                        // A packet that parseMarketData rejects emits nothing.
                        value?.let { marketDataSubject.onNext(it) }
                    }
                }
            })

            // This event's name comes from AppConfig rather than from a constant here.
            socket?.on(AppConfig.socketEvents.eventName("indexDataEvent"), object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    if (AppUtils.isMarketDataEnabled(context)) {
                        val marketData = args[0] as String
                        val value = parseIndexData(marketData)
                        value?.let { marketDataIndex.onNext(it) }

                    }
                }
            })

            socket?.on(newsEvent, object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    if (AppUtils.isNewsEnabled(context)) {
                        val news = args[0].toString()
                        val gson = Gson()
                        val i: NewsListItem = gson.fromJson(news, NewsListItem::class.java)
                        newsSubject.onNext(i)
                    }
                }
            })

            // Not gated by a feature flag; a parse failure is printed and nothing is emitted.
            socket?.on(alertEvent, object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    try {
                        val alert = args[0].toString()
                        val gson = Gson()
                        val i: AlertNotification = gson.fromJson(alert, AlertNotification::class.java)
                        alertSubject.onNext(i)
                    } catch (dm: Exception) {
                        dm.printStackTrace()
                    }
                }
            })

            socket?.on("1510-json-partial", object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    if (AppUtils.isMarketDataEnabled(context)) {
                        val marketData = args[0].toString()
                        // Passed on without parsing.
                        marketDataPartialSubject.onNext(marketData)
                    }
                }
            })

            // Gated by the market data flag; a parse failure is printed and nothing is emitted.
            socket?.on(AppConfig.socketEvents.eventName("generalMessageBroadcastEvent"), object : Emitter.Listener {
                override fun call(vararg args: Any) {
                    if (AppUtils.isMarketDataEnabled(context)) {
                        try {
                            val strArr = args[0].toString()
                            val messageList: MessageList = Gson().fromJson(strArr, MessageList::class.java)
                            messageSubject.onNext(messageList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes two passes over the comma-separated key:value fields. The first finds the instrument
     * field, splits it into segment and instrument id and loads the cached snapshot, returning
     * null when the instrument is not cached. The second writes each recognised field onto a copy.
     * For example, with a cached lastUpdateTime of 1000, a packet stamped 1005 is saved and
     * returned, while one stamped 990 returns and re-saves the cached snapshot.
     */
    private fun parseMarketData(output: String): MarketData? {
        var md = MarketData()
        var cachedData = MarketData()
        // If the first loop finds no match, these defaults stay and the result is saved under
        // segment 0 and instrument "0".
        var exchangeSegment = 0
        var exchangeInstrumentID = "0"

        // The first loop is outside the try, so a field without ":" throws
        // IndexOutOfBoundsException back to the caller instead of returning null.
        val params = output.split(",")
        for (field in params) {

            val key = field.split(":")[0]
            val value = field.split(":")[1]
            when (key) {
                "" -> {
                    val (exchangeSegmentStr, exchangeInstrumentIDStr) = value.split(*charArrayOf())
                    exchangeSegment = exchangeSegmentStr.toInt()
                    exchangeInstrumentID = exchangeInstrumentIDStr
                    val data = DataManager.marketDataCache.getMarketData(exchangeSegment, exchangeInstrumentID)
                    if (data != null) {
                        cachedData = data
                        // A copy takes the packet, so an older packet leaves the cached snapshot as it was.
                        md = Gson().fromJson(Gson().toJson(data), MarketData::class.java)
                    } else {
                        return null
                    }
                    // Only the first matching field identifies the instrument.
                    break
                }
            }
        }

        // Five blank levels let depth indexes 0 to 4 be written. A copied snapshot that already
        // has levels is not padded, and a depth index past its last level throws, which the catch
        // turns into null.
        if (md.asks.isEmpty()) {
            md.asks.add(AskInfo(0, 0.0, 0))
            md.asks.add(AskInfo(0, 0.0, 0))
            md.asks.add(AskInfo(0, 0.0, 0))
            md.asks.add(AskInfo(0, 0.0, 0))
            md.asks.add(AskInfo(0, 0.0, 0))
        }

        if (md.bids.isEmpty()) {
            md.bids.add(BidInfo(0, 0.0, 0))
            md.bids.add(BidInfo(0, 0.0, 0))
            md.bids.add(BidInfo(0, 0.0, 0))
            md.bids.add(BidInfo(0, 0.0, 0))
            md.bids.add(BidInfo(0, 0.0, 0))
        }

        try {
            var timestamp: Long = 0

            for (field in params) {
                // Destructuring takes only the first two parts, so "k:1:2" gives the value "1"; a
                // field with no ":" throws and the packet is dropped.
                val (key, value) = field.split(":")

                // a key is matched by its hash code first, then by its value
                when (key.hashCode()) {
                    99 -> if (key == "") {
                        md.touchline.close = AppUtils.formatNumber(value).toDouble()
                    }
                    104 -> if (key == "") {
                        md.touchline.high = AppUtils.formatNumber(value).toDouble()
                    }
                    108 -> if (key == "") {
                        md.touchline.low = AppUtils.formatNumber(value).toDouble()
                    }
                    111 -> if (key == "") {
                        md.touchline.open = AppUtils.formatNumber(value).toDouble()
                    }
                    118 -> if (key == "") {
                        md.touchline.totalTradedQuantity = AppUtils.formatNumber(value).toLong()
                    }
                    3112 -> if (key == "") {
                        // groups of four: depth index, size, price, total orders
                        val askValues = value.split(*charArrayOf())
                        // A final group of fewer than four parts throws and drops the whole
                        // packet. Each part is written only when its check passes; otherwise the
                        // copied value stays.
                        for (i in askValues.indices step 4) {
                            val depthIndex = askValues[i].toInt()
                            val size = askValues[i + 1]
                            val price = askValues[i + 2]
                            val totalOrders = askValues[i + 3]
                            if (size != "") {
                                md.asks[depthIndex].size = size.toInt()
                            }
                            if (price != "") {
                                md.asks[depthIndex].price = AppUtils.formatNumber(price).toDouble()
                            }
                            if (totalOrders != "") {
                                md.asks[depthIndex].totalOrders = totalOrders.toInt()
                            }
                        }
                    }
                    3119 -> if (key == "") {
                        md.touchline.averageTradedPrice = AppUtils.formatNumber(value).toDouble()
                    }
                    3143 -> if (key == "") {
                        // groups of four: depth index, size, price, total orders
                        val bidValues = value.split(*charArrayOf())
                        for (i in bidValues.indices step 4) {
                            val depthIndex = bidValues[i].toInt()
                            val size = bidValues[i + 1]
                            val price = bidValues[i + 2]
                            val totalOrders = bidValues[i + 3]
                            if (size != "") {
                                md.bids[depthIndex].size = size.toInt()
                            }
                            if (price != "") {
                                md.bids[depthIndex].price = AppUtils.formatNumber(price).toDouble()
                            }
                            if (totalOrders != "") {
                                md.bids[depthIndex].totalOrders = totalOrders.toInt()
                            }
                        }
                    }
                    3571 -> if (key == "") {
                        md.touchline.percentChange = AppUtils.formatNumber(value).toDouble()
                    }
                    3694 -> if (key == "") {
                        md.touchline.totalBuyQuantity = AppUtils.formatNumber(value).toLong()
                    }
                    3711 -> if (key == "") {
                        md.touchline.totalSellQuantity = AppUtils.formatNumber(value).toLong()
                    }
                    3770 -> {
                    }
                    107496 -> if (key == "") {
                        md.touchline.lastTradedPrice = AppUtils.formatNumber(value).toDouble()
                    }
                    107497 -> if (key == "") {
                        md.touchline.lastTradedQunatity = AppUtils.formatNumber(value).toLong()
                    }
                    107500 -> if (key == "") {
                        md.touchline.lastTradedTime = AppUtils.formatNumber(value).toLong()
                    }
                    107531 -> if (key == "") {
                        timestamp = AppUtils.formatNumber(value).toLong()
                    }
                }
            }

            // Equal timestamps count as current, so the new packet wins. A packet with no
            // timestamp field leaves 0 here and is kept only if the cached time is 0 or less.
            if (timestamp >= md.touchline.lastUpdateTime) {
                md.touchline.lastUpdateTime = timestamp
                DataManager.marketDataCache.saveMarketData(exchangeSegment, exchangeInstrumentID, md)
                return md
            } else {
                DataManager.marketDataCache.saveMarketData(exchangeSegment, exchangeInstrumentID, cachedData)
                return cachedData
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Reads the segment and index name from the identifying field, then fills the values in a
     * second pass. Index data is neither cached nor compared by time, and the exchange time is
     * kept as the raw string.
     */
    private fun parseIndexData(output: String): IndexMarketData? {
        val indexData = IndexMarketData()
        val params = output.split(",")
        for (field in params) {
            // This loop is outside the try, so a field without ":" or a bad segment number throws
            // to the caller.
            val (key, value) = field.split(":")
            when (key) {
                "" -> {
                    val splitData = value.split(*charArrayOf())
                    // The identifying value must split into at least two parts, or indexing
                    // throws.
                    indexData.exchangeSegment = splitData[0].toInt()
                    indexData.indexExchangeSegmentName = splitData[1]
                    break
                }
            }
        }

        try {
            for (field in params) {
                val (key, value) = field.split(":")
                // a key is matched by its hash code first, then by its value
                when (key.hashCode()) {
                    99 -> if (key == "") {
                        indexData.closingIndex = AppUtils.formatNumber(value).toDouble()
                    }
                    104 -> if (key == "") {
                        indexData.highIndexValue = AppUtils.formatNumber(value).toDouble()
                    }
                    108 -> if (key == "") {
                        indexData.lowIndexValue = AppUtils.formatNumber(value).toDouble()
                    }
                    111 -> if (key == "") {
                        indexData.openingIndex = AppUtils.formatNumber(value).toDouble()
                    }
                    3571 -> if (key == "") {
                        indexData.percentChange = AppUtils.formatNumber(value).toDouble()
                    }
                    107496 -> if (key == "") {
                        indexData.indexValue = AppUtils.formatNumber(value).toDouble()
                    }
                    107531 -> if (key == "") {
                        indexData.exchangeTimeStamp = value
                    }
                }
            }
            // Any failure in the second pass is swallowed and gives null.
            return indexData
        } catch (e: Exception) {
        }
        return null

    }

    /**
     * Each getter hands out the live subject typed as Observable, so every subscriber shares one
     * stream.
     */
    override fun getMarketDataStream(): Observable<MarketData> {
        return marketDataSubject
    }

    override fun getOrderStream(): Observable<Order> {
        return orderSubject
    }

    override fun getTradeListStream(): Observable<TradeList> {
        return tradeSubject
    }

    override fun getPositionStream(): Observable<PositionList> {
        return positionSubject
    }

    /**
     * Carries the logout messages built in the logout handler.
     */
    override fun getLoginTokenStream(): Observable<String> {
        return marketLogoutSubject
    }

    override fun getMessageListStream(): Observable<MessageList> {
        return messageSubject
    }

    override fun getAlertStream(): Observable<AlertNotification> {
        return alertSubject
    }

    /**
     * Carries the raw partial market packets.
     */
    override fun getMessageTokenStream(): Observable<String> {
        return marketDataPartialSubject
    }

    override fun getTradeConversionStream(): Observable<TradeConversion> {
        return tradeConversionSubject
    }

    override fun getIndexDataStream(): Observable<IndexMarketData> {
        return marketDataIndex
    }

    override fun getConnectionStatusStream(): Observable<Boolean> {
        return connectionStatusSubject
    }

    override fun getNewsStream(): Observable<NewsListItem> {
        return newsSubject
    }

    /**
     * Carries the fixed message emitted for each socketError event.
     */
    override fun getOrderUpdateStream(): Observable<String> {
        return socketLogoutSubject
    }

    // WebSocket Event Listeners
    internal object ErrorListener : Emitter.Listener {

        override fun call(vararg args: Any) {
            // Interpolating the vararg array prints the array reference, not its elements.
            AppLogger.log("EVENT_ERROR = $args")
        }
    }

    internal object ConnectErrorListener : Emitter.Listener {

        override fun call(vararg args: Any) {
            AppLogger.log("EVENT_CONNECT_ERROR = $args")
        }
    }

    internal object MessageListener : Emitter.Listener {

        override fun call(vararg args: Any) {
            AppLogger.log("EVENT_CONNECT_ERROR = $args")
        }
    }

    internal object BalanceListener : Emitter.Listener {

        override fun call(vararg args: Any) {
            // Throws if there is no payload or it is not a String.
            val balance = args[0] as String
            AppLogger.log("Socket BALANCE successfully $balance ")
        }
    }

}
