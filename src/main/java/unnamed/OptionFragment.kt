/*
 * Supplies the option list screen with four injected objects: a view model, a
 * ViewModelProvider.Factory wrapping a view model, a LinearLayoutManager, and an OptionAdapter
 * that holds a context and a view model. Each Factory object forwards one call to OptionModule,
 * and OptionInjector stores each result in its matching lateinit field. Both the factory and the
 * adapter take an OptionViewModel, so a view model has to be provided before either of them.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class OptionFragment : Fragment() {
    @Inject lateinit var viewModel: OptionViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: OptionAdapter
}

class OptionViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

/**
 * Only keeps the context and view model it is given; it declares no other members.
 */
class OptionAdapter(val context: Context, val viewModel: OptionViewModel)

interface OptionSubcomponent : AndroidInjector<OptionFragment> {
    abstract class Builder : AndroidInjector.Builder<OptionFragment>()
}

class OptionModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = OptionViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: OptionViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this may
     * only run once the fragment has a context. The one-argument LinearLayoutManager lays items
     * out vertically.
     */
    fun provideLayoutManager(fragment: OptionFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideAdapter(context: Context, viewModel: OptionViewModel) = OptionAdapter(context, viewModel)
}

object OptionInjector {
    @JvmStatic fun injectViewModel(target: OptionFragment, value: OptionViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: OptionFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: OptionFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: OptionFragment, value: OptionAdapter) { target.adapter = value }
}

object OptionFactory {
    @JvmStatic fun provideViewModel(module: OptionModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object OptionViewFactory {
    @JvmStatic fun provideViewModelFactory(module: OptionModule, viewModel: OptionViewModel) = module.provideViewModelFactory(viewModel)
}

object OptionLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: OptionModule, fragment: OptionFragment) = module.provideLayoutManager(fragment)
}

object OptionAdapterFactory {
    @JvmStatic fun provideAdapter(module: OptionModule, context: Context, viewModel: OptionViewModel) = module.provideAdapter(context, viewModel)
}
