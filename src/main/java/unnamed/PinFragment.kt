/*
 * Supplies the PIN screen with a view model, a factory wrapping a view model, a
 * LinearLayoutManager and a PinAdapter. PinModule creates each object, four Factory objects each
 * forward one call to it, and PinInjector assigns each result to the matching lateinit field. Both
 * the factory and the adapter take a PinViewModel, so a view model must be provided before them.
 * The layout manager also needs the fragment to be attached already.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class PinFragment : Fragment() {
    @Inject lateinit var viewModel: PinViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: PinAdapter
}

/**
 * Keeps only the context and view model passed in.
 */
class PinAdapter(val context: Context, val viewModel: PinViewModel)

class PinViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PinSubcomponent : AndroidInjector<PinFragment> {
    abstract class Builder : AndroidInjector.Builder<PinFragment>()
}

class PinModule {
    /**
     * requireContext throws IllegalStateException if the fragment has no context yet, so this must
     * run after attachment. The one-argument constructor gives a vertical list.
     */
    fun provideLayoutManager(fragment: PinFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideAdapter(context: Context, viewModel: PinViewModel) = PinAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PinViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: PinViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object PinInjector {
    @JvmStatic fun injectViewModel(target: PinFragment, value: PinViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: PinFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: PinFragment, value: LinearLayoutManager) { target.layoutManager = value }
    /**
     * Each setter here is a plain assignment with no null or duplicate check, so a second call
     * silently replaces the earlier value.
     */
    @JvmStatic fun injectAdapter(target: PinFragment, value: PinAdapter) { target.adapter = value }
}

object PinLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: PinModule, fragment: PinFragment) = module.provideLayoutManager(fragment)
}

object PinAdapterFactory {
    @JvmStatic fun provideAdapter(module: PinModule, context: Context, viewModel: PinViewModel) = module.provideAdapter(context, viewModel)
}

object PinFactory {
    @JvmStatic fun provideViewModel(module: PinModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object PinViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PinModule, viewModel: PinViewModel) = module.provideViewModelFactory(viewModel)
}
