/*
 * Wires the calculator screen for dagger-android. CalcModule makes a CalcViewModel, then an
 * adapter and a factory that both take that view model. The three factory objects call the
 * module's methods, and CalcInjector stores the view model, the factory and the adapter in the
 * fragment's lateinit fields.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

class CalcFragment : Fragment() {
    /**
     * Each of the three fields throws UninitializedPropertyAccessException if read before its
     * CalcInjector method sets it.
     */
    @Inject lateinit var viewModel: CalcViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: CalcAdapter
}

class CalcAdapter(val viewModel: CalcViewModel, val context: Context)

class CalcViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface CalcSubcomponent : AndroidInjector<CalcFragment> {
    abstract class Builder : AndroidInjector.Builder<CalcFragment>()
}

class CalcModule {
    /**
     * Declared before provideViewModel, yet it needs that method's result, as
     * provideViewModelFactory does.
     */
    fun provideAdapter(viewModel: CalcViewModel, context: Context) = CalcAdapter(viewModel, context)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = CalcViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: CalcViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object CalcInjector {
    @JvmStatic fun injectViewModel(target: CalcFragment, value: CalcViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: CalcFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: CalcFragment, value: CalcAdapter) { target.adapter = value }
}

object CalcAdapterFactory {
    @JvmStatic fun provideAdapter(module: CalcModule, viewModel: CalcViewModel, context: Context) = module.provideAdapter(viewModel, context)
}

object CalcFactory {
    @JvmStatic fun provideViewModel(module: CalcModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object CalcViewFactory {
    @JvmStatic fun provideViewModelFactory(module: CalcModule, viewModel: CalcViewModel) = module.provideViewModelFactory(viewModel)
}
