/*
 * Builds ChipFragment's only injected dependency: ChipModule makes a ChipViewModel from a
 * DataManager and SchedulerProvider, ChipFactory forwards to the module, and ChipInjector stores
 * the result in the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * No ViewModelProvider factory is injected, and viewModel is lateinit, so reading it before
 * ChipInjector has set it throws.
 */
class ChipFragment : Fragment() {
    @Inject lateinit var viewModel: ChipViewModel
}

class ChipViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ChipSubcomponent : AndroidInjector<ChipFragment> {
    abstract class Builder : AndroidInjector.Builder<ChipFragment>()
}

class ChipModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ChipViewModel(dataManager, schedulerProvider)
}

object ChipInjector {
    @JvmStatic fun injectViewModel(target: ChipFragment, value: ChipViewModel) { target.viewModel = value }
}

object ChipFactory {
    @JvmStatic fun provideViewModel(module: ChipModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
