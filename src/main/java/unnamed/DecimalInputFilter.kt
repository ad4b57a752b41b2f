package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Lets a field hold a decimal number with at most [beforeDot] digits before the dot and
 * [afterDot] after it; an edit that would break that is refused.
 */
class DecimalInputFilter(editText: EditText, beforeDot: Int, afterDot: Int) : InputFilter {
    private val pattern = Regex("\\d{0,$beforeDot}(\\.\\d{0,$afterDot})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (pattern.matches(result)) null else ""
    }
}
