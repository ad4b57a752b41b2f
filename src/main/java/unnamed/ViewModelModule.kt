package unnamed

/**
 * What every view model of the graph gets besides the DataManager: the schedulers.
 */
object ViewModelModule {
    @JvmStatic
    fun provide(appModule: AppModule): SchedulerProvider = appModule.provideSchedulerProvider()
}
