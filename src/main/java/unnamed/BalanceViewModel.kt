package unnamed

import androidx.databinding.ObservableBoolean

/**
 * The balance screen's presenter, the variable of fragment_balance's binding, which shows its
 * progress bar while [balanceVisibility] (the presenter's loading state) is set.
 */
class BalanceViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider) {

    val balanceVisibility: ObservableBoolean
        get() = loading
}
