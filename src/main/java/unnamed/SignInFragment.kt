/*
 * Wires the sign-in screen. SignInFactory has SignInModule construct a SignInViewModel,
 * SignInViewFactory wraps that instance in a ViewModelFactoryImpl, and SignInInjector assigns both
 * to the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Both fields are lateinit and must be injected before the fragment uses them, or
 * UninitializedPropertyAccessException is thrown.
 */
class SignInFragment : Fragment() {
    @Inject lateinit var viewModel: SignInViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class SignInViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SignInSubcomponent : AndroidInjector<SignInFragment> {
    abstract class Builder : AndroidInjector.Builder<SignInFragment>()
}

class SignInModule {
    /**
     * Declared before provideViewModel but needs its result, so the view model is still built
     * first.
     */
    fun provideViewModelFactory(viewModel: SignInViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SignInViewModel(dataManager, schedulerProvider)
}

object SignInInjector {
    @JvmStatic fun injectViewModel(target: SignInFragment, value: SignInViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SignInFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object SignInViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SignInModule, viewModel: SignInViewModel) = module.provideViewModelFactory(viewModel)
}

object SignInFactory {
    @JvmStatic fun provideViewModel(module: SignInModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
