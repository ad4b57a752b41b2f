/*
 * Wires the feed screen's dependencies by hand. FeedModule builds a FeedViewModel from the data
 * manager and scheduler provider, then builds a ViewModelProvider.Factory from that view model.
 * FeedFactory and FeedViewFactory each forward to one of those module methods. FeedInjector writes
 * the results into the fragment's two lateinit fields, and FeedSubcomponent declares the injector
 * type for FeedFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class FeedFragment : Fragment() {
    /**
     * Reading either field before FeedInjector has set it throws
     * UninitializedPropertyAccessException, so injection has to come before any use.
     */
    @Inject lateinit var viewModel: FeedViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class FeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface FeedSubcomponent : AndroidInjector<FeedFragment> {
    abstract class Builder : AndroidInjector.Builder<FeedFragment>()
}

class FeedModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = FeedViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: FeedViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object FeedInjector {
    @JvmStatic fun injectViewModel(target: FeedFragment, value: FeedViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: FeedFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object FeedFactory {
    @JvmStatic fun provideViewModel(module: FeedModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object FeedViewFactory {
    @JvmStatic fun provideViewModelFactory(module: FeedModule, viewModel: FeedViewModel) = module.provideViewModelFactory(viewModel)
}
