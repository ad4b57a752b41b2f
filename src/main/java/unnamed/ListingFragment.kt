/*
 * Builds and hands out the listing screen's view model by hand. ListingModule creates a
 * ListingViewModel from the data manager and scheduler provider, and passes that same instance to
 * a ViewModelFactoryImpl. ListingFactory and ListingViewFactory only forward to those module
 * methods. ListingInjector writes both results into the fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ListingFragment : Fragment() {
    /**
     * Stays unset until ListingInjector.injectViewModel runs, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: ListingViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class ListingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ListingSubcomponent : AndroidInjector<ListingFragment> {
    abstract class Builder : AndroidInjector.Builder<ListingFragment>()
}

class ListingModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ListingViewModel(dataManager, schedulerProvider)
    /**
     * Takes the view model built by provideViewModel, so the factory is given the instance the
     * fragment receives, not a fresh one.
     */
    fun provideViewModelFactory(viewModel: ListingViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ListingInjector {
    /**
     * Plain setters with no checks, so calling either one twice simply replaces the earlier value.
     */
    @JvmStatic fun injectViewModel(target: ListingFragment, value: ListingViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ListingFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ListingFactory {
    @JvmStatic fun provideViewModel(module: ListingModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ListingViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ListingModule, viewModel: ListingViewModel) = module.provideViewModelFactory(viewModel)
}
