/*
 * Gives SciChartActivity only its view model. SciChartModule builds a SciChartViewModel from a
 * DataManager and a SchedulerProvider, SciChartFactory forwards to it, and SciChartInjector
 * assigns the result to the activity's viewModel. Unlike the fragment wiring beside it, this one
 * builds no ViewModelProvider.Factory.
 */
package unnamed

import com.solnonex.xts.view.chartSci.SciChartActivity
import dagger.android.AndroidInjector

class SciChartViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SciChartActivitySubcomponent : AndroidInjector<SciChartActivity> {
    abstract class Builder : AndroidInjector.Builder<SciChartActivity>()
}

class SciChartModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SciChartViewModel(dataManager, schedulerProvider)
}

object SciChartInjector {
    @JvmStatic fun injectViewModel(target: SciChartActivity, value: SciChartViewModel) { target.viewModel = value }
}

object SciChartFactory {
    @JvmStatic fun provideViewModel(module: SciChartModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
