package unnamed

import android.os.Bundle

/**
 * The options calculator's search: a tapped contract's bundle (OptionCalculatorDataList,
 * StrikePriceList, OptionType, RemainingDays) goes to the calculator.
 */
open class OptionCalculatorSearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<CalculatorView>(dataManager, schedulerProvider) {

    fun openOptionCalculator(bundle: Bundle) {
        view?.openCalculator(bundle)
    }

    fun showMessage(message: String) {
        view?.showMessage(message)
    }
}
