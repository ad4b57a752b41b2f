/*
 * Creates a MarketsTabViewModel from its dependencies, and wraps a given instance in
 * ViewModelFactoryImpl to serve as a ViewModelProvider.Factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider

class MarketsTabModule {
    fun provideMarketsTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):MarketsTabViewModel{
        return MarketsTabViewModel(dataManager,schedulerProvider)
    }

    fun provideMarketsTabViewModelFactory(marketsTabViewModel: MarketsTabViewModel): ViewModelProvider.Factory{
        return ViewModelFactoryImpl(marketsTabViewModel)
    }
}
