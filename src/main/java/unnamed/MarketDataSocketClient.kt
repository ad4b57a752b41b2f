/*
 * Keeps one socket.io connection to a market data endpoint and turns its text packets into typed
 * RxJava streams. connect builds the socket, registerConnectionListeners opens it, and its
 * "connect" handler calls registerDataListeners, whose event handlers parse packets and push the
 * results into the subjects behind the public Observables. The network callbacks and a repeating
 * reconnect timer share socket, socketConnected, disconnected and query to tear down and rebuild
 * the socket. networkMonitor and cache must be assigned before connect, and connect must run once
 * before any rebuild, because rebuilds reuse the stored query.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.others.QueryLiveData
import com.solnonex.xts.data.models.search.InstrumentLiveData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import okhttp3.Cache

import java.net.URI
import java.net.URISyntaxException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class MarketDataSocketClient(private val context: Context) : MarketSocketService {
  /**
   * PublishSubject replays nothing, so a subscriber only sees packets parsed after it subscribes.
   */
  private val marketDataSubject = PublishSubject.create<MarketData>()
  private val indexDataSubject = PublishSubject.create<IndexMarketData>()
  private val connectionSubject = PublishSubject.create<Boolean>()
  private val instrumentSubject = PublishSubject.create<InstrumentLiveData>()
  private val partialSubject = PublishSubject.create<String>()

  /**
   * Read by connect, onNetworkAvailable and every reconnect tick, so it must be assigned before
   * any of them runs.
   */
  lateinit var networkMonitor: NetworkMonitor
  /**
   * Holds the last argument given to connect; onNetworkAvailable and the reconnect timer rebuild
   * the socket with it.
   */
  var query: QueryLiveData? = null
    private set
  /**
   * True only between onNetworkLost and the next onNetworkAvailable; while set, the disconnect
   * handler starts no reconnect timer.
   */
  var disconnected = false
    private set
  lateinit var cache: Cache
  private var socket: Socket? = null
  /**
   * Set by the socket's connect and disconnect events; the reconnect timer uses it to decide
   * between retrying and stopping.
   */
  private var socketConnected = false
  /**
   * The first "joined" event only sets this flag, and every later join emits true on
   * connectionStream, so the stream signals rejoins and not the first join. Nothing shown resets
   * it.
   */
  private var joinedSuccessfully = false
  private val joinEventName = "joined"
  /**
   * A cancelled Timer cannot schedule again, so startReconnectTimer replaces this instance instead
   * of reusing it.
   */
  var reconnectTimer = Timer()
    private set

  override val messageStream: Observable<String>
    get() = partialSubject
  override val marketDataStream: Observable<MarketData>
    get() = marketDataSubject
  override val indexDataStream: Observable<IndexMarketData>
    get() = indexDataSubject
  override val instrumentStream: Observable<InstrumentLiveData>
    get() = instrumentSubject
  override val connectionStream: Observable<Boolean>
    get() = connectionSubject

  /**
   * Acts only when a socket exists and is not connected. closeSocket also cancels any running
   * timer, and then the socket is rebuilt at once, or a new timer is started if the monitor still
   * reports no network.
   */
  override fun onNetworkAvailable() {
    socket?.let {
      if (!it.connected()) {
        AppLogger.log("Socket market connected ====  ")
        disconnected = false
        closeSocket()
        if (networkMonitor.isConnected()) {
          connect(query!!)
        } else {
          startReconnectTimer()
        }
      }
    }
  }

  override fun onNetworkLost() {
    socket?.let {
      if (it.connected()) {
        AppLogger.log("Socket market disconnected ====  ")
        // Set before disconnect() so the disconnect handler already sees it and does not schedule
        // a reconnect.
        disconnected = true
        socket?.disconnect()
      }
    }
  }

  override fun closeSocket() {
    reconnectTimer.cancel()
    reconnectTimer.purge()
    // off() with no arguments removes every listener before close, so the disconnect this triggers
    // reaches no handler and cannot restart the timer.
    socket?.off()
    socket?.close()
    socket?.disconnect()
    socket = null
  }

  private object ErrorListener :
    Emitter.Listener {
    override fun call(vararg os: Any) {
      AppLogger.log("EVENT_ERROR = $os")
    }
  }

  private object ConnectErrorListener :
    Emitter.Listener {
    override fun call(vararg os: Any) {
      AppLogger.log("EVENT_CONNECT_ERROR = $os")
    }
  }

  private object MessageListener :
    Emitter.Listener {
    override fun call(vararg os: Any) {
      AppLogger.log("EVENT_CONNECT_ERROR = $os")
    }
  }

  /**
   * Runs from the connect handler of each new socket. Each data handler works only while
   * QuoteFormatter.isEnabled(context) is true, reads the first event argument, and drops packets
   * that parse to null.
   */
  private fun registerDataListeners() {
    socket?.on(joinEventName, object : Emitter.Listener {
      override fun call(vararg os: Any) {
        AppLogger.log("Market Socket join successfully" + socket?.id())
        if (joinedSuccessfully) connectionSubject.onNext(true)
        joinedSuccessfully = true
      }
    })

    // This try covers only the registration calls; an exception thrown later inside a handler,
    // such as a failed String cast, is not caught here.
    try {
      socket?.on("1105-json-partial", object : Emitter.Listener {
        override fun call(vararg os: Any) {
          if (QuoteFormatter.isEnabled(context)) {
            val data = os[0] as String
            val instrumentData = parseInstrumentData(data)
            if (instrumentData != null) {
              instrumentSubject.onNext(instrumentData)
            }
          }
        }
      })

      socket?.on("1502-json-partial", object : Emitter.Listener {
        override fun call(vararg os: Any) {
          if (QuoteFormatter.isEnabled(context)) {
            val data = os[0] as String
            val marketData = parseMarketData(data)
            if (marketData != null) {
              marketDataSubject.onNext(marketData)
            }
          }
        }
      })

      socket?.on("1504-json-partial", object : Emitter.Listener {
        override fun call(vararg os: Any) {
          if (QuoteFormatter.isEnabled(context)) {
            val data = os[0] as String
            val indexData = parseIndexData(data)
            if (indexData != null) {
              indexDataSubject.onNext(indexData)
            }
          }
        }
      })

      socket?.on("1510-json-partial", object : Emitter.Listener {
        override fun call(vararg os: Any) {
          if (QuoteFormatter.isEnabled(context)) {
            // Unlike the other events, the payload is stringified and passed on unparsed, so
            // non-string payloads also reach messageStream.
            val data = os[0].toString()
            partialSubject.onNext(data)
          }
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun registerConnectionListeners() {
    // The handlers below are attached to the same socket right after connect() is called; data
    // listeners are added only once the connect event arrives.
    socket?.let {
      it.connect()

      it.on("connect", object : Emitter.Listener {
        override fun call(vararg os: Any) {
          socketConnected = true
          registerDataListeners()
        }
      })

      it.on("error", ErrorListener)
      it.on("connect_error", ConnectErrorListener)
      it.on("message", MessageListener)

      it.on("disconnect", object : Emitter.Listener {
        override fun call(vararg os: Any) {
          // Unless the disconnect came from onNetworkLost, it starts the retry loop.
          socketConnected = false
          if (!disconnected) startReconnectTimer()
        }
      })
    }
  }

  /**
   * Cancels the previous timer and creates a daemon one, so one retry loop runs at a time. The
   * first tick comes after 5000 ms, then one every 3000 ms: a drop at 0 s retries at 5 s, 8 s, 11
   * s and so on. Ticks do nothing while the network is down.
   */
  private fun startReconnectTimer() {
    try {
      reconnectTimer.cancel()
      reconnectTimer = Timer("Socket Re-Connection", true)
      val periodTask = object : TimerTask() {
        override fun run() {
          if (networkMonitor.isConnected()) {
            if (!socketConnected && query != null) {
              // Only the socket goes: closeSocket would cancel this timer, and a failed attempt
              // sends no disconnect to start another.
              socket?.off()
              socket?.close()
              socket = null
              connect(query!!)
            } else {
              // Once the socket reports connected, or no query is known, the loop stops itself
              // from inside its own tick.
              reconnectTimer.cancel()
              reconnectTimer.purge()
            }
          }
        }
      }
      reconnectTimer.scheduleAtFixedRate(periodTask, 5000, 3000)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun connect(queryLiveData: QueryLiveData): Socket? {
    // Stored before anything can fail, so later rebuilds use these credentials even when creating
    // this socket throws.
    query = queryLiveData

    try {
      (socket?.let {
        // An existing socket is closed here only when socketConnected is true.
        if (socketConnected) {
          AppLogger.log("in isSocketConnected " + it.id())
          it.close()
          socket = null
        }
      })

      val factory = HttpClientFactory.createClient(networkMonitor, cache, context)

      // The client factory is installed both as the library default and on this socket's options.
      IO.setDefaultOkHttpWebSocketFactory(factory)
      IO.setDefaultOkHttpCallFactory(factory)

      val options = IO.Options()

      options.path = "/marketdata/socket.io"
      // Library reconnection is off; retries come only from startReconnectTimer.
      options.reconnection = false
      options.callFactory = factory
      options.webSocketFactory = factory
      // The user ID and token from queryLiveData travel as URL query parameters, along with a
      // fixed source value.
      options.query =
        "userID=" + queryLiveData.userID + "&token=" + queryLiveData.token + "&source=MobileAndroid"
      // Websocket is the only transport, and upgrade is off, so no polling phase happens.
      options.transports = arrayOf("websocket")
      options.upgrade = false
      options.forceNew = false

      socket = IO.socket(URI(AppSettings.marketSocketUrl()), options)
      AppLogger.log("Socket object created")
      registerConnectionListeners()
    } catch (dm: NoNetworkException) {
      dm.printStackTrace()
      AppLogger.log("Error creating socket NoNetworkException ", dm)
    } catch (e: URISyntaxException) {
      e.printStackTrace()
      AppLogger.log("Error creating socket URISyntaxException", e)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return socket
  }


  /**
   * The packet is comma-separated key:value fields. The first pass takes the segment and
   * instrument ID from the first when branch and stops there. The second pass stores selected
   * numeric fields as Doubles after QuoteFormatter.normalize; for example, a field 88:250.5 stores
   * normalize("250.5") as highPrice. A failure in the second pass returns null, and the result is
   * also null when the segment stays 0 or the ID stays empty.
   */
  private fun parseInstrumentData(packed: String): InstrumentLiveData? {
    var instrumentData = HashMap<String, Double>()
    var exchangeInstrumentID = ""
    var exchangeSegment = 0
    val fields = packed.split(",")
    fieldsLoop@ for (field in fields) {
      // Only text before the first colon is the key, and only text up to the next colon is the
      // value. A field with no colon throws here, outside any try.
      val k = field.split(":")[0]
      val v = field.split(":")[1]
      when (k) {
        "" -> {
          val splitv = v.split(*charArrayOf())
          exchangeSegment = splitv[0].toInt()
          exchangeInstrumentID = splitv[1]
          break@fieldsLoop
        }
      }
    }
    try {
      for (field in fields) {
        val k = field.split(":")[0]
        val v = field.split(":")[1]
        when (k) {
          "61" -> instrumentData["fiftyTwoWeekHigh"] =
            QuoteFormatter.normalize(v).toDouble()

          "62" -> instrumentData[""] = QuoteFormatter.normalize(v).toDouble()

          "87" -> instrumentData["lowPrice"] = QuoteFormatter.normalize(v).toDouble()

          "88" -> instrumentData["highPrice"] = QuoteFormatter.normalize(v).toDouble()
        }
      }
    } catch (e: java.lang.Exception) {
      return null
    }
    return if (exchangeSegment != 0 && exchangeInstrumentID != "")
      InstrumentLiveData(exchangeSegment, exchangeInstrumentID, instrumentData)
    else null
  }


  /**
   * Returns null when the cache holds no snapshot for the instrument, so packets for uncached
   * instruments are dropped. Depth and touchline fields then update a copy of the snapshot, and
   * the packet timestamp decides which version is saved and returned.
   */
  private fun parseMarketData(packed: String): MarketData? {
    var marketData = MarketData()
    var cachedData = MarketData()
    var exchangeSegmentStr = "0"
    var instrumentIDStr = "0"

    val fields = packed.split(",")
    for (field in fields) {
      val k = field.split(":")[0]
      val v = field.split(":")[1]
      when (k) {
        "" -> {
          val splitv = v.split(*charArrayOf())
          exchangeSegmentStr = splitv[0]
          instrumentIDStr = splitv[1]
          cachedData = DataManager.marketDataCache.getMarketData(exchangeSegmentStr.toInt(), instrumentIDStr) ?: return null
          // A copy takes the packet, so an older packet leaves the cached snapshot as it was.
          marketData = Gson().fromJson(Gson().toJson(cachedData), MarketData::class.java)
          break
        }
      }
    }

    // Five blank levels are added only when a list is empty, so the depth updates below have slots
    // to write to. A level index outside the list's range throws, and the method then returns
    // null.
    if (marketData.asks.isEmpty()) {
      marketData.asks.add(AskInfo(0, 0.0, 0))
      marketData.asks.add(AskInfo(0, 0.0, 0))
      marketData.asks.add(AskInfo(0, 0.0, 0))
      marketData.asks.add(AskInfo(0, 0.0, 0))
      marketData.asks.add(AskInfo(0, 0.0, 0))
    }

    if (marketData.bids.isEmpty()) {
      marketData.bids.add(BidInfo(0, 0.0, 0))
      marketData.bids.add(BidInfo(0, 0.0, 0))
      marketData.bids.add(BidInfo(0, 0.0, 0))
      marketData.bids.add(BidInfo(0, 0.0, 0))
      marketData.bids.add(BidInfo(0, 0.0, 0))
    }

    try {
      var k: String
      var v: String
      var fieldsSplit: List<String>
      var timestamp: Long = 0

      for (field in fields) {
        k = field.split(":")[0]
        v = field.split(":")[1]

        when (k) {
          "" -> marketData.touchline.lastTradedTime = QuoteFormatter.normalize(v).toLong()
          "" -> marketData.touchline.averageTradedPrice =
            QuoteFormatter.normalize(v).toDouble()
          "" -> {
          }
          "" -> marketData.touchline.percentChange = QuoteFormatter.normalize(v).toDouble()
          "" -> marketData.touchline.high = QuoteFormatter.normalize(v).toDouble()
          "" -> marketData.touchline.low = QuoteFormatter.normalize(v).toDouble()
          "" -> marketData.touchline.open = QuoteFormatter.normalize(v).toDouble()
          "" -> marketData.touchline.close = QuoteFormatter.normalize(v).toDouble()
          "" -> marketData.touchline.totalTradedQuantity = QuoteFormatter.normalize(v).toLong()
          "" -> marketData.touchline.lastTradedQunatity = QuoteFormatter.normalize(v).toLong()
          "" -> marketData.touchline.lastTradedPrice = QuoteFormatter.normalize(v).toDouble()
          "" -> marketData.touchline.totalBuyQuantity = QuoteFormatter.normalize(v).toLong()
          "" -> marketData.touchline.totalSellQuantity = QuoteFormatter.normalize(v).toLong()
          "" -> {
            timestamp = QuoteFormatter.normalize(v).toLong()
          }

          // Asks
          "" -> {
            // The value is read in groups of four: level index, size, price and order count. An
            // empty entry keeps the level's old value; for example, index 2, size 100, empty price
            // and 7 orders changes level 2's size and orders and keeps its price. A count not
            // divisible by four throws, and the method returns null.
            fieldsSplit = v.split(*charArrayOf())
            for (i in 0 until fieldsSplit.size step 4) {
              val index = fieldsSplit[i +  0].toInt()
              val askSize = fieldsSplit[i +  1]
              val askPrice = fieldsSplit[i +  2]
              val totalOrders = fieldsSplit[i +  3]
              if (marketData.asks.isNotEmpty()) {
                if (askSize != "") marketData.asks[index].size = askSize.toInt()
                if (askPrice != "")
                  marketData.asks[index].price = QuoteFormatter.normalize(askPrice).toDouble()
                if (totalOrders != "") marketData.asks[index].totalOrders = totalOrders.toInt()
              }
            }
          }
          // BIDS
          "" -> {
            fieldsSplit = v.split(*charArrayOf())

            for (i in 0 until fieldsSplit.size step 4) {
              val index = fieldsSplit[i +  0].toInt()
              val bidSize = fieldsSplit[i +  1]
              val bidPrice = fieldsSplit[i +  2]
              val totalOrders = fieldsSplit[i +  3]
              if (marketData.bids.isNotEmpty()) {
                if (bidSize != "") marketData.bids[index].size = bidSize.toInt()
                if (bidPrice != "")
                  marketData.bids[index].price = QuoteFormatter.normalize(bidPrice).toDouble()
                if (totalOrders != "") marketData.bids[index].totalOrders = totalOrders.toInt()
              }
            }
          }
        }
      }

      // With 1000 stored, a packet stamped 900 re-saves and returns the untouched cached snapshot,
      // and one stamped 1200 saves the copy with 1200. A packet with no timestamp field leaves 0,
      // so it loses to any positive stored time.
      if (timestamp < marketData.touchline.lastUpdateTime) {
        DataManager.marketDataCache.saveMarketData(exchangeSegmentStr.toInt(), instrumentIDStr, cachedData)
        return cachedData
      } else {
        marketData.touchline.lastUpdateTime = timestamp
        DataManager.marketDataCache.saveMarketData(exchangeSegmentStr.toInt(), instrumentIDStr, marketData)
        return marketData
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
    return null
  }

  /**
   * Uses the same two-pass layout as the instrument parser: identity first, then values. A failure
   * in the second pass returns null. No check is made on the identity fields, so a packet without
   * them returns an object with defaults. exchangeTimeStamp keeps its raw text.
   */
  private fun parseIndexData(packed: String): IndexMarketData? {
    var indexData = IndexMarketData()

    val fields = packed.split(",")
    for (field in fields) {
      val k = field.split(":")[0]
      val v = field.split(":")[1]

      when (k) {
        "" -> {
          val splitv = v.split(*charArrayOf())
          indexData.exchangeSegment = splitv[0].toInt()
          indexData.indexExchangeSegmentName = splitv[1]
          break
        }
      }
    }
    try {
      for (field in fields) {
        val k = field.split(":")[0]
        val v = field.split(":")[1]

        when (k) {
          "" -> indexData.highIndexValue = QuoteFormatter.normalize(v).toDouble()
          "" -> indexData.lowIndexValue = QuoteFormatter.normalize(v).toDouble()
          "" -> indexData.openingIndex = QuoteFormatter.normalize(v).toDouble()
          "" -> indexData.closingIndex = QuoteFormatter.normalize(v).toDouble()
          "" -> indexData.percentChange = QuoteFormatter.normalize(v).toDouble()
          "" -> indexData.indexValue = QuoteFormatter.normalize(v).toDouble()
          "" -> indexData.exchangeTimeStamp = v
        }
      }
    } catch (e: java.lang.Exception) {
      return null
    }
    return indexData
  }

}
