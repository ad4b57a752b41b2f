/*
 * Injection wiring for PopupFragment. PopupModule creates a PopupViewModel, and a
 * ViewModelProvider.Factory around a given PopupViewModel. PopupFactory and PopupViewFactory
 * forward one call each to the module, and PopupInjector assigns both results to the fragment's
 * lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class PopupFragment : Fragment() {
    @Inject lateinit var viewModel: PopupViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class PopupViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PopupSubcomponent : AndroidInjector<PopupFragment> {
    abstract class Builder : AndroidInjector.Builder<PopupFragment>()
}

class PopupModule {
    /**
     * Declared before provideViewModel but still needs a PopupViewModel argument, so the view
     * model is made first whatever the declaration order.
     */
    fun provideViewModelFactory(viewModel: PopupViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PopupViewModel(dataManager, schedulerProvider)
}

object PopupInjector {
    @JvmStatic fun injectViewModel(target: PopupFragment, value: PopupViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: PopupFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object PopupViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PopupModule, viewModel: PopupViewModel) = module.provideViewModelFactory(viewModel)
}

object PopupFactory {
    @JvmStatic fun provideViewModel(module: PopupModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
