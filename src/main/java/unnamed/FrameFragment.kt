/*
 * Gives the frame screen one dependency: FrameModule builds a FrameViewModel, FrameFactory
 * forwards to that method, and FrameInjector writes the result into FrameFragment's single
 * injected field.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class FrameFragment : Fragment() {
    /**
     * Reading this lateinit field before FrameInjector sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: FrameViewModel
}

class FrameViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface FrameSubcomponent : AndroidInjector<FrameFragment> {
    abstract class Builder : AndroidInjector.Builder<FrameFragment>()
}

class FrameModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = FrameViewModel(dataManager, schedulerProvider)
}

object FrameInjector {
    @JvmStatic fun injectViewModel(target: FrameFragment, value: FrameViewModel) { target.viewModel = value }
}

object FrameFactory {
    @JvmStatic fun provideViewModel(module: FrameModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
