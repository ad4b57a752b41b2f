/*
 * Declares screen callbacks to clear a search, show messages with or without a title, and dismiss.
 */
package unnamed

interface ScreenActions {
    fun clearSearch()

    fun showMessage(message: String)

    fun showMessage(title: String, message: String)

    fun dismiss()
}
