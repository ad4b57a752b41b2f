package unnamed

import android.text.InputFilter

object TextInputFilters {
    /** Keeps letters, digits and spaces of typed or pasted text; drops the rest. */
    val nameFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() || it == ' ' }
        if (kept.length == end - start) null else kept
    }
}
