/*
 * Builds a ChartDefaultViewModel from a DataManager and SchedulerProvider through
 * ChartDefaultModule, with ChartDefaultFactory forwarding to it. ChartDefaultInjector assigns the
 * result to the activity's viewModel property. Unlike the fragments, no ViewModelProvider factory
 * is built for it here.
 */
package unnamed

import com.solnonex.xts.view.chartDefault.ChartDefaultActivity
import dagger.android.AndroidInjector

class ChartDefaultViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ChartDefaultActivitySubcomponent : AndroidInjector<ChartDefaultActivity> {
    abstract class Builder : AndroidInjector.Builder<ChartDefaultActivity>()
}

class ChartDefaultModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ChartDefaultViewModel(dataManager, schedulerProvider)
}

object ChartDefaultInjector {
    @JvmStatic fun injectViewModel(target: ChartDefaultActivity, value: ChartDefaultViewModel) { target.viewModel = value }
}

object ChartDefaultFactory {
    @JvmStatic fun provideViewModel(module: ChartDefaultModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
