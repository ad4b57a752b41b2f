package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector

// The graph's Manage row: the manage-indices screen with its view model, the view model's factory
// and its list adapter.

interface ManageSubcomponent : AndroidInjector<IndicesManageFragment> {
    abstract class Builder : AndroidInjector.Builder<IndicesManageFragment>()
}

class ManageModule {
    fun provideAdapter(context: Context, viewModel: IndicesManageViewModel) = IndicesManageAdapter(ArrayList(), context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = IndicesManageViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: IndicesManageViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ManageInjector {
    @JvmStatic fun injectViewModel(target: IndicesManageFragment, value: IndicesManageViewModel) { target.indicesManageViewModel = value }
    @JvmStatic fun injectViewModelFactory(target: IndicesManageFragment, value: ViewModelProvider.Factory) { target.mViewModelFactory = value }
    @JvmStatic fun injectAdapter(target: IndicesManageFragment, value: IndicesManageAdapter) { target.indicesManageAdapter = value }
}

object ManageAdapterFactory {
    @JvmStatic fun provideAdapter(module: ManageModule, context: Context, viewModel: IndicesManageViewModel) = module.provideAdapter(context, viewModel)
}

object ManageFactory {
    @JvmStatic fun provideViewModel(module: ManageModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ManageViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ManageModule, viewModel: IndicesManageViewModel) = module.provideViewModelFactory(viewModel)
}
