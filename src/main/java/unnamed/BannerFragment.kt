/*
 * Wires the banner screen for dagger-android. BannerModule makes a BannerViewModel over the data
 * manager and schedulers and wraps it in a factory. BannerFactory and BannerViewFactory call those
 * module methods, and BannerInjector writes the results into the fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class BannerFragment : Fragment() {
    /**
     * Reading it before BannerInjector has set it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: BannerViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class BannerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface BannerSubcomponent : AndroidInjector<BannerFragment> {
    abstract class Builder : AndroidInjector.Builder<BannerFragment>()
}

class BannerModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = BannerViewModel(dataManager, schedulerProvider)
    /**
     * The factory is given the view model, so provideViewModel's result must exist before this
     * runs.
     */
    fun provideViewModelFactory(viewModel: BannerViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object BannerInjector {
    @JvmStatic fun injectViewModel(target: BannerFragment, value: BannerViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: BannerFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object BannerFactory {
    @JvmStatic fun provideViewModel(module: BannerModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object BannerViewFactory {
    @JvmStatic fun provideViewModelFactory(module: BannerModule, viewModel: BannerViewModel) = module.provideViewModelFactory(viewModel)
}
