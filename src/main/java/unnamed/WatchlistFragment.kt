/*
 * Wires WatchlistFragment for injection. WatchlistModule builds WatchlistViewModel, then a
 * ViewModelFactoryImpl that wraps it. WatchlistFactory and WatchlistViewFactory forward to those
 * two methods, and WatchlistInjector writes the results into the fragment's two fields. The view
 * model has to be built first, and the factory only ever returns that one instance. So
 * ViewModelProvider(fragment, viewModelFactory) yields the injected viewModel whenever the
 * fragment's store holds none yet.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class WatchlistFragment : Fragment() {
    @Inject lateinit var viewModel: WatchlistViewModel
    /**
     * This factory can only serve classes that the wrapped WatchlistViewModel is an instance of.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class WatchlistViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface WatchlistSubcomponent : AndroidInjector<WatchlistFragment> {
    abstract class Builder : AndroidInjector.Builder<WatchlistFragment>()
}

class WatchlistModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = WatchlistViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: WatchlistViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object WatchlistInjector {
    @JvmStatic fun injectViewModel(target: WatchlistFragment, value: WatchlistViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: WatchlistFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object WatchlistFactory {
    @JvmStatic fun provideViewModel(module: WatchlistModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object WatchlistViewFactory {
    @JvmStatic fun provideViewModelFactory(module: WatchlistModule, viewModel: WatchlistViewModel) = module.provideViewModelFactory(viewModel)
}
