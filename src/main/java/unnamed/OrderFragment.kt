package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class OrderFragment : Fragment() {
    @Inject lateinit var viewModel: OrderViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class OrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface OrderSubcomponent : AndroidInjector<OrderFragment> {
    abstract class Builder : AndroidInjector.Builder<OrderFragment>()
}

class OrderModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = OrderViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: OrderViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object OrderInjector {
    @JvmStatic fun injectViewModel(target: OrderFragment, value: OrderViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: OrderFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object OrderFactory {
    @JvmStatic fun provideViewModel(module: OrderModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object OrderViewFactory {
    @JvmStatic fun provideViewModelFactory(module: OrderModule, viewModel: OrderViewModel) = module.provideViewModelFactory(viewModel)
}
