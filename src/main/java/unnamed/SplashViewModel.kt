package unnamed

/**
 * The launcher screen's view model: whether a signed-in session is stored.
 */
class SplashViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider) {

    fun isLoggedIn(): Boolean = dataManager.getAccessToken().isNotEmpty()
}
