package unnamed

import androidx.fragment.app.Fragment

/**
 * Shown after the choice of indices is saved.
 */
class IndexSelectionResultFragment : Fragment()
