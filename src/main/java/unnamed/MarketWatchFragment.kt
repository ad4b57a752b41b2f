/*
 * Builds and hands out the market watch screen's view model by hand. MarketWatchModule creates a
 * MarketWatchViewModel and a ViewModelFactoryImpl around that instance. MarketWatchFactory and
 * MarketWatchViewFactory forward to the module. MarketWatchInjector stores both results in the
 * fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class MarketWatchFragment : Fragment() {
    /**
     * Unset until MarketWatchInjector.injectViewModel runs, and a read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: MarketWatchViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class MarketWatchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface MarketWatchSubcomponent : AndroidInjector<MarketWatchFragment> {
    abstract class Builder : AndroidInjector.Builder<MarketWatchFragment>()
}

class MarketWatchModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = MarketWatchViewModel(dataManager, schedulerProvider)
    /**
     * Needs provideViewModel's result, so the view model is built before the factory.
     */
    fun provideViewModelFactory(viewModel: MarketWatchViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object MarketWatchInjector {
    @JvmStatic fun injectViewModel(target: MarketWatchFragment, value: MarketWatchViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: MarketWatchFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object MarketWatchFactory {
    @JvmStatic fun provideViewModel(module: MarketWatchModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object MarketWatchViewFactory {
    @JvmStatic fun provideViewModelFactory(module: MarketWatchModule, viewModel: MarketWatchViewModel) = module.provideViewModelFactory(viewModel)
}
