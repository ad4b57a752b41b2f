package unnamed

import com.solnonex.xts.data.models.alert.AlertDetails

/**
 * The index alert form as IndexAlertPresenter reaches it: the server's message on a saved alert,
 * an error with its code, and a stored alert to modify.
 */
interface IndexAlertView {
    fun showMessage(message: String)
    fun showError(message: String, code: String)
    fun showAlertDetails(alertDetails: AlertDetails)
}
