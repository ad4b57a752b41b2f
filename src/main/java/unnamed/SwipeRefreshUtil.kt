package unnamed

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Wires a screen's pull-to-refresh layout (found by id under root) to its refresh listener.
 */
object SwipeRefreshUtil {
    fun setUp(
        context: Context?, root: View, swipeLayoutId: Int, coordinator: CoordinatorLayout,
        listener: SwipeRefreshLayout.OnRefreshListener
    ) {
        root.findViewById<SwipeRefreshLayout>(swipeLayoutId).setOnRefreshListener(listener)
    }
}
