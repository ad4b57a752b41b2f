package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ScripFragment : Fragment() {
    @Inject lateinit var viewModel: ScripViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: ScripAdapter
}

class ScripAdapter(val context: Context, val viewModel: ScripViewModel)

class ScripViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ScripSubcomponent : AndroidInjector<ScripFragment> {
    abstract class Builder : AndroidInjector.Builder<ScripFragment>()
}

class ScripModule {
    fun provideAdapter(context: Context, viewModel: ScripViewModel) = ScripAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ScripViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ScripViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ScripInjector {
    @JvmStatic fun injectViewModel(target: ScripFragment, value: ScripViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ScripFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ScripFragment, value: ScripAdapter) { target.adapter = value }
}

object ScripAdapterFactory {
    @JvmStatic fun provideAdapter(module: ScripModule, context: Context, viewModel: ScripViewModel) = module.provideAdapter(context, viewModel)
}

object ScripFactory {
    @JvmStatic fun provideViewModel(module: ScripModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ScripViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ScripModule, viewModel: ScripViewModel) = module.provideViewModelFactory(viewModel)
}
