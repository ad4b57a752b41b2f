/*
 * Dagger module that builds one EventsViewModel from the data manager and scheduler provider, then
 * wraps that same instance in a ViewModelProvider.Factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class EventsViewModelModule {

    @Provides
    fun provideEventsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): EventsViewModel {
        return EventsViewModel(dataManager,schedulerProvider)
    }
    @Provides
    fun provideViewModelFactory(eventsViewModel: EventsViewModel): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(eventsViewModel)
    }
}
