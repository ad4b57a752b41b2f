package unnamed

import java.util.Properties

/**
 * Where the broker's servers are: the REST base URL and the two socket.io URLs. They come from
 * app-settings.properties on the class path; a JVM system property of the same name overrides
 * each one.
 */
object AppSettings {
    private val settings = Properties().apply {
        AppSettings::class.java.getResourceAsStream("/app-settings.properties")?.use { load(it) }
    }

    private fun setting(key: String): String = System.getProperty(key) ?: settings.getProperty(key)

    val instance: AppSettings get() = this

    /** The REST base URL as configured; SignatureInterceptor swaps it for the one set at run time. */
    val appHost: String get() = baseUrl()

    fun baseUrl(): String = setting("xts.rest.url")

    fun socketUrl(): String = setting("xts.socket.url")

    fun marketSocketUrl(): String = setting("xts.market.socket.url")

    /** The argument key under which a screen hands the search screen a watchlist group's key. */
    fun getGroupKey(): String = "groupKey"

    /** Whether quotes and subscriptions go through the separate market-data API ("marketdata"), as the web client's do. */
    fun isClientWeb(): Boolean = setting("xts.client.web").toBoolean()

    /** Decimal places of index values. */
    fun decimals(): Int = 2
}
