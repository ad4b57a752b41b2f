/*
 * Builds a DataViewModel from the given data manager and scheduler provider.
 */
package unnamed

class DataViewModelModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):DataViewModel{
        return DataViewModel(dataManager,schedulerProvider)
    }
}
