/*
 * Runs the manage-watchlist screen. On attach, dagger-android fills the three fields. When the
 * view is created, the fragment takes its view model from ViewModelProvider with the injected
 * factory, attaches itself as that model's view, and builds the list. It then asks for the groups,
 * which the model reports back through the ManageWatchlistView methods. Choosing a group pushes
 * the scrip search onto the back stack with the model's bundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The manage-watchlist screen (fragment_manage_watchlist, the graph's Manage subcomponent): the user's
 * watchlist groups in a WatchlistAdapter, renamed, deleted and added there; a chosen group opens
 * the scrip search that adds to it.
 */
class ManageFragment : Fragment(R.layout.fragment_manage_watchlist), ManageWatchlistView {
    @Inject lateinit var viewModel: ManageWatchlistViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var adapter: WatchlistAdapter

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are already set for the rest of the
        // lifecycle that follows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory's view model is the one the screen keeps; the list works on it too.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ManageWatchlistViewModel::class.java)
        // Must precede loadGroups, because the model reports through view?. calls and drops
        // results while it has no view.
        viewModel.attachView(this)
        // Replaces the injected adapter with one built on the provider's view model, so the rows
        // and the screen call the same instance.
        adapter = WatchlistAdapter(ArrayList(), requireContext(), viewModel)
        val list = view.findViewById<RecyclerView>(R.id.recyclerManageWatchlist)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Runs last, so the list already has its layout manager and adapter when showGroups
        // delivers the rows.
        viewModel.loadGroups()
    }

    /**
     * Each item comes from one server group, mapped as LatestItem(groupName, groupId,
     * !isEditable).
     */
    override fun showGroups(items: List<LatestItem>) {
        // Uses view?., so a result that arrives after the view is destroyed is skipped instead of
        // throwing.
        view?.findViewById<RecyclerView>(R.id.recyclerManageWatchlist)?.let { setLatestItems(it, items) }
    }

    /**
     * requireContext throws if a late error arrives after the fragment has been detached.
     */
    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The bundle carries navigationScreenName 200 (ADD_TO_GROUP_SCREEN), groupName and groupId.
     * For example, selecting "WATCHLIST 2" with id 7 passes 200, "WATCHLIST 2" and 7L.
     */
    override fun openGroup(bundle: Bundle) {
        // Replaces the content of R.id.container, tags the new fragment with its class name, and
        // adds the change to the back stack so Back returns to this screen.
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, AddScripContractFragment().apply { arguments = bundle }, AddScripContractFragment::class.java.name)
            .addToBackStack(null).commit()
    }
}

interface ManageSubcomponent : AndroidInjector<ManageFragment> {
    abstract class Builder : AndroidInjector.Builder<ManageFragment>()
}

class ManageModule {
    /**
     * Starts with an empty list; rows arrive later through showGroups.
     */
    fun provideAdapter(context: Context, viewModel: ManageWatchlistViewModel) = WatchlistAdapter(ArrayList(), context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ManageWatchlistViewModel(dataManager, schedulerProvider)
    /**
     * The factory is built around the module's view model, and onViewCreated obtains the screen's
     * model through it.
     */
    fun provideViewModelFactory(viewModel: ManageWatchlistViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object ManageInjector {
    @JvmStatic fun injectViewModel(target: ManageFragment, value: ManageWatchlistViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ManageFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectAdapter(target: ManageFragment, value: WatchlistAdapter) { target.adapter = value }
}

object ManageAdapterFactory {
    @JvmStatic fun provideAdapter(module: ManageModule, context: Context, viewModel: ManageWatchlistViewModel) = module.provideAdapter(context, viewModel)
}

object ManageFactory {
    @JvmStatic fun provideViewModel(module: ManageModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ManageViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ManageModule, viewModel: ManageWatchlistViewModel) = module.provideViewModelFactory(viewModel)
}
