/*
 * Gives a ReportFragment a ReportViewModel, a ViewModelProvider.Factory and a ReportAdapter.
 * ReportModule creates all three: the view model from a DataManager and a SchedulerProvider, the
 * factory around that view model instance, and the adapter from a Context alone.
 * ReportAdapterFactory, ReportFactory and ReportViewFactory forward to the module, and
 * ReportInjector assigns each result to its field on the fragment.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ReportFragment : Fragment() {
    @Inject lateinit var viewModel: ReportViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Like the other two fields this is lateinit, so any read before injectAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var adapter: ReportAdapter
}

class ReportAdapter(val context: Context)

class ReportViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ReportSubcomponent : AndroidInjector<ReportFragment> {
    abstract class Builder : AndroidInjector.Builder<ReportFragment>()
}

class ReportModule {
    /**
     * The adapter needs neither the view model nor the factory, so it can be built before or after
     * them.
     */
    fun provideAdapter(context: Context) = ReportAdapter(context)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ReportViewModel(dataManager, schedulerProvider)
    /**
     * Takes the view model as a parameter, so provideViewModel has to run first.
     */
    fun provideViewModelFactory(viewModel: ReportViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ReportInjector {
    @JvmStatic fun injectViewModel(target: ReportFragment, value: ReportViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ReportFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ReportFragment, value: ReportAdapter) { target.adapter = value }
}

object ReportAdapterFactory {
    @JvmStatic fun provideAdapter(module: ReportModule, context: Context) = module.provideAdapter(context)
}

object ReportFactory {
    @JvmStatic fun provideViewModel(module: ReportModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ReportViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ReportModule, viewModel: ReportViewModel) = module.provideViewModelFactory(viewModel)
}
