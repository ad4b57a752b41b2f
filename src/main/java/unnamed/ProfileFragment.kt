/*
 * Injection wiring for the profile screen. ProfileModule builds a ProfileViewModel from a
 * DataManager and a SchedulerProvider, and wraps a given view model in a
 * ViewModelProvider.Factory. ProfileFactory and ProfileViewFactory forward one call each to the
 * module, and ProfileInjector stores both results in the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ProfileFragment : Fragment() {
    @Inject lateinit var viewModel: ProfileViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

/**
 * Declares nothing of its own. It passes the DataManager and SchedulerProvider to BasePresenter,
 * with Any as the view type.
 */
class ProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ProfileSubcomponent : AndroidInjector<ProfileFragment> {
    abstract class Builder : AndroidInjector.Builder<ProfileFragment>()
}

class ProfileModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ProfileViewModel(dataManager, schedulerProvider)
    /**
     * Needs a ProfileViewModel, so the view model has to be provided first.
     */
    fun provideViewModelFactory(viewModel: ProfileViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ProfileInjector {
    @JvmStatic fun injectViewModel(target: ProfileFragment, value: ProfileViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ProfileFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ProfileFactory {
    @JvmStatic fun provideViewModel(module: ProfileModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ProfileViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ProfileModule, viewModel: ProfileViewModel) = module.provideViewModelFactory(viewModel)
}
