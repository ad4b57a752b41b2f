/*
 * Wires the trade screen. TradeFactory has TradeModule build a TradeViewModel, and
 * TradeViewFactory wraps that instance in a ViewModelFactoryImpl. TradeInjector assigns both to
 * the fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Unset until TradeInjector runs; reading either field before then throws
 * UninitializedPropertyAccessException.
 */
class TradeFragment : Fragment() {
    @Inject lateinit var viewModel: TradeViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class TradeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface TradeSubcomponent : AndroidInjector<TradeFragment> {
    abstract class Builder : AndroidInjector.Builder<TradeFragment>()
}

class TradeModule {
    /**
     * Listed before provideViewModel but consumes its result, so the view model is still provided
     * first.
     */
    fun provideViewModelFactory(viewModel: TradeViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = TradeViewModel(dataManager, schedulerProvider)
}

object TradeInjector {
    @JvmStatic fun injectViewModel(target: TradeFragment, value: TradeViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: TradeFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object TradeViewFactory {
    @JvmStatic fun provideViewModelFactory(module: TradeModule, viewModel: TradeViewModel) = module.provideViewModelFactory(viewModel)
}

object TradeFactory {
    @JvmStatic fun provideViewModel(module: TradeModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
