/*
 * Wires the basket screen for dagger-android. BasketModule makes a BasketViewModel and a factory
 * that takes that view model. BasketFactory and BasketViewFactory call the module, and
 * BasketInjector sets both lateinit fields of the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class BasketFragment : Fragment() {
    /**
     * Until BasketInjector sets it, reading it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: BasketViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class BasketViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface BasketSubcomponent : AndroidInjector<BasketFragment> {
    abstract class Builder : AndroidInjector.Builder<BasketFragment>()
}

class BasketModule {
    /**
     * Declared before provideViewModel, yet it takes that method's result, so the view model has
     * to be made first.
     */
    fun provideViewModelFactory(viewModel: BasketViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = BasketViewModel(dataManager, schedulerProvider)
}

object BasketInjector {
    @JvmStatic fun injectViewModel(target: BasketFragment, value: BasketViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: BasketFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object BasketViewFactory {
    @JvmStatic fun provideViewModelFactory(module: BasketModule, viewModel: BasketViewModel) = module.provideViewModelFactory(viewModel)
}

object BasketFactory {
    @JvmStatic fun provideViewModel(module: BasketModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
