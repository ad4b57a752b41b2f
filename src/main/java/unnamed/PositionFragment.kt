/*
 * Supplies the position screen with a view model, a factory wrapping a view model, and a
 * PositionAdapter. PositionModule creates each object, and PositionAdapterFactory, PositionFactory
 * and PositionViewFactory each forward one call to it. PositionInjector assigns the results to the
 * fragment's lateinit fields. The adapter and the factory both take a PositionViewModel, so a view
 * model is provided before them.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class PositionFragment : Fragment() {
    @Inject lateinit var viewModel: PositionViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: PositionAdapter
}

/**
 * Besides a context and a view model, it keeps the fragment it is given, so it holds a reference
 * to that fragment for as long as the adapter lives.
 */
class PositionAdapter(val context: Context, val fragment: PositionFragment, val viewModel: PositionViewModel)

class PositionViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PositionSubcomponent : AndroidInjector<PositionFragment> {
    abstract class Builder : AndroidInjector.Builder<PositionFragment>()
}

class PositionModule {
    /**
     * Needs the fragment instance as an argument, so the adapter can only be built once that
     * fragment exists.
     */
    fun provideAdapter(context: Context, fragment: PositionFragment, viewModel: PositionViewModel) = PositionAdapter(context, fragment, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PositionViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: PositionViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object PositionInjector {
    @JvmStatic fun injectViewModel(target: PositionFragment, value: PositionViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: PositionFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: PositionFragment, value: PositionAdapter) { target.adapter = value }
}

object PositionAdapterFactory {
    @JvmStatic fun provideAdapter(module: PositionModule, context: Context, fragment: PositionFragment, viewModel: PositionViewModel) = module.provideAdapter(context, fragment, viewModel)
}

object PositionFactory {
    @JvmStatic fun provideViewModel(module: PositionModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object PositionViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PositionModule, viewModel: PositionViewModel) = module.provideViewModelFactory(viewModel)
}
