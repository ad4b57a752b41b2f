/*
 * Builds HomeFragment's two dependencies and writes them in by hand. HomeModule makes a
 * HomeViewModel from a DataManager and a SchedulerProvider, and wraps a given view model in
 * ViewModelFactoryImpl. HomeFactory and HomeViewFactory only forward to those two module methods,
 * and HomeInjector assigns the results to the fragment's fields. The factory needs a view model,
 * so the view model is built first, and both fields must be set before the fragment reads them.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class HomeFragment : Fragment() {
    /**
     * lateinit: any read before HomeInjector.injectViewModel runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: HomeViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class HomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface HomeSubcomponent : AndroidInjector<HomeFragment> {
    abstract class Builder : AndroidInjector.Builder<HomeFragment>()
}

class HomeModule {
    fun provideViewModelFactory(viewModel: HomeViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = HomeViewModel(dataManager, schedulerProvider)
}

object HomeInjector {
    @JvmStatic fun injectViewModel(target: HomeFragment, value: HomeViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: HomeFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object HomeViewFactory {
    @JvmStatic fun provideViewModelFactory(module: HomeModule, viewModel: HomeViewModel) = module.provideViewModelFactory(viewModel)
}

object HomeFactory {
    @JvmStatic fun provideViewModel(module: HomeModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
