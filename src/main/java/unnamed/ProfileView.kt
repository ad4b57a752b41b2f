/*
 * Callbacks a screen implements to show a loaded profile, which may be null, and to show messages
 * and errors.
 */
package unnamed

import com.solnonex.xts.data.models.users.ProfileDataResponse

interface ProfileView {
    fun showProfile(profileDataResponse: ProfileDataResponse?)
    fun showMessage(message: String)
    fun showMessageWithTitle(title: String, message: String)
    fun showError(message: String)
    /**
     * This overload also passes a code string with the error message.
     */
    fun showError(message: String, code: String)
}
