/*
 * Injection wiring for the prompt screen, which gets only a view model. PromptModule builds a
 * PromptViewModel from a DataManager and a SchedulerProvider, and PromptFactory forwards to that
 * method. PromptInjector assigns the result to the fragment's lateinit field, which throws
 * UninitializedPropertyAccessException if read first.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class PromptFragment : Fragment() {
    @Inject lateinit var viewModel: PromptViewModel
}

class PromptViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PromptSubcomponent : AndroidInjector<PromptFragment> {
    abstract class Builder : AndroidInjector.Builder<PromptFragment>()
}

class PromptModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PromptViewModel(dataManager, schedulerProvider)
}

object PromptInjector {
    @JvmStatic fun injectViewModel(target: PromptFragment, value: PromptViewModel) { target.viewModel = value }
}

object PromptFactory {
    @JvmStatic fun provideViewModel(module: PromptModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
