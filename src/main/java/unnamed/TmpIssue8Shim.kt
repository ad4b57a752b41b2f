// TEMPORARY: IndexAlertFragment.kt (issue 8) is still in the build exclusions, but
// AddScripContractFragment names IndexAlertFragment::class.java. Delete this file when
// IndexAlertFragment.kt joins the build.
package unnamed

import androidx.fragment.app.Fragment

class IndexAlertFragment : Fragment()
