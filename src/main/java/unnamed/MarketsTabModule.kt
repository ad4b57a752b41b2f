package unnamed

class MarketsTabModule {
    /**
     * Builds a new view model on every call; nothing is cached here.
     */
    fun provideMarketsTabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):MarketsTabViewModel{
        return MarketsTabViewModel(dataManager,schedulerProvider)
    }

    fun provideMarketsTabViewModelFactory(marketsTabViewModel: MarketsTabViewModel): ViewModelFactories.Factory{
        return ViewModelFactoryImpl(marketsTabViewModel)
    }
}
