/*
 * Wires the signup screen. SignupFactory asks SignupModule for a new SignupViewModel, and
 * SignupViewFactory builds a ViewModelProvider.Factory around that same instance. SignupInjector
 * writes both into the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Unset until SignupInjector runs; reading either field before then throws
 * UninitializedPropertyAccessException.
 */
class SignupFragment : Fragment() {
    @Inject lateinit var viewModel: SignupViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class SignupViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SignupSubcomponent : AndroidInjector<SignupFragment> {
    abstract class Builder : AndroidInjector.Builder<SignupFragment>()
}

class SignupModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SignupViewModel(dataManager, schedulerProvider)
    /**
     * Needs the view model from provideViewModel, so that instance must exist before this factory
     * is made.
     */
    fun provideViewModelFactory(viewModel: SignupViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object SignupInjector {
    @JvmStatic fun injectViewModel(target: SignupFragment, value: SignupViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SignupFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object SignupFactory {
    @JvmStatic fun provideViewModel(module: SignupModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SignupViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SignupModule, viewModel: SignupViewModel) = module.provideViewModelFactory(viewModel)
}
