/*
 * Supplies ChangeFragment with a view model built from a DataManager and SchedulerProvider, and a
 * ViewModelProvider factory made from that view model. ChangeModule constructs both, and
 * ChangeFactory and ChangeViewFactory forward straight to it. ChangeInjector stores the results in
 * the fragment's lateinit fields. Since the factory is made from a ChangeViewModel, that view
 * model has to be provided first.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Both fields stay uninitialized until ChangeInjector runs, and reading either one earlier throws.
 */
class ChangeFragment : Fragment() {
    @Inject lateinit var viewModel: ChangeViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class ChangeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ChangeSubcomponent : AndroidInjector<ChangeFragment> {
    abstract class Builder : AndroidInjector.Builder<ChangeFragment>()
}

class ChangeModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ChangeViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ChangeViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ChangeInjector {
    @JvmStatic fun injectViewModel(target: ChangeFragment, value: ChangeViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ChangeFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ChangeFactory {
    @JvmStatic fun provideViewModel(module: ChangeModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ChangeViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ChangeModule, viewModel: ChangeViewModel) = module.provideViewModelFactory(viewModel)
}
