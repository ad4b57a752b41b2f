package unnamed

class PayOutModule {
    /**
     * The factory is built from an already created PayOutViewModel instance.
     */
    fun providePayOutViewModelFactory(payOutViewModel: PayOutViewModel): ViewModelFactories.Factory{
        return ViewModelFactoryImpl(payOutViewModel)
    }
    fun providePayOutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PayOutViewModel {
        return PayOutViewModel(dataManager,schedulerProvider)
    }
}
