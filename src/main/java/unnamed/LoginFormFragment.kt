/*
 * Builds and hands out the login form's view model by hand. LoginFormModule creates a
 * LoginFormViewModel and a ViewModelFactoryImpl around that instance. The two static objects
 * forward to those methods, and LoginFormInjector stores both results in the fragment's lateinit
 * fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class LoginFormFragment : Fragment() {
    @Inject lateinit var viewModel: LoginFormViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class LoginFormViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface LoginFormSubcomponent : AndroidInjector<LoginFormFragment> {
    abstract class Builder : AndroidInjector.Builder<LoginFormFragment>()
}

class LoginFormModule {
    /**
     * Declared before provideViewModel, but it still needs that method's result, so the view model
     * is built first.
     */
    fun provideViewModelFactory(viewModel: LoginFormViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = LoginFormViewModel(dataManager, schedulerProvider)
}

object LoginFormInjector {
    @JvmStatic fun injectViewModel(target: LoginFormFragment, value: LoginFormViewModel) { target.viewModel = value }
    /**
     * Plain assignment with no checks, and calling it again replaces the earlier factory.
     */
    @JvmStatic fun injectViewModelFactory(target: LoginFormFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object LoginFormViewFactory {
    @JvmStatic fun provideViewModelFactory(module: LoginFormModule, viewModel: LoginFormViewModel) = module.provideViewModelFactory(viewModel)
}

object LoginFormFactory {
    @JvmStatic fun provideViewModel(module: LoginFormModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
