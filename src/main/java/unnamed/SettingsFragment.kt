/*
 * Wires the settings screen. SettingsModule builds a SettingsViewModel, then both a view-model
 * factory and a SettingsAdapter around that one instance, with the adapter also receiving a
 * Context. SettingsInjector stores the view model, factory and adapter in the fragment. Because
 * the factory and adapter both take the view model, it must be provided before either of them.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Each lateinit field throws UninitializedPropertyAccessException if read before SettingsInjector
 * has set it.
 */
class SettingsFragment : Fragment() {
    @Inject lateinit var viewModel: SettingsViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: SettingsAdapter
}

/**
 * Takes the context before the view model, the reverse of SearchAdapter's order.
 */
class SettingsAdapter(val context: Context, val viewModel: SettingsViewModel)

class SettingsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SettingsSubcomponent : AndroidInjector<SettingsFragment> {
    abstract class Builder : AndroidInjector.Builder<SettingsFragment>()
}

class SettingsModule {
    /**
     * Forwards both arguments unchanged. The view model passed here should be the same one given
     * to the factory, so that the adapter and the screen share its state.
     */
    fun provideAdapter(context: Context, viewModel: SettingsViewModel) = SettingsAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SettingsViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: SettingsViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object SettingsInjector {
    @JvmStatic fun injectViewModel(target: SettingsFragment, value: SettingsViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SettingsFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: SettingsFragment, value: SettingsAdapter) { target.adapter = value }
}

object SettingsAdapterFactory {
    @JvmStatic fun provideAdapter(module: SettingsModule, context: Context, viewModel: SettingsViewModel) = module.provideAdapter(context, viewModel)
}

object SettingsFactory {
    @JvmStatic fun provideViewModel(module: SettingsModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SettingsViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SettingsModule, viewModel: SettingsViewModel) = module.provideViewModelFactory(viewModel)
}
