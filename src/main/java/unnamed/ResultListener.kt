/*
 * Callback for string results: plain messages, key-value updates and categorized named events.
 */
package unnamed

interface ResultListener {
    fun onMessage(message: String)
    fun onUpdate(key: String, value: String)
    fun onEvent(category: String, name: String, key: String, value: String)
}
