package unnamed

/**
 * The login screen's presenter, the variable of activity_login's binding.
 */
class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider)
