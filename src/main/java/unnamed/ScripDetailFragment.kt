/*
 * Supplies a ScripDetailFragment with a ScripDetailViewModel, a ViewModelProvider.Factory and a
 * ScripDetailAdapter. ScripDetailModule builds the view model from a DataManager and a
 * SchedulerProvider. Both the factory and the adapter are built from that view model, so it has to
 * be created first. Three forwarding objects call the module, and ScripDetailInjector assigns each
 * result to its lateinit field on the fragment.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ScripDetailFragment : Fragment() {
    @Inject lateinit var viewModel: ScripDetailViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * lateinit like the other two fields; any read before injectAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var adapter: ScripDetailAdapter
}

/**
 * Holds the view model together with a Context, so it must be built after the view model.
 */
class ScripDetailAdapter(val viewModel: ScripDetailViewModel, val context: Context)

class ScripDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ScripDetailSubcomponent : AndroidInjector<ScripDetailFragment> {
    abstract class Builder : AndroidInjector.Builder<ScripDetailFragment>()
}

class ScripDetailModule {
    /**
     * The adapter is handed the view model it is given here; nothing in this module checks that it
     * is the same instance the factory wraps.
     */
    fun provideAdapter(viewModel: ScripDetailViewModel, context: Context) = ScripDetailAdapter(viewModel, context)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ScripDetailViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ScripDetailViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ScripDetailInjector {
    @JvmStatic fun injectViewModel(target: ScripDetailFragment, value: ScripDetailViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ScripDetailFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ScripDetailFragment, value: ScripDetailAdapter) { target.adapter = value }
}

object ScripDetailAdapterFactory {
    @JvmStatic fun provideAdapter(module: ScripDetailModule, viewModel: ScripDetailViewModel, context: Context) = module.provideAdapter(viewModel, context)
}

object ScripDetailFactory {
    @JvmStatic fun provideViewModel(module: ScripDetailModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ScripDetailViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ScripDetailModule, viewModel: ScripDetailViewModel) = module.provideViewModelFactory(viewModel)
}
