package unnamed

import androidx.fragment.app.Fragment

/**
 * Opened from the quote screen with the instrument's arguments.
 */
class OptionOrderFragment : Fragment()
