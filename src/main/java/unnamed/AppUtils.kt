package unnamed

import android.content.Context

/**
 * What the account stream lets through, and its number text. Each kind of event is passed on
 * while the user's filter for it is on, as stored in the settings (all on until turned off):
 * orders, trades (and trade conversions), news, and the general messages, which also gate the
 * stream's tick and index events.
 */
object AppUtils {
    private fun settings(context: Context): UserSettings = AppPreferences(context, AppPreferences.PREF_NAME)

    /** The trade filter (PREF_KEY_TRADE_FILTER_ENABLE). */
    fun isTradingEnabled(context: Context): Boolean = settings(context).isTradeFilterEnabled()

    /** The order filter (PREF_KEY_ORDER_FILTER_ENABLE). */
    fun isOrderEnabled(context: Context): Boolean = settings(context).isOrderFilterEnabled()

    /** The general-message filter (PREF_KEY_GENERAL_FILTER_ENABLE). */
    fun isMarketDataEnabled(context: Context): Boolean = settings(context).isGeneralFilterEnabled()

    /** The news filter (PREF_KEY_NEWS_FILTER_ENABLE). */
    fun isNewsEnabled(context: Context): Boolean = settings(context).isNewsFilterEnabled()

    /** Number text of the account stream, readable by toDouble and toLong. */
    fun formatNumber(value: String): String = QuoteFormatter.sanitizeNumber(value)
}
