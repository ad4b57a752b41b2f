package unnamed

import com.solnonex.xts.data.models.auth.ValidateAnswerResponse

/**
 * The PIN login screen as EnterPinViewModel drives it: the remembered password's key, the outcome
 * of a PIN check and the way back to the credential login.
 */
interface PinView {
    fun createKey(password: String)
    fun deleteKey(password: String)
    fun onLoginSuccess(validateAnswerResponse: ValidateAnswerResponse)
    fun onPinError(message: String)
    fun showLoginScreen()
    fun showChangePassword(validateAnswerResponse: ValidateAnswerResponse)
    fun onLoginError(message: String, code: String)
}
