/*
 * Wires DisplayFragment to a DisplayViewModel and a ViewModelProvider factory constructed from it.
 * DisplayModule builds the view model from a DataManager and SchedulerProvider and wraps it in
 * ViewModelFactoryImpl. DisplayFactory and DisplayViewFactory forward to those two methods, and
 * DisplayInjector assigns the results to the fragment's fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * These lateinit fields throw UninitializedPropertyAccessException when read before
 * DisplayInjector has run.
 */
class DisplayFragment : Fragment() {
    @Inject lateinit var viewModel: DisplayViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class DisplayViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface DisplaySubcomponent : AndroidInjector<DisplayFragment> {
    abstract class Builder : AndroidInjector.Builder<DisplayFragment>()
}

class DisplayModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = DisplayViewModel(dataManager, schedulerProvider)
    /**
     * Needs a DisplayViewModel, so provideViewModel's result must exist before this is called.
     */
    fun provideViewModelFactory(viewModel: DisplayViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object DisplayInjector {
    @JvmStatic fun injectViewModel(target: DisplayFragment, value: DisplayViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: DisplayFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object DisplayFactory {
    @JvmStatic fun provideViewModel(module: DisplayModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object DisplayViewFactory {
    @JvmStatic fun provideViewModelFactory(module: DisplayModule, viewModel: DisplayViewModel) = module.provideViewModelFactory(viewModel)
}
