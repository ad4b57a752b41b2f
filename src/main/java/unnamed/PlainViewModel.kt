/*
 * BasePresenter with an untyped view and no behavior beyond its base class.
 */
package unnamed

class PlainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any?>(dataManager, schedulerProvider) {
}
