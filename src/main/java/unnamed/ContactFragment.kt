/*
 * Supplies ContactFragment with a view model and a ViewModelProvider factory built around it.
 * ContactModule constructs both from a DataManager and SchedulerProvider. ContactFactory and
 * ContactViewFactory only pass their arguments on to the module, and ContactInjector assigns each
 * result to the fragment. A ContactViewModel must be available before the factory can be made.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Both fields are lateinit, so any read before ContactInjector sets them throws
 * UninitializedPropertyAccessException.
 */
class ContactFragment : Fragment() {
    @Inject lateinit var viewModel: ContactViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class ContactViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ContactSubcomponent : AndroidInjector<ContactFragment> {
    abstract class Builder : AndroidInjector.Builder<ContactFragment>()
}

class ContactModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ContactViewModel(dataManager, schedulerProvider)
    /**
     * The factory is constructed with the view model passed in, so it has to be called with an
     * already built ContactViewModel.
     */
    fun provideViewModelFactory(viewModel: ContactViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ContactInjector {
    @JvmStatic fun injectViewModel(target: ContactFragment, value: ContactViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ContactFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object ContactFactory {
    @JvmStatic fun provideViewModel(module: ContactModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ContactViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ContactModule, viewModel: ContactViewModel) = module.provideViewModelFactory(viewModel)
}
