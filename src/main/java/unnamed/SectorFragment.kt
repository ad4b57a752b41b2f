/*
 * Wires the sector screen. SectorFactory has SectorModule build a SectorViewModel, and
 * SectorViewFactory wraps that same instance in a ViewModelFactoryImpl. SectorInjector then sets
 * both on the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Both fields are lateinit, so they must be injected before the fragment reads them, or an
 * UninitializedPropertyAccessException is thrown.
 */
class SectorFragment : Fragment() {
    @Inject lateinit var viewModel: SectorViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class SectorViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SectorSubcomponent : AndroidInjector<SectorFragment> {
    abstract class Builder : AndroidInjector.Builder<SectorFragment>()
}

class SectorModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SectorViewModel(dataManager, schedulerProvider)
    /**
     * The factory is built from a view model that is passed in, so provideViewModel has to run
     * first.
     */
    fun provideViewModelFactory(viewModel: SectorViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object SectorInjector {
    @JvmStatic fun injectViewModel(target: SectorFragment, value: SectorViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SectorFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object SectorFactory {
    @JvmStatic fun provideViewModel(module: SectorModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SectorViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SectorModule, viewModel: SectorViewModel) = module.provideViewModelFactory(viewModel)
}
