package unnamed

/**
 * The contract search that feeds the options calculator (AddScriptOrContractSearchModule hands it
 * to OptionCalculatorSearchAdapter).
 */
class AddScriptOrContractSearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    OptionCalculatorSearchViewModel(dataManager, schedulerProvider)
