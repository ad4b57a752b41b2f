package unnamed

/**
 * Tells whether the device has a network connection.
 */
interface NetworkMonitor {
    fun isConnected(): Boolean
}
