/*
 * Wires VerifyFragment for injection. VerifyModule builds VerifyViewModel and then a
 * ViewModelFactoryImpl around it. The two Factory objects forward to those methods, and
 * VerifyInjector assigns both fields. The factory takes the view model, so the view model is built
 * first. Both fields then hold or hand out the same instance.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class VerifyFragment : Fragment() {
    @Inject lateinit var viewModel: VerifyViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class VerifyViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface VerifySubcomponent : AndroidInjector<VerifyFragment> {
    abstract class Builder : AndroidInjector.Builder<VerifyFragment>()
}

class VerifyModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = VerifyViewModel(dataManager, schedulerProvider)
    /**
     * If this factory is asked for a class VerifyViewModel is not an instance of,
     * ViewModelFactoryImpl's require check fails.
     */
    fun provideViewModelFactory(viewModel: VerifyViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object VerifyInjector {
    @JvmStatic fun injectViewModel(target: VerifyFragment, value: VerifyViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: VerifyFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object VerifyFactory {
    @JvmStatic fun provideViewModel(module: VerifyModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object VerifyViewFactory {
    @JvmStatic fun provideViewModelFactory(module: VerifyModule, viewModel: VerifyViewModel) = module.provideViewModelFactory(viewModel)
}
