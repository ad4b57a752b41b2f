/*
 * Builds the forgot screen's objects by hand: ForgotModule creates a ForgotViewModel, then a
 * ViewModelProvider.Factory around that view model. ForgotFactory and ForgotViewFactory forward to
 * those two module methods, and ForgotInjector stores each result in the matching lateinit field
 * of ForgotFragment. ForgotSubcomponent names the fragment as its injection target.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ForgotFragment : Fragment() {
    @Inject lateinit var viewModel: ForgotViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class ForgotViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ForgotSubcomponent : AndroidInjector<ForgotFragment> {
    abstract class Builder : AndroidInjector.Builder<ForgotFragment>()
}

class ForgotModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ForgotViewModel(dataManager, schedulerProvider)
    /**
     * The factory is built from the very ForgotViewModel passed in, so the view model has to be
     * created before the factory can be.
     */
    fun provideViewModelFactory(viewModel: ForgotViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ForgotInjector {
    @JvmStatic fun injectViewModel(target: ForgotFragment, value: ForgotViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ForgotFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ForgotFactory {
    @JvmStatic fun provideViewModel(module: ForgotModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ForgotViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ForgotModule, viewModel: ForgotViewModel) = module.provideViewModelFactory(viewModel)
}
