/*
 * Builds and injects ItemFragment's three dependencies. ItemModule creates an ItemViewModel from a
 * DataManager and a SchedulerProvider, an ItemAdapter holding a context and a view model, and a
 * ViewModelFactoryImpl around a view model. The factory objects forward to those module methods,
 * and ItemInjector assigns the results to the fragment's lateinit fields. The adapter and the
 * factory both take a view model, so it is made first.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ItemFragment : Fragment() {
    @Inject lateinit var viewModel: ItemViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Unset until ItemInjector.injectAdapter runs; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var adapter: ItemAdapter
}

/**
 * Keeps both constructor arguments as public read-only properties.
 */
class ItemAdapter(val context: Context, val viewModel: ItemViewModel)

class ItemViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ItemSubcomponent : AndroidInjector<ItemFragment> {
    abstract class Builder : AndroidInjector.Builder<ItemFragment>()
}

class ItemModule {
    fun provideAdapter(context: Context, viewModel: ItemViewModel) = ItemAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ItemViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ItemViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ItemInjector {
    @JvmStatic fun injectViewModel(target: ItemFragment, value: ItemViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ItemFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ItemFragment, value: ItemAdapter) { target.adapter = value }
}

object ItemAdapterFactory {
    @JvmStatic fun provideAdapter(module: ItemModule, context: Context, viewModel: ItemViewModel) = module.provideAdapter(context, viewModel)
}

object ItemFactory {
    @JvmStatic fun provideViewModel(module: ItemModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ItemViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ItemModule, viewModel: ItemViewModel) = module.provideViewModelFactory(viewModel)
}
