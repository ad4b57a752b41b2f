/*
 * Injection wiring for the portfolio screen. PortfolioModule builds a PortfolioViewModel from a
 * DataManager and a SchedulerProvider, and a ViewModelProvider.Factory around a given view model.
 * PortfolioFactory and PortfolioViewFactory each forward one call, and PortfolioInjector writes
 * both results into the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class PortfolioFragment : Fragment() {
    /**
     * Both fields are lateinit; touching either before PortfolioInjector has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: PortfolioViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

/**
 * Declares no members of its own. It passes the DataManager and SchedulerProvider to
 * BasePresenter, with Any as the view type.
 */
class PortfolioViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PortfolioSubcomponent : AndroidInjector<PortfolioFragment> {
    abstract class Builder : AndroidInjector.Builder<PortfolioFragment>()
}

class PortfolioModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PortfolioViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: PortfolioViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object PortfolioInjector {
    @JvmStatic fun injectViewModel(target: PortfolioFragment, value: PortfolioViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: PortfolioFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object PortfolioFactory {
    @JvmStatic fun provideViewModel(module: PortfolioModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object PortfolioViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PortfolioModule, viewModel: PortfolioViewModel) = module.provideViewModelFactory(viewModel)
}
