/*
 * Supplies IndicesFragment's dependencies. IndicesModule builds the presenter, a view-model
 * factory around a given presenter, a LinearLayoutManager and an IndexSnapshotAdapter. The factory
 * objects forward to those module methods, and IndicesInjector writes the results into the
 * fragment's four fields. The adapter and the factory each take a presenter, so the presenter is
 * built first.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector

interface IndicesSubcomponent : AndroidInjector<IndicesFragment> {
    abstract class Builder : AndroidInjector.Builder<IndicesFragment>()
}

class IndicesModule {
    /**
     * Mode null selects the strip layout, whose taps open the indices list; the adapter starts
     * with no rows.
     */
    fun provideAdapter(context: Context, viewModel: IndexMarketDataPresenter) = IndexSnapshotAdapter(null, context, ArrayList(), viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = IndexMarketDataPresenter(dataManager, schedulerProvider)
    /**
     * requireContext throws IllegalStateException unless the fragment is attached, so this must
     * run after attachment.
     */
    fun provideLayoutManager(fragment: IndicesFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideViewModelFactory(viewModel: IndexMarketDataPresenter): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object IndicesInjector {
    @JvmStatic fun injectViewModel(target: IndicesFragment, value: IndexMarketDataPresenter) { target.indicesViewModel = value }
    @JvmStatic fun injectViewModelFactory(target: IndicesFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: IndicesFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: IndicesFragment, value: IndexSnapshotAdapter) { target.indicesAdapter = value }
}

object IndicesAdapterFactory {
    @JvmStatic fun provideAdapter(module: IndicesModule, context: Context, viewModel: IndexMarketDataPresenter) = module.provideAdapter(context, viewModel)
}

object IndicesFactory {
    @JvmStatic fun provideViewModel(module: IndicesModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object IndicesLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: IndicesModule, fragment: IndicesFragment) = module.provideLayoutManager(fragment)
}

object IndicesViewFactory {
    @JvmStatic fun provideViewModelFactory(module: IndicesModule, viewModel: IndexMarketDataPresenter) = module.provideViewModelFactory(viewModel)
}
