/*
 * Wires the toolbar screen with four injected pieces. ToolbarFactory has ToolbarModule build a
 * ToolbarViewModel. ToolbarViewFactory and ToolbarAdapterFactory build a view-model factory and a
 * ToolbarAdapter from that same instance. ToolbarLayoutFactory builds a LinearLayoutManager from
 * the fragment itself, and ToolbarInjector then sets each field.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * All four fields are lateinit and throw UninitializedPropertyAccessException if read before
 * ToolbarInjector sets them.
 */
class ToolbarFragment : Fragment() {
    @Inject lateinit var viewModel: ToolbarViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: ToolbarAdapter
}

class ToolbarAdapter(val context: Context, val viewModel: ToolbarViewModel)

class ToolbarViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ToolbarSubcomponent : AndroidInjector<ToolbarFragment> {
    abstract class Builder : AndroidInjector.Builder<ToolbarFragment>()
}

class ToolbarModule {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the layout
     * manager can only be built once the fragment has a context. It uses LinearLayoutManager's
     * default vertical orientation.
     */
    fun provideLayoutManager(fragment: ToolbarFragment) = LinearLayoutManager(fragment.requireContext())
    /**
     * Takes the context before the view model, the same order as ToolbarAdapter's constructor.
     */
    fun provideAdapter(context: Context, viewModel: ToolbarViewModel) = ToolbarAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ToolbarViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ToolbarViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ToolbarInjector {
    @JvmStatic fun injectViewModel(target: ToolbarFragment, value: ToolbarViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ToolbarFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: ToolbarFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: ToolbarFragment, value: ToolbarAdapter) { target.adapter = value }
}

object ToolbarLayoutFactory {
    /**
     * Needs the fragment instance itself rather than a Context, unlike the adapter factory.
     */
    @JvmStatic fun provideLayoutManager(module: ToolbarModule, fragment: ToolbarFragment) = module.provideLayoutManager(fragment)
}

object ToolbarAdapterFactory {
    @JvmStatic fun provideAdapter(module: ToolbarModule, context: Context, viewModel: ToolbarViewModel) = module.provideAdapter(context, viewModel)
}

object ToolbarFactory {
    @JvmStatic fun provideViewModel(module: ToolbarModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ToolbarViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ToolbarModule, viewModel: ToolbarViewModel) = module.provideViewModelFactory(viewModel)
}
