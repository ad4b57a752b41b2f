/*
 * Builds and hands out the market overview's objects by hand. MarketOverviewModule creates a
 * MarketOverviewViewModel and a ViewModelFactoryImpl around that instance. The two static objects
 * forward to those methods. MarketOverviewInjector writes both results into the fragment's
 * viewModel and viewModelFactory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector

interface MarketOverviewSubcomponent : AndroidInjector<MarketOverviewFragment> {
    abstract class Builder : AndroidInjector.Builder<MarketOverviewFragment>()
}

class MarketOverviewModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = MarketOverviewViewModel(dataManager, schedulerProvider)
    /**
     * Takes the view model from provideViewModel, so the view model is built before the factory.
     */
    fun provideViewModelFactory(viewModel: MarketOverviewViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object MarketOverviewInjector {
    @JvmStatic fun injectViewModel(target: MarketOverviewFragment, value: MarketOverviewViewModel) { target.viewModel = value }
    /**
     * Plain assignment, and calling it again replaces the earlier factory.
     */
    @JvmStatic fun injectViewModelFactory(target: MarketOverviewFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object MarketOverviewFactory {
    @JvmStatic fun provideViewModel(module: MarketOverviewModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object MarketOverviewViewFactory {
    @JvmStatic fun provideViewModelFactory(module: MarketOverviewModule, viewModel: MarketOverviewViewModel) = module.provideViewModelFactory(viewModel)
}
