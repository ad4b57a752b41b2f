/*
 * Fetches the user's profile for the current user id and access token, and hands the result to the
 * view. On failure it shows the server's error description and code when the error body parses, or
 * else a parsed message alone.
 */
package unnamed

import com.solnonex.xts.data.models.users.ProfileData

class ProfilePresenter(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<ProfileView>(dataManager, schedulerProvider) {

    fun fetchProfile(isRefresh: Boolean) {
        val data = ProfileData(dataManager.getUserId(), "MobileAndroid")
        // A refresh skips turning the loading flag on, but completion still turns it off.
        if (!isRefresh) {
            setLoading(true)
        }
        compositeDisposable.add(dataManager.getProfile(dataManager.getAccessToken(), data)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                // A response without a result shows nothing and raises no error.
                if (it.result != null) {
                    view?.showProfile(it.result!!)
                }
            }, {
                handleError(it)
            }))
    }

    fun handleError(e: Throwable) {
        setLoading(false)
        val baseResponse = ErrorParser(e).getErrorResponse()
        if (baseResponse != null) {
            view?.showError(baseResponse.description, baseResponse.code)
        } else {
            view?.showError(ErrorParser(e).getErrorMessage())
        }
    }
}
