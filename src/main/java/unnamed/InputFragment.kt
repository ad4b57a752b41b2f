/*
 * Builds InputFragment's view model and view-model factory and assigns them. InputModule makes an
 * InputViewModel from a DataManager and a SchedulerProvider, and wraps a given view model in
 * ViewModelFactoryImpl. InputFactory and InputViewFactory only forward to the module, and
 * InputInjector sets the fragment's fields. The view model must exist before the factory built
 * around it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class InputFragment : Fragment() {
    /**
     * lateinit, so reading it before InputInjector.injectViewModel throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: InputViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class InputViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface InputSubcomponent : AndroidInjector<InputFragment> {
    abstract class Builder : AndroidInjector.Builder<InputFragment>()
}

class InputModule {
    fun provideViewModelFactory(viewModel: InputViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = InputViewModel(dataManager, schedulerProvider)
}

object InputInjector {
    @JvmStatic fun injectViewModel(target: InputFragment, value: InputViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: InputFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object InputViewFactory {
    @JvmStatic fun provideViewModelFactory(module: InputModule, viewModel: InputViewModel) = module.provideViewModelFactory(viewModel)
}

object InputFactory {
    @JvmStatic fun provideViewModel(module: InputModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
