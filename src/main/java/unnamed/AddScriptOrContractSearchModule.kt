/*
 * Builds the search screen's parts: a view model from a DataManager and SchedulerProvider, a
 * ViewModelFactoryImpl that wraps it, a layout manager and a search adapter.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class AddScriptOrContractSearchModule {
    fun provideSearchViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): AddScriptOrContractSearchViewModel {
        return AddScriptOrContractSearchViewModel(dataManager, schedulerProvider)
    }

    fun provideSearchViewModelFactory(addScriptOrContractSearchViewModel: AddScriptOrContractSearchViewModel): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(addScriptOrContractSearchViewModel)
    }

    /**
     * requireContext throws when the search fragment is not attached.
     */
    fun provideSearchLayoutManager(searchFragment: SearchFragment): LinearLayoutManager =
        LinearLayoutManager(searchFragment.requireContext())

    /**
     * The context may be null and is passed to the adapter unchanged; the adapter's two lists
     * start empty and are separate lists.
     */
    fun provideSearchAdapter(
        context: Context?,
        addScriptOrContractSearchViewModel: AddScriptOrContractSearchViewModel
    ): OptionCalculatorSearchAdapter =
        OptionCalculatorSearchAdapter(context, mutableListOf(), addScriptOrContractSearchViewModel, mutableListOf())
}
