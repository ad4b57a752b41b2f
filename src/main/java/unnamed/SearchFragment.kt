/*
 * Wires the search screen. SearchModule builds a SearchViewModel over the data manager and
 * scheduler provider, then a view-model factory and a SearchAdapter that both hold that view
 * model. SearchInjector stores all three in the fragment. The view model must exist before the
 * other two are built, because each takes it as an argument.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Each field stays unset until SearchInjector runs. Reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class SearchFragment : Fragment() {
    @Inject lateinit var viewModel: SearchViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: SearchAdapter
}

class SearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

/**
 * Takes the view model first and the context second, the reverse of SettingsAdapter and
 * ToolbarAdapter.
 */
class SearchAdapter(val viewModel: SearchViewModel, val context: Context)

interface SearchSubcomponent : AndroidInjector<SearchFragment> {
    abstract class Builder : AndroidInjector.Builder<SearchFragment>()
}

class SearchModule {
    /**
     * Constructs a new SearchViewModel on every call, so callers that need one shared instance
     * must pass the same result on.
     */
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SearchViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: SearchViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideAdapter(viewModel: SearchViewModel, context: Context) = SearchAdapter(viewModel, context)
}

object SearchInjector {
    @JvmStatic fun injectViewModel(target: SearchFragment, value: SearchViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: SearchFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: SearchFragment, value: SearchAdapter) { target.adapter = value }
}

object SearchFactory {
    @JvmStatic fun provideViewModel(module: SearchModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object SearchViewFactory {
    @JvmStatic fun provideViewModelFactory(module: SearchModule, viewModel: SearchViewModel) = module.provideViewModelFactory(viewModel)
}

object SearchAdapterFactory {
    @JvmStatic fun provideAdapter(module: SearchModule, viewModel: SearchViewModel, context: Context) = module.provideAdapter(viewModel, context)
}
