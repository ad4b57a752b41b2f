/*
 * Wires the tile screen. TileFactory has TileModule construct a TileViewModel, and TileViewFactory
 * wraps that same instance in a ViewModelFactoryImpl. TileInjector assigns both to the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Reading either lateinit field before TileInjector sets it throws
 * UninitializedPropertyAccessException.
 */
class TileFragment : Fragment() {
    @Inject lateinit var viewModel: TileViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class TileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface TileSubcomponent : AndroidInjector<TileFragment> {
    abstract class Builder : AndroidInjector.Builder<TileFragment>()
}

class TileModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = TileViewModel(dataManager, schedulerProvider)
    /**
     * Needs the view model from provideViewModel, so that instance has to exist before this
     * factory is built.
     */
    fun provideViewModelFactory(viewModel: TileViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object TileInjector {
    @JvmStatic fun injectViewModel(target: TileFragment, value: TileViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: TileFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object TileFactory {
    @JvmStatic fun provideViewModel(module: TileModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object TileViewFactory {
    @JvmStatic fun provideViewModelFactory(module: TileModule, viewModel: TileViewModel) = module.provideViewModelFactory(viewModel)
}
