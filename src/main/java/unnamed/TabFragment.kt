/*
 * Wires the tab screen with only a view model. TabFactory has TabModule build a TabViewModel over
 * the data manager and scheduler provider, and TabInjector stores it in the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * The only injected field. Reading it before TabInjector assigns it throws
 * UninitializedPropertyAccessException.
 */
class TabFragment : Fragment() {
    @Inject lateinit var viewModel: TabViewModel
}

class TabViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface TabSubcomponent : AndroidInjector<TabFragment> {
    abstract class Builder : AndroidInjector.Builder<TabFragment>()
}

class TabModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = TabViewModel(dataManager, schedulerProvider)
}

object TabInjector {
    @JvmStatic fun injectViewModel(target: TabFragment, value: TabViewModel) { target.viewModel = value }
}

object TabFactory {
    @JvmStatic fun provideViewModel(module: TabModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
