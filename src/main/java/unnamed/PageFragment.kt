/*
 * Injection wiring for PageFragment. PageModule creates a PageViewModel from a DataManager and a
 * SchedulerProvider, and wraps a given PageViewModel in a ViewModelProvider.Factory. PageFactory
 * and PageViewFactory forward one call each to the module, and PageInjector writes both results
 * into the fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class PageFragment : Fragment() {
    @Inject lateinit var viewModel: PageViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class PageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PageSubcomponent : AndroidInjector<PageFragment> {
    abstract class Builder : AndroidInjector.Builder<PageFragment>()
}

class PageModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PageViewModel(dataManager, schedulerProvider)
    /**
     * The factory wraps whatever instance is passed here, so it can only be made after a
     * PageViewModel exists.
     */
    fun provideViewModelFactory(viewModel: PageViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object PageInjector {
    @JvmStatic fun injectViewModel(target: PageFragment, value: PageViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: PageFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object PageFactory {
    @JvmStatic fun provideViewModel(module: PageModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object PageViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PageModule, viewModel: PageViewModel) = module.provideViewModelFactory(viewModel)
}
