/*
 * Dagger wiring for the quote screen. QuoteModule builds a QuoteViewModel from the DataManager and
 * schedulers and wraps a view model in a ViewModelFactoryImpl. QuoteFactory and QuoteViewFactory
 * forward to those two module methods, and QuoteInjector writes their results into the fragment's
 * quoteViewModel and viewModelFactory fields.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector

interface QuoteSubcomponent : AndroidInjector<QuoteFragment> {
    abstract class Builder : AndroidInjector.Builder<QuoteFragment>()
}

class QuoteModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = QuoteViewModel(dataManager, schedulerProvider)
    /**
     * The factory hands out only the instance passed here, whatever class it is asked for.
     */
    fun provideViewModelFactory(viewModel: QuoteViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object QuoteInjector {
    @JvmStatic fun injectViewModel(target: QuoteFragment, value: QuoteViewModel) { target.quoteViewModel = value }
    @JvmStatic fun injectViewModelFactory(target: QuoteFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object QuoteFactory {
    @JvmStatic fun provideViewModel(module: QuoteModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object QuoteViewFactory {
    @JvmStatic fun provideViewModelFactory(module: QuoteModule, viewModel: QuoteViewModel) = module.provideViewModelFactory(viewModel)
}
