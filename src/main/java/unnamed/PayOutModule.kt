/*
 * Creates a PayOutViewModel from its dependencies, and wraps a given instance in
 * ViewModelFactoryImpl to serve as a ViewModelProvider.Factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

class PayOutModule {
    fun providePayOutViewModelFactory(payOutViewModel: PayOutViewModel): ViewModelProvider.Factory{
        return ViewModelFactoryImpl(payOutViewModel)
    }
    fun providePayOutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PayOutViewModel {
        return PayOutViewModel(dataManager,schedulerProvider)
    }
}
