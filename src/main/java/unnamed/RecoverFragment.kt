/*
 * Gives a RecoverFragment its view model and a ViewModelProvider.Factory. RecoverModule builds a
 * RecoverViewModel from a DataManager and a SchedulerProvider, then wraps that instance in a
 * ViewModelFactoryImpl. RecoverFactory and RecoverViewFactory only forward to the module, and
 * RecoverInjector writes the results into the fragment's fields. The view model has to exist
 * before the factory, because the factory is built from it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class RecoverFragment : Fragment() {
    /**
     * Both fields are lateinit, so reading either one before RecoverInjector has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: RecoverViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class RecoverViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface RecoverSubcomponent : AndroidInjector<RecoverFragment> {
    abstract class Builder : AndroidInjector.Builder<RecoverFragment>()
}

class RecoverModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = RecoverViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: RecoverViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object RecoverInjector {
    @JvmStatic fun injectViewModel(target: RecoverFragment, value: RecoverViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: RecoverFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object RecoverFactory {
    @JvmStatic fun provideViewModel(module: RecoverModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object RecoverViewFactory {
    @JvmStatic fun provideViewModelFactory(module: RecoverModule, viewModel: RecoverViewModel) = module.provideViewModelFactory(viewModel)
}
