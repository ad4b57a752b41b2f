/*
 * String helpers that accept null or bad input. hasText checks for any character above space once
 * both ends are trimmed. parseInteger returns an Int or null.
 */
package unnamed

object StringUtils {
    fun hasText(str: String?): Boolean {
        if (str != null) {
            var start = 0
            var end = str.length - 1
            var leadingWhitespaceDone = false
            // Trims characters <= ' ' from both ends before checking the length
            while (start <= end) {
                // For "  a ", start moves from 0 to 2, then end moves back from 3 to 2, leaving
                // "a". For "   ", start passes end and the result is empty.
                val whitespace = str[if (leadingWhitespaceDone) end else start] <= ' '
                if (leadingWhitespaceDone) {
                    if (!whitespace) break else end--
                } else {
                    if (!whitespace) leadingWhitespaceDone = true else start++
                }
            }
            return str.subSequence(start, end + 1).toString().isNotEmpty()
        }
        return false
    }
    /**
     * Returns null instead of throwing for empty, non-numeric or out-of-range input.
     */
    fun parseInteger(str: String): Int? = str.toIntOrNull()
}
