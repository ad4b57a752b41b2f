/*
 * Builds the parts of a fragment's list screen: a view model from a DataManager and
 * SchedulerProvider, a ViewModelFactoryImpl that wraps that same view model, two adapters that
 * start with empty lists, and a layout manager for the fragment's context.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class AddScriptOrContractModule {

    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AddScriptOrContractViewModel {
        return AddScriptOrContractViewModel(dataManager, schedulerProvider)
    }

    fun provideListAdapter(fragmentAddScriptOrContract: AddScripContractFragment): ScripCategoryAdapter =
        ScripCategoryAdapter(mutableListOf(), fragmentAddScriptOrContract)

    fun provideViewModelFactory(addScriptOrContractViewModel: AddScriptOrContractViewModel): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(addScriptOrContractViewModel)
    }

    /**
     * requireContext throws if the fragment is not attached, so call this only after attachment.
     */
    fun provideLayoutManager(fragment: AddScripContractFragment): LinearLayoutManager =
        LinearLayoutManager(fragment.requireContext())

    fun provideAdapter(
        context: Context?,
        addScriptOrContractViewModel: AddScriptOrContractViewModel
    ): ScripAdapter {
        // The adapter needs the view model, so create the view model first; both lists start
        // empty.
        return ScripAdapter(context, mutableListOf(), addScriptOrContractViewModel, mutableListOf())
    }
}
