package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class GridFragment : Fragment() {
    @Inject lateinit var viewModel: GridViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: GridAdapter
}

class GridAdapter(val context: Context, val viewModel: GridViewModel)

class GridViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface GridSubcomponent : AndroidInjector<GridFragment> {
    abstract class Builder : AndroidInjector.Builder<GridFragment>()
}

class GridModule {
    fun provideLayoutManager(fragment: GridFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideAdapter(context: Context, viewModel: GridViewModel) = GridAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = GridViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: GridViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object GridInjector {
    @JvmStatic fun injectViewModel(target: GridFragment, value: GridViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: GridFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: GridFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: GridFragment, value: GridAdapter) { target.adapter = value }
}

object GridLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: GridModule, fragment: GridFragment) = module.provideLayoutManager(fragment)
}

object GridAdapterFactory {
    @JvmStatic fun provideAdapter(module: GridModule, context: Context, viewModel: GridViewModel) = module.provideAdapter(context, viewModel)
}

object GridFactory {
    @JvmStatic fun provideViewModel(module: GridModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object GridViewFactory {
    @JvmStatic fun provideViewModelFactory(module: GridModule, viewModel: GridViewModel) = module.provideViewModelFactory(viewModel)
}
