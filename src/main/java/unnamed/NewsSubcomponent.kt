/*
 * Holds the injection pieces for the imported NewsFragment. NewsModule makes a NewsViewModel and a
 * factory around a given view model. NewsFactory and NewsViewFactory forward to those module
 * methods, and NewsInjector assigns the two results to the fragment's viewModel and
 * viewModelFactory properties.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.view.news.NewsFragment
import dagger.android.AndroidInjector

class NewsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface NewsSubcomponent : AndroidInjector<NewsFragment> {
    abstract class Builder : AndroidInjector.Builder<NewsFragment>()
}

class NewsModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = NewsViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: NewsViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object NewsInjector {
    /**
     * Writes straight to NewsFragment's properties, so both must be settable and visible from this
     * package for these lines to compile.
     */
    @JvmStatic fun injectViewModel(target: NewsFragment, value: NewsViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: NewsFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object NewsFactory {
    @JvmStatic fun provideViewModel(module: NewsModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object NewsViewFactory {
    @JvmStatic fun provideViewModelFactory(module: NewsModule, viewModel: NewsViewModel) = module.provideViewModelFactory(viewModel)
}
