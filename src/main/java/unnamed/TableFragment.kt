/*
 * Wires the table screen. TableFactory asks TableModule for a new TableViewModel, and
 * TableViewFactory builds a ViewModelProvider.Factory around that instance. TableInjector then
 * writes both into the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * These lateinit fields must be injected before use, or reading them throws
 * UninitializedPropertyAccessException.
 */
class TableFragment : Fragment() {
    @Inject lateinit var viewModel: TableViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class TableViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface TableSubcomponent : AndroidInjector<TableFragment> {
    abstract class Builder : AndroidInjector.Builder<TableFragment>()
}

class TableModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = TableViewModel(dataManager, schedulerProvider)
    /**
     * Built from a view model passed in, so provideViewModel must have run first.
     */
    fun provideViewModelFactory(viewModel: TableViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object TableInjector {
    @JvmStatic fun injectViewModel(target: TableFragment, value: TableViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: TableFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object TableFactory {
    @JvmStatic fun provideViewModel(module: TableModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object TableViewFactory {
    @JvmStatic fun provideViewModelFactory(module: TableModule, viewModel: TableViewModel) = module.provideViewModelFactory(viewModel)
}
