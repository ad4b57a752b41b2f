/*
 * Wires the news detail screen's dependencies. NewsDetailModule builds a NewsDetailViewModel from
 * a DataManager and a SchedulerProvider, and wraps a given view model in a
 * ViewModelProvider.Factory. NewsDetailFactory and NewsDetailViewFactory each forward one call to
 * those module methods, and NewsDetailInjector writes the results into the fragment's fields. The
 * factory takes a view model as its argument, so a view model has to exist before the factory can
 * be made.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class NewsDetailFragment : Fragment() {
    /**
     * lateinit: reading this before NewsDetailInjector.injectViewModel has assigned it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: NewsDetailViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class NewsDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface NewsDetailSubcomponent : AndroidInjector<NewsDetailFragment> {
    abstract class Builder : AndroidInjector.Builder<NewsDetailFragment>()
}

class NewsDetailModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = NewsDetailViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: NewsDetailViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object NewsDetailInjector {
    @JvmStatic fun injectViewModel(target: NewsDetailFragment, value: NewsDetailViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: NewsDetailFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object NewsDetailFactory {
    @JvmStatic fun provideViewModel(module: NewsDetailModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object NewsDetailViewFactory {
    @JvmStatic fun provideViewModelFactory(module: NewsDetailModule, viewModel: NewsDetailViewModel) = module.provideViewModelFactory(viewModel)
}
