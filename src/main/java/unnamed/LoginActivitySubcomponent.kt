/*
 * Builds and hands out LoginActivity's objects by hand. LoginModule creates a LoginViewModel, and
 * LoginFactory forwards to it. LoginInjector writes that view model into the activity, together
 * with a DispatchingAndroidInjector<Fragment>, the dagger-android type that passes injection on to
 * per-fragment injectors.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.solnonex.xts.view.login.LoginActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {
    abstract class Builder : AndroidInjector.Builder<LoginActivity>()
}

class LoginModule {
    /**
     * The only provider here; unlike the fragment modules, it builds no ViewModelProvider.Factory.
     */
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = LoginViewModel(dataManager, schedulerProvider)
}

object LoginInjector {
    @JvmStatic fun injectFragmentInjector(target: LoginActivity, value: DispatchingAndroidInjector<Fragment>) { target.fragmentInjector = value }
    @JvmStatic fun injectViewModel(target: LoginActivity, value: LoginViewModel) { target.viewModel = value }
}

object LoginFactory {
    @JvmStatic fun provideViewModel(module: LoginModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
