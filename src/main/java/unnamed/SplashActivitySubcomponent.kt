/*
 * Supplies the launcher activity's view model. SplashFactory has SplashModule construct a
 * SplashViewModel, and SplashInjector writes it into the activity's viewModel field, with no
 * factory or adapter.
 */
package unnamed

import com.solnonex.xts.view.splash.SplashActivity
import dagger.android.AndroidInjector

interface SplashActivitySubcomponent : AndroidInjector<SplashActivity> {
    abstract class Builder : AndroidInjector.Builder<SplashActivity>()
}

class SplashModule {
    /**
     * Each call constructs a new SplashViewModel, whose login check reads the data manager's
     * access token.
     */
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SplashViewModel(dataManager, schedulerProvider)
}

object SplashInjector {
    @JvmStatic fun injectViewModel(target: SplashActivity, value: SplashViewModel) { target.viewModel = value }
}

object SplashFactory {
    @JvmStatic fun provideViewModel(module: SplashModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
