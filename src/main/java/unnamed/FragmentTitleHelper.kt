package unnamed

import android.app.Activity

/**
 * The title a screen shows in its activity's bar.
 */
object FragmentTitleHelper {
    fun setTitle(title: String, activity: Activity?) {
        activity?.title = title
    }

    fun getTitle(activity: Activity?): String? = activity?.title?.toString()
}
