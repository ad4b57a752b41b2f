/*
 * Builds and hands out the log screen's objects by hand. LogModule creates a LogViewModel, and
 * both the ViewModelFactoryImpl and the LogAdapter take it as a parameter. The layout manager is
 * built from the fragment itself. The four static objects forward to the module's provide methods,
 * and LogInjector writes each result into its matching lateinit field. The view model must exist
 * before the factory or the adapter can be built.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class LogFragment : Fragment() {
    @Inject lateinit var viewModel: LogViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built from the fragment's own context, unlike the adapter, which gets its Context as a
     * parameter.
     */
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: LogAdapter
}

/**
 * Keeps only the context and view model it was constructed with.
 */
class LogAdapter(val context: Context, val viewModel: LogViewModel)

class LogViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface LogSubcomponent : AndroidInjector<LogFragment> {
    abstract class Builder : AndroidInjector.Builder<LogFragment>()
}

class LogModule {
    /**
     * requireContext throws IllegalStateException while the fragment is not attached, so this
     * provider only works once the fragment has an attached context.
     */
    fun provideLayoutManager(fragment: LogFragment) = LinearLayoutManager(fragment.requireContext())
    /**
     * The context comes in as a separate argument rather than from the fragment, so it may differ
     * from the layout manager's context.
     */
    fun provideAdapter(context: Context, viewModel: LogViewModel) = LogAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = LogViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: LogViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object LogInjector {
    @JvmStatic fun injectViewModel(target: LogFragment, value: LogViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: LogFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    /**
     * Like the other setters, this overwrites without checks, and calling it again replaces the
     * earlier value.
     */
    @JvmStatic fun injectLayoutManager(target: LogFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: LogFragment, value: LogAdapter) { target.adapter = value }
}

object LogLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: LogModule, fragment: LogFragment) = module.provideLayoutManager(fragment)
}

object LogAdapterFactory {
    @JvmStatic fun provideAdapter(module: LogModule, context: Context, viewModel: LogViewModel) = module.provideAdapter(context, viewModel)
}

object LogFactory {
    @JvmStatic fun provideViewModel(module: LogModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object LogViewFactory {
    @JvmStatic fun provideViewModelFactory(module: LogModule, viewModel: LogViewModel) = module.provideViewModelFactory(viewModel)
}
