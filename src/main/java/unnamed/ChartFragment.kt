/*
 * Provides ChartFragment's view model and a ViewModelProvider factory built around it. ChartModule
 * does the construction. ChartFactory and ChartViewFactory take the module as their first argument
 * and only delegate to it, and ChartInjector copies each result into the fragment. The factory
 * depends on the view model, so provideViewModel must produce its instance before
 * provideViewModelFactory is called.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Both lateinit fields are empty until ChartInjector sets them, and reading either one earlier
 * throws UninitializedPropertyAccessException.
 */
class ChartFragment : Fragment() {
    @Inject lateinit var viewModel: ChartViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class ChartViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ChartSubcomponent : AndroidInjector<ChartFragment> {
    abstract class Builder : AndroidInjector.Builder<ChartFragment>()
}

class ChartModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ChartViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ChartViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ChartInjector {
    @JvmStatic fun injectViewModel(target: ChartFragment, value: ChartViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ChartFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ChartFactory {
    @JvmStatic fun provideViewModel(module: ChartModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ChartViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ChartModule, viewModel: ChartViewModel) = module.provideViewModelFactory(viewModel)
}
