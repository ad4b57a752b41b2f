/*
 * Wires the slide screen. SlideFactory has SlideModule build a SlideViewModel over the data
 * manager and scheduler provider, and SlideViewFactory wraps it in a ViewModelFactoryImpl.
 * SlideInjector then sets both on the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * These lateinit fields throw UninitializedPropertyAccessException if the fragment reads them
 * before SlideInjector assigns them.
 */
class SlideFragment : Fragment() {
    @Inject lateinit var viewModel: SlideViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class SlideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SlideSubcomponent : AndroidInjector<SlideFragment> {
    abstract class Builder : AndroidInjector.Builder<SlideFragment>()
}

class SlideModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SlideViewModel(dataManager, schedulerProvider)
    /**
     * Built from the view model passed in, so provideViewModel must run before this.
     */
    fun provideViewModelFactory(viewModel: SlideViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object SlideInjector {
    @JvmStatic fun injectViewModel(target: SlideFragment, value: SlideViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SlideFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object SlideFactory {
    @JvmStatic fun provideViewModel(module: SlideModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SlideViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SlideModule, viewModel: SlideViewModel) = module.provideViewModelFactory(viewModel)
}
