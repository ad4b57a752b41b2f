package unnamed

/**
 * The manage-indices screen as IndicesManageViewModel reaches it: a message to show.
 */
interface NameSelectionListener {
    fun showMessage(message: String)
}
