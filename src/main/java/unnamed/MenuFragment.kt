/*
 * Builds and hands out the menu screen's objects by hand. MenuModule creates a MenuViewModel,
 * which both the ViewModelFactoryImpl and the MenuAdapter take as a parameter. The layout manager
 * is built from the fragment. Four static objects forward to the provide methods, and MenuInjector
 * writes each result into the matching lateinit field. The view model must exist before the
 * factory or the adapter.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class MenuFragment : Fragment() {
    @Inject lateinit var viewModel: MenuViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built from the fragment's own context, while the adapter receives its Context as a
     * parameter.
     */
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: MenuAdapter
}

/**
 * Keeps only the context and view model it was constructed with.
 */
class MenuAdapter(val context: Context, val viewModel: MenuViewModel)

class MenuViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface MenuSubcomponent : AndroidInjector<MenuFragment> {
    abstract class Builder : AndroidInjector.Builder<MenuFragment>()
}

class MenuModule {
    /**
     * requireContext throws IllegalStateException unless the fragment is attached, so this
     * provider needs an attached fragment.
     */
    fun provideLayoutManager(fragment: MenuFragment) = LinearLayoutManager(fragment.requireContext())
    /**
     * The context is a separate argument, not taken from the fragment, so it may differ from the
     * layout manager's.
     */
    fun provideAdapter(context: Context, viewModel: MenuViewModel) = MenuAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = MenuViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: MenuViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object MenuInjector {
    @JvmStatic fun injectViewModel(target: MenuFragment, value: MenuViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: MenuFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: MenuFragment, value: LinearLayoutManager) { target.layoutManager = value }
    /**
     * Plain setter, and calling it again replaces the earlier adapter.
     */
    @JvmStatic fun injectAdapter(target: MenuFragment, value: MenuAdapter) { target.adapter = value }
}

object MenuLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: MenuModule, fragment: MenuFragment) = module.provideLayoutManager(fragment)
}

object MenuAdapterFactory {
    @JvmStatic fun provideAdapter(module: MenuModule, context: Context, viewModel: MenuViewModel) = module.provideAdapter(context, viewModel)
}

object MenuFactory {
    @JvmStatic fun provideViewModel(module: MenuModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object MenuViewFactory {
    @JvmStatic fun provideViewModelFactory(module: MenuModule, viewModel: MenuViewModel) = module.provideViewModelFactory(viewModel)
}
