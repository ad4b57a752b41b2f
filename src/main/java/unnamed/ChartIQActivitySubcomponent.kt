/*
 * ChartIQModule constructs a ChartIQViewModel from a DataManager and SchedulerProvider, and
 * ChartIQFactory forwards its arguments there. ChartIQInjector assigns the result to the
 * activity's viewModel property. Only the view model is wired here; no adapter or
 * ViewModelProvider factory is built.
 */
package unnamed

import com.solnonex.xts.view.chartIQ.ChartIQActivity
import dagger.android.AndroidInjector

class ChartIQViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ChartIQActivitySubcomponent : AndroidInjector<ChartIQActivity> {
    abstract class Builder : AndroidInjector.Builder<ChartIQActivity>()
}

class ChartIQModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ChartIQViewModel(dataManager, schedulerProvider)
}

object ChartIQInjector {
    @JvmStatic fun injectViewModel(target: ChartIQActivity, value: ChartIQViewModel) { target.viewModel = value }
}

object ChartIQFactory {
    @JvmStatic fun provideViewModel(module: ChartIQModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
