/*
 * Sends a security alert with the stored access token. updateSecurityAlert calls
 * postSecurityAlert, and createSecurityAlert calls putSecurityAlert. Both run on the IO scheduler
 * with results on the main thread, and their subscriptions are kept in compositeDisposable.
 * Loading is switched on first and off on completion, and the response description is shown when a
 * result is present. Failures go to handleError.
 */
package unnamed

import com.solnonex.xts.data.models.alert.SetSecurityAlert

class SecurityAlertPresenter(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<SecurityAlertView>(dataManager, schedulerProvider) {

    fun updateSecurityAlert(setSecurityAlert: SetSecurityAlert){
        setLoading(true)
        compositeDisposable.add(
            dataManager.postSecurityAlert(
                dataManager.getAccessToken(),
                setSecurityAlert
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    setLoading(false)
                    // A null result shows nothing. The text shown is the response's description,
                    // not anything read from result.
                    it.result?.let { result ->
                        view?.showMessage(it.description)
                    }
                }, {
                    // handleError also switches loading off, so loading is set to false twice on
                    // failure.
                    setLoading(false)
                    handleError(it)
                })
        )
    }

    fun createSecurityAlert(setSecurityAlert: SetSecurityAlert){
        setLoading(true)
        compositeDisposable.add(
            dataManager.putSecurityAlert(
                dataManager.getAccessToken(),
                setSecurityAlert
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    setLoading(false)
                    it.result?.let { result ->
                        view?.showMessage(it.description)
                    }
                }, {
                    setLoading(false)
                    handleError(it)
                })
        )
    }

    /**
     * Both branches report through showErrorWithCode, and the unparsed case passes the code "0".
     * Only the parsed case is logged.
     */
    private fun handleError(it: Throwable) {
        setLoading(false)
        val t = ErrorParser(it).getErrorResponse()
        if (t != null) {
            // view must be attached here, because the non-null assertion throws otherwise.
            view!!.showErrorWithCode(t.description, t.code)
            AppLogger.debug("Error" + t.description)
        } else {
            view!!.showErrorWithCode(ErrorParser(it).getErrorMessage(), "0")
        }
    }
}
