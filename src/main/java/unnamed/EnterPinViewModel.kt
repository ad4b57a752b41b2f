package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.solnonex.xts.data.models.auth.LoginWithPin
import com.solnonex.xts.data.models.auth.SystemInfo
import com.solnonex.xts.data.models.auth.ValidateAnswerResponse
import io.reactivex.Observable

/**
 * The PIN login: checks the PIN with the server, keeps the session it opens, and tells the screen
 * the outcome. A refusal with the server's code goes to onLoginError, any other failure to
 * onPinError.
 */
class EnterPinViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<PinView>(dataManager, schedulerProvider) {

    /** The user whose session is stored on this device. */
    class Session(val userId: String, val memberName: String)

    lateinit var session: Session
    lateinit var deviceInfo: SystemInfo

    @SuppressLint("HardwareIds")
    fun setup(context: Context) {
        session = Session(dataManager.getUserId(), dataManager.getUserName())
        deviceInfo = SystemInfo(
            APP_VERSION,
            "Android " + Build.VERSION.RELEASE,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            Build.MODEL
        )
    }

    fun verifyPin(loginWithPin: LoginWithPin) {
        setLoading(true)
        compositeDisposable.add(dataManager.verifyPin(loginWithPin)
            // With a session, which is stored first, the server's enum data (segment, instrument and
            // option type names, the user's segments) is fetched and kept for the screens; the
            // login stands if that fails.
            .concatMap { login ->
                val response = login.result
                if (response == null) Observable.just(login)
                else {
                    saveSession(response)
                    dataManager.loadEnumResponse().map { login }.onErrorReturnItem(login)
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                val response = it.result
                if (response == null) {
                    view?.onPinError(it.description)
                } else {
                    // The password is remembered, encrypted with a keystore key, so the next login asks only the PIN.
                    view?.createKey(loginWithPin.password)
                    if (response.isPasswordReset) view?.showChangePassword(response) else view?.onLoginSuccess(response)
                }
            }, {
                setLoading(false)
                val error = ErrorParser(it).getErrorResponse()
                if (error != null) {
                    // An expired password is no longer worth remembering.
                    if (error.code == PASSWORD_EXPIRED) view?.deleteKey(loginWithPin.password)
                    view?.onLoginError(error.description, error.code)
                } else {
                    view?.onPinError(ErrorParser(it).getErrorMessage())
                }
            })
        )
    }

    private fun saveSession(response: ValidateAnswerResponse) {
        dataManager.setAccessToken(response.token)
        dataManager.setUserId(response.userID)
        dataManager.setClientId(response.userID)
        dataManager.setMemberId(response.memberID)
        dataManager.setUserName(response.displayName)
    }

    /** Switching account: the stored session goes and the credential login is shown. */
    fun restart() {
        dataManager.clearSession()
        view?.showLoginScreen()
    }

    /** Deep navigation after login is allowed only with a live session. */
    fun isPinLoginAllowed(): Boolean = dataManager.getAccessToken().isNotEmpty()

    companion object {
        const val APP_VERSION = "1.1.7"
        const val PASSWORD_EXPIRED = "e-login-00003"
    }
}
