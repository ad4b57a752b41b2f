package unnamed

/**
 * A security alert form as SecurityAlertPresenter reaches it: the server's message on a saved
 * alert, or an error with its code.
 */
interface SecurityAlertView {
    fun showMessage(message: String)
    fun showErrorWithCode(message: String, code: String)
}
