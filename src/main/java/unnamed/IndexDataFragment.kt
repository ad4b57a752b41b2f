/*
 * Supplies IndexDataFragment with its view model and view-model factory. IndexDataModule creates
 * an IndexDataViewModel from a DataManager and a SchedulerProvider, and wraps a given view model
 * in ViewModelFactoryImpl. IndexDataFactory and IndexDataViewFactory just call those module
 * methods, and IndexDataInjector stores the results in the fragment. The view model exists before
 * the factory that takes it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class IndexDataFragment : Fragment() {
    /**
     * Unset until IndexDataInjector.injectViewModel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: IndexDataViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class IndexDataViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface IndexDataSubcomponent : AndroidInjector<IndexDataFragment> {
    abstract class Builder : AndroidInjector.Builder<IndexDataFragment>()
}

class IndexDataModule {
    fun provideViewModelFactory(viewModel: IndexDataViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = IndexDataViewModel(dataManager, schedulerProvider)
}

object IndexDataInjector {
    @JvmStatic fun injectViewModel(target: IndexDataFragment, value: IndexDataViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: IndexDataFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object IndexDataViewFactory {
    @JvmStatic fun provideViewModelFactory(module: IndexDataModule, viewModel: IndexDataViewModel) = module.provideViewModelFactory(viewModel)
}

object IndexDataFactory {
    @JvmStatic fun provideViewModel(module: IndexDataModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
