/*
 * Wires the stats screen. StatsFactory has StatsModule build a StatsViewModel, and
 * StatsViewFactory wraps that same instance in a ViewModelFactoryImpl. StatsInjector sets both on
 * the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Both fields are lateinit; until StatsInjector runs, reading either one throws
 * UninitializedPropertyAccessException.
 */
class StatsFragment : Fragment() {
    @Inject lateinit var viewModel: StatsViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class StatsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface StatsSubcomponent : AndroidInjector<StatsFragment> {
    abstract class Builder : AndroidInjector.Builder<StatsFragment>()
}

class StatsModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = StatsViewModel(dataManager, schedulerProvider)
    /**
     * Depends on the instance from provideViewModel, so the view model must be built before this
     * factory.
     */
    fun provideViewModelFactory(viewModel: StatsViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object StatsInjector {
    @JvmStatic fun injectViewModel(target: StatsFragment, value: StatsViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: StatsFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object StatsFactory {
    @JvmStatic fun provideViewModel(module: StatsModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object StatsViewFactory {
    @JvmStatic fun provideViewModelFactory(module: StatsModule, viewModel: StatsViewModel) = module.provideViewModelFactory(viewModel)
}
