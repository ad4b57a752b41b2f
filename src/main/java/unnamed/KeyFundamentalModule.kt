/*
 * Creates a view model from a DataManager and a SchedulerProvider. It wraps that instance in a
 * ViewModelFactoryImpl and returns it as a ViewModelProvider.Factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

class KeyFundamentalModule {
    fun provideKeyFundamentalViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): KeyFundamentalViewModel {
        return KeyFundamentalViewModel(dataManager, schedulerProvider)
    }

    fun provideKeyFundamentalViewModelFactory(keyFundamentalViewModel: KeyFundamentalViewModel): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(keyFundamentalViewModel)
    }

}
