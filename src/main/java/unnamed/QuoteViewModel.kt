package unnamed

import androidx.databinding.ObservableBoolean

/**
 * The quote screen's presenter, the variable of fragment_quotes' binding, which shows its progress
 * bar while [visibilityFlag] (the presenter's loading state) is set.
 */
class QuoteViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<Any>(dataManager, schedulerProvider) {

    val visibilityFlag: ObservableBoolean
        get() = loading
}
