/*
 * GridModule builds the pieces for IndicesManageFragment. The IndicesManageViewModel comes from
 * the data manager and scheduler provider, and the factory and adapter each take that view model
 * as input. The layout manager comes from the attached fragment. Each of the four Grid*Factory
 * objects forwards to one module method. GridInjector writes the results into fields whose names
 * differ from the provider names.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector

// The graph's Grid subcomponent, the manage-indices screen's: its four injections (view model,
// factory, layout manager, list adapter) are that screen's four fields. (The Manage subcomponent
// holds the manage-watchlist screen.)

interface GridSubcomponent : AndroidInjector<IndicesManageFragment> {
    abstract class Builder : AndroidInjector.Builder<IndicesManageFragment>()
}

class GridModule {
    /**
     * Needs an attached fragment, because requireContext throws IllegalStateException otherwise.
     */
    fun provideLayoutManager(fragment: IndicesManageFragment) = LinearLayoutManager(fragment.requireContext())
    /**
     * Every adapter starts from its own new, empty ArrayList, so it begins with no items, and two
     * adapters built here never share a list.
     */
    fun provideAdapter(context: Context, viewModel: IndicesManageViewModel) = IndicesManageAdapter(ArrayList(), context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = IndicesManageViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: IndicesManageViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object GridInjector {
    /**
     * The view model goes into indicesManageViewModel, the factory into mViewModelFactory, the
     * layout manager into mLayoutManager and the adapter into indicesManageAdapter. Renaming any
     * of those fragment fields needs the matching setter here changed too.
     */
    @JvmStatic fun injectViewModel(target: IndicesManageFragment, value: IndicesManageViewModel) { target.indicesManageViewModel = value }
    @JvmStatic fun injectViewModelFactory(target: IndicesManageFragment, value: ViewModelProvider.Factory) { target.mViewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: IndicesManageFragment, value: LinearLayoutManager) { target.mLayoutManager = value }
    @JvmStatic fun injectAdapter(target: IndicesManageFragment, value: IndicesManageAdapter) { target.indicesManageAdapter = value }
}

object GridLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: GridModule, fragment: IndicesManageFragment) = module.provideLayoutManager(fragment)
}

object GridAdapterFactory {
    @JvmStatic fun provideAdapter(module: GridModule, context: Context, viewModel: IndicesManageViewModel) = module.provideAdapter(context, viewModel)
}

object GridFactory {
    @JvmStatic fun provideViewModel(module: GridModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object GridViewFactory {
    @JvmStatic fun provideViewModelFactory(module: GridModule, viewModel: IndicesManageViewModel) = module.provideViewModelFactory(viewModel)
}
