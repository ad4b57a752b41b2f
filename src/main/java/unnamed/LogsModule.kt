package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Module
import dagger.Provides

/**
 * Dagger bindings for the logs fragment.
 */
@Module
class LogsModule {

    /**
     * Fragment-scoped, so the factory and adapter get the same LogsViewModel.
     */
    @Provides
    @PerFragment
    fun provideLogsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LogsViewModel {
        return LogsViewModel(dataManager,schedulerProvider)
    }
    @Provides
    @PerFragment
    fun provideLogsPagerAdapter(logsViewModel: LogsViewModel): ViewModelFactory {
        return ViewModelFactoryImpl(logsViewModel)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: LogsFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.J())
    }

    /**
     * Unscoped, so each injection builds a new adapter that starts with an empty list.
     */
    @Provides
    fun provideLogEntriesAdapter(context: Context,logsViewModel : LogsViewModel): StringListAdapter {
        return StringListAdapter(ArrayList(),context,logsViewModel)
    }

}
