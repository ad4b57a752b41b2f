/*
 * Wires the secure screen. SecureFactory asks SecureModule for a new SecureViewModel over the data
 * manager and scheduler provider. SecureViewFactory turns that instance into a
 * ViewModelProvider.Factory, and SecureInjector assigns both to the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * These lateinit fields hold nothing until SecureInjector assigns them, and reading them earlier
 * throws UninitializedPropertyAccessException.
 */
class SecureFragment : Fragment() {
    @Inject lateinit var viewModel: SecureViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class SecureViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SecureSubcomponent : AndroidInjector<SecureFragment> {
    abstract class Builder : AndroidInjector.Builder<SecureFragment>()
}

class SecureModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SecureViewModel(dataManager, schedulerProvider)
    /**
     * Depends on the view model returned by provideViewModel, so that call comes first in the
     * graph.
     */
    fun provideViewModelFactory(viewModel: SecureViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object SecureInjector {
    @JvmStatic fun injectViewModel(target: SecureFragment, value: SecureViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SecureFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object SecureFactory {
    @JvmStatic fun provideViewModel(module: SecureModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SecureViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SecureModule, viewModel: SecureViewModel) = module.provideViewModelFactory(viewModel)
}
