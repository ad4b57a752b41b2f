/*
 * Gives a ResetFragment its view model and a ViewModelProvider.Factory. ResetModule builds a
 * ResetViewModel from a DataManager and a SchedulerProvider, then wraps that instance in a
 * ViewModelFactoryImpl. ResetFactory and ResetViewFactory forward to the module, and ResetInjector
 * assigns the two results to the fragment's fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ResetFragment : Fragment() {
    @Inject lateinit var viewModel: ResetViewModel
    /**
     * Set by injectViewModelFactory; as a lateinit field it throws
     * UninitializedPropertyAccessException if read earlier.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class ResetViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ResetSubcomponent : AndroidInjector<ResetFragment> {
    abstract class Builder : AndroidInjector.Builder<ResetFragment>()
}

class ResetModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ResetViewModel(dataManager, schedulerProvider)
    /**
     * The factory is built from an existing ResetViewModel, so provideViewModel must have produced
     * one before this runs.
     */
    fun provideViewModelFactory(viewModel: ResetViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ResetInjector {
    @JvmStatic fun injectViewModel(target: ResetFragment, value: ResetViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ResetFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ResetFactory {
    @JvmStatic fun provideViewModel(module: ResetModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ResetViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ResetModule, viewModel: ResetViewModel) = module.provideViewModelFactory(viewModel)
}
