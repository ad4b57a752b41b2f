package unnamed

object StringUtil {
    /** Same as [QuoteFormatter.format]. */
    fun formatDecimal(value: String, decimals: Double): String = QuoteFormatter.format(value, decimals)
}
