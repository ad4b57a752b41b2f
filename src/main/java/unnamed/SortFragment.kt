/*
 * Wires the sort screen. SortFactory has SortModule construct a SortViewModel, and SortViewFactory
 * turns that same instance into a ViewModelProvider.Factory. SortInjector assigns both to the
 * fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Reading either field before SortInjector has set it throws UninitializedPropertyAccessException.
 */
class SortFragment : Fragment() {
    @Inject lateinit var viewModel: SortViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class SortViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SortSubcomponent : AndroidInjector<SortFragment> {
    abstract class Builder : AndroidInjector.Builder<SortFragment>()
}

class SortModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SortViewModel(dataManager, schedulerProvider)
    /**
     * Takes the view model made by provideViewModel, so that call has to come first.
     */
    fun provideViewModelFactory(viewModel: SortViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object SortInjector {
    @JvmStatic fun injectViewModel(target: SortFragment, value: SortViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SortFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object SortFactory {
    @JvmStatic fun provideViewModel(module: SortModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SortViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SortModule, viewModel: SortViewModel) = module.provideViewModelFactory(viewModel)
}
