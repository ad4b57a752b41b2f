package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.solnonex.xts.data.models.alert.AlertDetails
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class AlertFragment : Fragment() {
    @Inject lateinit var viewModel: AlertViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: AlertAdapter
}

class AlertAdapter(val viewModel: AlertViewModel, val context: Context) : ItemListAdapter<AlertDetails>()

class AlertViewModel(val context: Context, dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface AlertSubcomponent : AndroidInjector<AlertFragment> {
    abstract class Builder : AndroidInjector.Builder<AlertFragment>()
}

class AlertModule {
    fun provideAdapter(viewModel: AlertViewModel, context: Context) = AlertAdapter(viewModel, context)
    fun provideViewModel(context: Context, dataManager: DataManager, schedulerProvider: SchedulerProvider) = AlertViewModel(context, dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: AlertViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object AlertInjector {
    @JvmStatic fun injectViewModel(target: AlertFragment, value: AlertViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: AlertFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: AlertFragment, value: AlertAdapter) { target.adapter = value }
}

object AlertAdapterFactory {
    @JvmStatic fun provideAdapter(module: AlertModule, viewModel: AlertViewModel, context: Context) = module.provideAdapter(viewModel, context)
}

object AlertFactory {
    @JvmStatic fun provideViewModel(module: AlertModule, context: Context, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(context, dataManager, schedulerProvider)
}

object AlertViewFactory {
    @JvmStatic fun provideViewModelFactory(module: AlertModule, viewModel: AlertViewModel) = module.provideViewModelFactory(viewModel)
}
