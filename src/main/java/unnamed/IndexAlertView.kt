package unnamed

/**
 * The index alert form as IndexAlertPresenter reaches it: the server's message on a saved alert,
 * or an error with its code.
 */
interface IndexAlertView {
    fun showMessage(message: String)
    fun showError(message: String, code: String)
}
