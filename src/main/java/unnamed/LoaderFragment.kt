/*
 * Builds and hands out the loader screen's view model by hand. LoaderModule creates a
 * LoaderViewModel, and the factory it returns is built around that one instance. LoaderFactory and
 * LoaderViewFactory only forward to the module. LoaderInjector then writes the results into
 * LoaderFragment's two lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class LoaderFragment : Fragment() {
    /**
     * Unset until LoaderInjector.injectViewModel runs, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: LoaderViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class LoaderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface LoaderSubcomponent : AndroidInjector<LoaderFragment> {
    abstract class Builder : AndroidInjector.Builder<LoaderFragment>()
}

class LoaderModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = LoaderViewModel(dataManager, schedulerProvider)
    /**
     * Needs the LoaderViewModel from provideViewModel first, so within one injection the view
     * model is created before the factory.
     */
    fun provideViewModelFactory(viewModel: LoaderViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object LoaderInjector {
    @JvmStatic fun injectViewModel(target: LoaderFragment, value: LoaderViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: LoaderFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object LoaderFactory {
    @JvmStatic fun provideViewModel(module: LoaderModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object LoaderViewFactory {
    @JvmStatic fun provideViewModelFactory(module: LoaderModule, viewModel: LoaderViewModel) = module.provideViewModelFactory(viewModel)
}
