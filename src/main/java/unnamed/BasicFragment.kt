/*
 * Wires the basic screen for dagger-android. BasicModule builds a BasicViewModel on the data
 * manager and schedulers, then a factory around that view model. The two factory objects call the
 * module's methods, and BasicInjector stores their results in the fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class BasicFragment : Fragment() {
    /**
     * Touching it before BasicInjector assigns it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: BasicViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class BasicViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface BasicSubcomponent : AndroidInjector<BasicFragment> {
    abstract class Builder : AndroidInjector.Builder<BasicFragment>()
}

class BasicModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = BasicViewModel(dataManager, schedulerProvider)
    /**
     * Needs the view model as an argument, so it can only run after provideViewModel.
     */
    fun provideViewModelFactory(viewModel: BasicViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object BasicInjector {
    @JvmStatic fun injectViewModel(target: BasicFragment, value: BasicViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: BasicFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object BasicFactory {
    @JvmStatic fun provideViewModel(module: BasicModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object BasicViewFactory {
    @JvmStatic fun provideViewModelFactory(module: BasicModule, viewModel: BasicViewModel) = module.provideViewModelFactory(viewModel)
}
