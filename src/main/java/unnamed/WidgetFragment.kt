/*
 * WidgetModule builds WidgetViewModel from the DataManager and SchedulerProvider. WidgetFactory
 * forwards to that method, and WidgetInjector writes the result into the fragment's viewModel
 * field, the only field injected here.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class WidgetFragment : Fragment() {
    @Inject lateinit var viewModel: WidgetViewModel
}

class WidgetViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface WidgetSubcomponent : AndroidInjector<WidgetFragment> {
    abstract class Builder : AndroidInjector.Builder<WidgetFragment>()
}

class WidgetModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = WidgetViewModel(dataManager, schedulerProvider)
}

object WidgetInjector {
    /**
     * This must run before anything reads viewModel, which is lateinit.
     */
    @JvmStatic fun injectViewModel(target: WidgetFragment, value: WidgetViewModel) { target.viewModel = value }
}

object WidgetFactory {
    @JvmStatic fun provideViewModel(module: WidgetModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
