/*
 * Supplies the Dagger bindings for the log screen. It provides one LogViewModel built from
 * DataManager and SchedulerProvider, and a ViewModelFactory that wraps that view model. It also
 * provides a vertical LinearLayoutManager and a StringListAdapter that starts from an empty list.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides

@Module
class LogsModule {

    /**
     * Fragment-scoped, so the factory and adapter get the same LogViewModel.
     */
    @Provides
    @PerFragment
    fun provideLogsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LogViewModel {
        return LogViewModel(dataManager,schedulerProvider)
    }
    @Provides
    @PerFragment
    fun provideLogsViewModelFactory(logsViewModel: LogViewModel): ViewModelFactory {
        return ViewModelFactoryImpl(logsViewModel)
    }

    /**
     * Unscoped, so each injection creates a new layout manager. The fragment must be attached,
     * because requireContext throws otherwise.
     */
    @Provides
    fun provideLinearLayoutManager(fragment: LogFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.requireContext())
    }

    @Provides
    fun provideLogEntriesAdapter(context: Context,logsViewModel : LogViewModel): StringListAdapter {
        return StringListAdapter(ArrayList(),context,logsViewModel)
    }

}
