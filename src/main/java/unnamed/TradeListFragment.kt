/*
 * Wires the trade list screen for injection. TradeListModule builds the view model, the adapter,
 * the layout manager and a ViewModelProvider.Factory. The four Factory objects each forward to one
 * module method, and TradeListInjector writes each result into the matching field of
 * TradeListFragment. The view model must exist before the adapter and the factory, since both take
 * it. The factory wraps that same instance, so the fragment's viewModel and what the factory hands
 * out are one object.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class TradeListFragment : Fragment() {
    /**
     * Reading any of these four fields before injection makes lateinit throw
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: TradeListViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: TradeListAdapter
}

class TradeListAdapter(val context: Context, val viewModel: TradeListViewModel)

class TradeListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface TradeListSubcomponent : AndroidInjector<TradeListFragment> {
    abstract class Builder : AndroidInjector.Builder<TradeListFragment>()
}

class TradeListModule {
    /**
     * requireContext throws IllegalStateException unless the fragment is attached, so this must
     * run after the fragment is added. The layout manager gets the default vertical orientation.
     */
    fun provideLayoutManager(fragment: TradeListFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideAdapter(context: Context, viewModel: TradeListViewModel) = TradeListAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = TradeListViewModel(dataManager, schedulerProvider)
    /**
     * If this factory is asked for a class the view model is not an instance of,
     * ViewModelFactoryImpl.create fails its require check.
     */
    fun provideViewModelFactory(viewModel: TradeListViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object TradeListInjector {
    @JvmStatic fun injectViewModel(target: TradeListFragment, value: TradeListViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: TradeListFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: TradeListFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: TradeListFragment, value: TradeListAdapter) { target.adapter = value }
}

object TradeListLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: TradeListModule, fragment: TradeListFragment) = module.provideLayoutManager(fragment)
}

object TradeListAdapterFactory {
    @JvmStatic fun provideAdapter(module: TradeListModule, context: Context, viewModel: TradeListViewModel) = module.provideAdapter(context, viewModel)
}

object TradeListFactory {
    @JvmStatic fun provideViewModel(module: TradeListModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object TradeListViewFactory {
    @JvmStatic fun provideViewModelFactory(module: TradeListModule, viewModel: TradeListViewModel) = module.provideViewModelFactory(viewModel)
}
