package unnamed

/** The view model EventsViewModelModule provides. */
class EventsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider)

/** The view model MarketsTabModule provides. */
class MarketsTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider)

/** The view model KeyFundamentalModule provides. */
class KeyFundamentalViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider)

/** The view model DataViewModelModule provides. */
class DataViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider)
