/*
 * Supplies a fragment with a view model, a ViewModelProvider factory, a LinearLayoutManager and an
 * adapter. ContractModule constructs each one, and the four Contract*Factory objects forward their
 * arguments unchanged to the matching module method. ContractInjector then writes every result
 * into the fragment's lateinit fields. The adapter and the factory both take a ContractViewModel,
 * so it has to be provided before either. The layout manager reads the fragment's context, so it
 * needs an attached fragment.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Each field throws UninitializedPropertyAccessException if it is read before ContractInjector has
 * assigned it.
 */
class ContractFragment : Fragment() {
    @Inject lateinit var viewModel: ContractViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: ContractAdapter
}

/**
 * The parameter order is context, then view model, and ContractModule.provideAdapter passes them
 * the same way.
 */
class ContractAdapter(val context: Context, val viewModel: ContractViewModel)

class ContractViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface ContractSubcomponent : AndroidInjector<ContractFragment> {
    abstract class Builder : AndroidInjector.Builder<ContractFragment>()
}

class ContractModule {
    fun provideAdapter(context: Context, viewModel: ContractViewModel) = ContractAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ContractViewModel(dataManager, schedulerProvider)
    /**
     * requireContext throws IllegalStateException on a detached fragment, so this provider must
     * run after attachment.
     */
    fun provideLayoutManager(fragment: ContractFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideViewModelFactory(viewModel: ContractViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ContractInjector {
    @JvmStatic fun injectViewModel(target: ContractFragment, value: ContractViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ContractFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: ContractFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: ContractFragment, value: ContractAdapter) { target.adapter = value }
}

object ContractAdapterFactory {
    @JvmStatic fun provideAdapter(module: ContractModule, context: Context, viewModel: ContractViewModel) = module.provideAdapter(context, viewModel)
}

object ContractFactory {
    @JvmStatic fun provideViewModel(module: ContractModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ContractLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: ContractModule, fragment: ContractFragment) = module.provideLayoutManager(fragment)
}

object ContractViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ContractModule, viewModel: ContractViewModel) = module.provideViewModelFactory(viewModel)
}
