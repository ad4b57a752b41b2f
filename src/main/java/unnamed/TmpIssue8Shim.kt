// TEMPORARY until issue 8 is merged: IndexAlertFragment (still excluded) so this branch compiles.
package unnamed

import androidx.fragment.app.Fragment

class IndexAlertFragment : Fragment()
