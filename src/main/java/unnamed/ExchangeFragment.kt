/*
 * Supplies ExchangeFragment with a view model, a ViewModelProvider factory and an adapter; unlike
 * CardFragment, it gets no layout manager. ExchangeModule constructs the three objects, and
 * ExchangeAdapterFactory, ExchangeFactory and ExchangeViewFactory pass their arguments straight to
 * the module. ExchangeInjector writes each result into the fragment's lateinit fields. The adapter
 * and the factory are both built from an ExchangeViewModel, so that view model is provided first.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Any of these fields read before ExchangeInjector assigns it throws
 * UninitializedPropertyAccessException.
 */
class ExchangeFragment : Fragment() {
    @Inject lateinit var viewModel: ExchangeViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: ExchangeAdapter
}

/**
 * The context comes first and the view model second, as in CardAdapter and unlike DetailAdapter.
 */
class ExchangeAdapter(val context: Context, val viewModel: ExchangeViewModel)

class ExchangeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ExchangeSubcomponent : AndroidInjector<ExchangeFragment> {
    abstract class Builder : AndroidInjector.Builder<ExchangeFragment>()
}

class ExchangeModule {
    fun provideAdapter(context: Context, viewModel: ExchangeViewModel) = ExchangeAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ExchangeViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ExchangeViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ExchangeInjector {
    @JvmStatic fun injectViewModel(target: ExchangeFragment, value: ExchangeViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ExchangeFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ExchangeFragment, value: ExchangeAdapter) { target.adapter = value }
}

object ExchangeAdapterFactory {
    @JvmStatic fun provideAdapter(module: ExchangeModule, context: Context, viewModel: ExchangeViewModel) = module.provideAdapter(context, viewModel)
}

object ExchangeFactory {
    @JvmStatic fun provideViewModel(module: ExchangeModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ExchangeViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ExchangeModule, viewModel: ExchangeViewModel) = module.provideViewModelFactory(viewModel)
}
