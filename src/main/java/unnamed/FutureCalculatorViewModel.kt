package unnamed

import android.os.Bundle

/**
 * The futures calculator's search: a tapped contract's bundle (FUTURE_CALCULATOR_DATA_LIST,
 * UNDERLYING_PRICE, RemainingDays) goes to the calculator.
 */
class FutureCalculatorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<CalculatorView>(dataManager, schedulerProvider) {

    fun calculate(bundle: Bundle) {
        view?.openCalculator(bundle)
    }

    fun showMessage(message: String) {
        view?.showMessage(message)
    }
}
