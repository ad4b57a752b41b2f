/*
 * Supplies DetailFragment with a view model, a ViewModelProvider factory around it and an adapter,
 * but no layout manager. DetailModule builds all three from the DataManager, SchedulerProvider and
 * Context it is given. DetailAdapterFactory, DetailFactory and DetailViewFactory just forward to
 * it, and DetailInjector stores each result in the fragment. The adapter and the factory both need
 * a DetailViewModel, so the view model is made first.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * All three fields are lateinit, so a read before DetailInjector assigns them throws.
 */
class DetailFragment : Fragment() {
    @Inject lateinit var viewModel: DetailViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: DetailAdapter
}

/**
 * Takes the view model first and the context second, the reverse of CardAdapter; the module and
 * DetailAdapterFactory keep this order.
 */
class DetailAdapter(val viewModel: DetailViewModel, val context: Context)

class DetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface DetailSubcomponent : AndroidInjector<DetailFragment> {
    abstract class Builder : AndroidInjector.Builder<DetailFragment>()
}

class DetailModule {
    fun provideAdapter(viewModel: DetailViewModel, context: Context) = DetailAdapter(viewModel, context)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = DetailViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: DetailViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object DetailInjector {
    @JvmStatic fun injectViewModel(target: DetailFragment, value: DetailViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: DetailFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: DetailFragment, value: DetailAdapter) { target.adapter = value }
}

object DetailAdapterFactory {
    @JvmStatic fun provideAdapter(module: DetailModule, viewModel: DetailViewModel, context: Context) = module.provideAdapter(viewModel, context)
}

object DetailFactory {
    @JvmStatic fun provideViewModel(module: DetailModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object DetailViewFactory {
    @JvmStatic fun provideViewModelFactory(module: DetailModule, viewModel: DetailViewModel) = module.provideViewModelFactory(viewModel)
}
