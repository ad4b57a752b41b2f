/*
 * Hands the scrip search fragment its three collaborators. ScripFactory builds the view model.
 * ScripViewFactory and ScripAdapterFactory build the view-model factory and the adapter from that
 * same view model. ScripInjector then writes each one into the fragment's fields.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector

// The graph's Scrip subcomponent: it injects AddScripContractFragment, the scrip search, with its view
// model, view-model factory and result adapter (ScripAdapter), made by AddScriptOrContractModule.

interface ScripSubcomponent : AndroidInjector<AddScripContractFragment> {
    abstract class Builder : AndroidInjector.Builder<AddScripContractFragment>()
}

/**
 * Each setter assigns one lateinit field of the fragment. Until it runs, reading that field throws
 * UninitializedPropertyAccessException.
 */
object ScripInjector {
    @JvmStatic fun injectViewModel(target: AddScripContractFragment, value: AddScriptOrContractViewModel) { target.addScriptViewModel = value }
    @JvmStatic fun injectViewModelFactory(target: AddScripContractFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: AddScripContractFragment, value: ScripAdapter) { target.scripAdapter = value }
}

object ScripAdapterFactory {
    /**
     * Takes the context before the view model, the same order as the module method it forwards to.
     */
    @JvmStatic fun provideAdapter(module: AddScriptOrContractModule, context: Context, viewModel: AddScriptOrContractViewModel) = module.provideAdapter(context, viewModel)
}

object ScripFactory {
    @JvmStatic fun provideViewModel(module: AddScriptOrContractModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ScripViewFactory {
    @JvmStatic fun provideViewModelFactory(module: AddScriptOrContractModule, viewModel: AddScriptOrContractViewModel) = module.provideViewModelFactory(viewModel)
}
