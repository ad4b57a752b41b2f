package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class ManageFragment : Fragment() {
    @Inject lateinit var viewModel: ManageViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: ManageAdapter
}

class ManageAdapter(val context: Context, val viewModel: ManageViewModel)

class ManageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ManageSubcomponent : AndroidInjector<ManageFragment> {
    abstract class Builder : AndroidInjector.Builder<ManageFragment>()
}

class ManageModule {
    fun provideAdapter(context: Context, viewModel: ManageViewModel) = ManageAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ManageViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ManageViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ManageInjector {
    @JvmStatic fun injectViewModel(target: ManageFragment, value: ManageViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ManageFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ManageFragment, value: ManageAdapter) { target.adapter = value }
}

object ManageAdapterFactory {
    @JvmStatic fun provideAdapter(module: ManageModule, context: Context, viewModel: ManageViewModel) = module.provideAdapter(context, viewModel)
}

object ManageFactory {
    @JvmStatic fun provideViewModel(module: ManageModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ManageViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ManageModule, viewModel: ManageViewModel) = module.provideViewModelFactory(viewModel)
}
