/*
 * Gives the form screen one dependency: FormModule builds a FormViewModel, FormFactory forwards to
 * that method, and FormInjector writes the result into FormFragment's only injected field.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class FormFragment : Fragment() {
    /**
     * This lateinit field throws UninitializedPropertyAccessException if it is read before
     * FormInjector sets it.
     */
    @Inject lateinit var viewModel: FormViewModel
}

class FormViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface FormSubcomponent : AndroidInjector<FormFragment> {
    abstract class Builder : AndroidInjector.Builder<FormFragment>()
}

class FormModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = FormViewModel(dataManager, schedulerProvider)
}

object FormInjector {
    @JvmStatic fun injectViewModel(target: FormFragment, value: FormViewModel) { target.viewModel = value }
}

object FormFactory {
    @JvmStatic fun provideViewModel(module: FormModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
