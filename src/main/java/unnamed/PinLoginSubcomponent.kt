/*
 * PinLoginModule builds an EnterPinViewModel from a DataManager and a SchedulerProvider, and a
 * ViewModelProvider.Factory around a given view model. PinLoginFactory and PinLoginViewFactory
 * forward one call each to those methods, and PinLoginInjector stores the results in the fragment.
 * The view model has to exist before the factory, which takes it as an argument.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector

// The graph's PinLogin subcomponent (login host): it injects EnterPinFragment, the PIN login screen, with its
// view model and view-model factory.

interface PinLoginSubcomponent : AndroidInjector<EnterPinFragment> {
    abstract class Builder : AndroidInjector.Builder<EnterPinFragment>()
}

class PinLoginModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = EnterPinViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: EnterPinViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object PinLoginInjector {
    @JvmStatic fun injectViewModel(target: EnterPinFragment, value: EnterPinViewModel) { target.enterPinViewModel = value }
    /**
     * EnterPinFragment's properties are named enterPinViewModel and mViewModelFactory, not
     * viewModel and viewModelFactory as on the other screens.
     */
    @JvmStatic fun injectViewModelFactory(target: EnterPinFragment, value: ViewModelProvider.Factory) { target.mViewModelFactory = value }
}

object PinLoginFactory {
    @JvmStatic fun provideViewModel(module: PinLoginModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object PinLoginViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PinLoginModule, viewModel: EnterPinViewModel) = module.provideViewModelFactory(viewModel)
}
