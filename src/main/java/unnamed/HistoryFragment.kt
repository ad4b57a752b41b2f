/*
 * Wires the history screen by hand. HistoryModule creates a HistoryViewModel from the data manager
 * and scheduler provider, then a ViewModelProvider.Factory from that view model. HistoryFactory
 * and HistoryViewFactory each forward to one of those methods, and HistoryInjector stores the
 * results in HistoryFragment's two lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class HistoryFragment : Fragment() {
    @Inject lateinit var viewModel: HistoryViewModel
    /**
     * Both fields throw UninitializedPropertyAccessException until HistoryInjector has set them.
     * The factory can exist only after the view model has been built.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class HistoryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface HistorySubcomponent : AndroidInjector<HistoryFragment> {
    abstract class Builder : AndroidInjector.Builder<HistoryFragment>()
}

class HistoryModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = HistoryViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: HistoryViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object HistoryInjector {
    @JvmStatic fun injectViewModel(target: HistoryFragment, value: HistoryViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: HistoryFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object HistoryFactory {
    @JvmStatic fun provideViewModel(module: HistoryModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object HistoryViewFactory {
    @JvmStatic fun provideViewModelFactory(module: HistoryModule, viewModel: HistoryViewModel) = module.provideViewModelFactory(viewModel)
}
