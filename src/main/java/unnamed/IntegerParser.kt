package unnamed

object IntegerParser {
    /**
     * The integer the text spells in base 10, or null when it spells none or overflows an Int.
     */
    fun parse(str: String): Int? = str.toIntOrNull()
}
