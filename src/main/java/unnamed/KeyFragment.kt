/*
 * Supplies KeyFragment with a view model and a view-model factory. KeyModule creates a
 * KeyViewModel from a DataManager and a SchedulerProvider, and wraps a given view model in
 * ViewModelFactoryImpl. KeyFactory and KeyViewFactory just call those module methods, and
 * KeyInjector stores the results in the fragment. The view model comes first, since the factory
 * takes it.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class KeyFragment : Fragment() {
    /**
     * Unset until KeyInjector.injectViewModel runs; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: KeyViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class KeyViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface KeySubcomponent : AndroidInjector<KeyFragment> {
    abstract class Builder : AndroidInjector.Builder<KeyFragment>()
}

class KeyModule {
    fun provideViewModelFactory(viewModel: KeyViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = KeyViewModel(dataManager, schedulerProvider)
}

object KeyInjector {
    @JvmStatic fun injectViewModel(target: KeyFragment, value: KeyViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: KeyFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object KeyViewFactory {
    @JvmStatic fun provideViewModelFactory(module: KeyModule, viewModel: KeyViewModel) = module.provideViewModelFactory(viewModel)
}

object KeyFactory {
    @JvmStatic fun provideViewModel(module: KeyModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
