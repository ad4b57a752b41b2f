/*
 * Wires the view model of an RssNewsFragment that lives in another package. RssNewsModule builds
 * an RssNewsViewModel from a DataManager and a SchedulerProvider and a ViewModelFactoryImpl around
 * it. RssNewsFactory and RssNewsViewFactory forward to the module, and RssNewsInjector assigns
 * both results to the fragment's viewModel and viewModelFactory properties.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.solnonex.xts.view.news.rssNews.RssNewsFragment
import dagger.android.AndroidInjector

class RssNewsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface RssNewsSubcomponent : AndroidInjector<RssNewsFragment> {
    abstract class Builder : AndroidInjector.Builder<RssNewsFragment>()
}

class RssNewsModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = RssNewsViewModel(dataManager, schedulerProvider)
    /**
     * The factory is built from the view model instance it is passed, so the view model has to be
     * created first.
     */
    fun provideViewModelFactory(viewModel: RssNewsViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object RssNewsInjector {
    @JvmStatic fun injectViewModel(target: RssNewsFragment, value: RssNewsViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: RssNewsFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object RssNewsFactory {
    @JvmStatic fun provideViewModel(module: RssNewsModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object RssNewsViewFactory {
    @JvmStatic fun provideViewModelFactory(module: RssNewsModule, viewModel: RssNewsViewModel) = module.provideViewModelFactory(viewModel)
}
