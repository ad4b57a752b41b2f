package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * [NetworkMonitor] over the system's connectivity service. Without a context it reports no
 * connection.
 */
class NetworkChecker(private val context: Context?) : NetworkMonitor {
    override fun isConnected(): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
