/*
 * Gives a RowFragment its view model and a ViewModelProvider.Factory. RowModule builds a
 * RowViewModel from a DataManager and a SchedulerProvider, then wraps that instance in a
 * ViewModelFactoryImpl. RowFactory and RowViewFactory forward to the module, and RowInjector
 * assigns the results to the fragment's two lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class RowFragment : Fragment() {
    @Inject lateinit var viewModel: RowViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class RowViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface RowSubcomponent : AndroidInjector<RowFragment> {
    abstract class Builder : AndroidInjector.Builder<RowFragment>()
}

class RowModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = RowViewModel(dataManager, schedulerProvider)
    /**
     * Needs an existing RowViewModel, so provideViewModel has to run first. Reading
     * viewModelFactory before injectViewModelFactory sets it throws
     * UninitializedPropertyAccessException.
     */
    fun provideViewModelFactory(viewModel: RowViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object RowInjector {
    @JvmStatic fun injectViewModel(target: RowFragment, value: RowViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: RowFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object RowFactory {
    @JvmStatic fun provideViewModel(module: RowModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object RowViewFactory {
    @JvmStatic fun provideViewModelFactory(module: RowModule, viewModel: RowViewModel) = module.provideViewModelFactory(viewModel)
}
