/*
 * TradingViewModule builds TradingViewViewModel from the DataManager and SchedulerProvider.
 * TradingViewFactory forwards to that method, and TradingViewInjector assigns the result to the
 * activity's viewModel field. No ViewModelProvider.Factory is provided for this screen.
 */
package unnamed

import com.solnonex.xts.view.tradingView.TradingViewActivity
import dagger.android.AndroidInjector

class TradingViewViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface TradingViewActivitySubcomponent : AndroidInjector<TradingViewActivity> {
    abstract class Builder : AndroidInjector.Builder<TradingViewActivity>()
}

class TradingViewModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = TradingViewViewModel(dataManager, schedulerProvider)
}

object TradingViewInjector {
    /**
     * This is a plain assignment, so it replaces any view model already set.
     */
    @JvmStatic fun injectViewModel(target: TradingViewActivity, value: TradingViewViewModel) { target.viewModel = value }
}

object TradingViewFactory {
    @JvmStatic fun provideViewModel(module: TradingViewModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
