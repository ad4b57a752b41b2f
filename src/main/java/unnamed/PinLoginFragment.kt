package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class PinLoginFragment : Fragment() {
    @Inject lateinit var viewModel: PinLoginViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class PinLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PinLoginSubcomponent : AndroidInjector<PinLoginFragment> {
    abstract class Builder : AndroidInjector.Builder<PinLoginFragment>()
}

class PinLoginModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = PinLoginViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: PinLoginViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object PinLoginInjector {
    @JvmStatic fun injectViewModel(target: PinLoginFragment, value: PinLoginViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: PinLoginFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object PinLoginFactory {
    @JvmStatic fun provideViewModel(module: PinLoginModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object PinLoginViewFactory {
    @JvmStatic fun provideViewModelFactory(module: PinLoginModule, viewModel: PinLoginViewModel) = module.provideViewModelFactory(viewModel)
}
