/*
 * Supplies CodeFragment with a CodeViewModel and a ViewModelProvider factory made from it.
 * CodeModule constructs both objects, CodeViewFactory and CodeFactory simply forward to it, and
 * CodeInjector writes the results into the fragment's lateinit fields.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Reading either field before CodeInjector runs throws UninitializedPropertyAccessException.
 */
class CodeFragment : Fragment() {
    @Inject lateinit var viewModel: CodeViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
}

class CodeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface CodeSubcomponent : AndroidInjector<CodeFragment> {
    abstract class Builder : AndroidInjector.Builder<CodeFragment>()
}

class CodeModule {
    /**
     * This is declared before provideViewModel but needs that method's CodeViewModel, so the view
     * model still has to be built first.
     */
    fun provideViewModelFactory(viewModel: CodeViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = CodeViewModel(dataManager, schedulerProvider)
}

object CodeInjector {
    @JvmStatic fun injectViewModel(target: CodeFragment, value: CodeViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: CodeFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object CodeViewFactory {
    @JvmStatic fun provideViewModelFactory(module: CodeModule, viewModel: CodeViewModel) = module.provideViewModelFactory(viewModel)
}

object CodeFactory {
    @JvmStatic fun provideViewModel(module: CodeModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
