/*
 * Gives the group screen one dependency: GroupModule builds a GroupViewModel, GroupFactory
 * forwards to that method, and GroupInjector writes the result into GroupFragment's only injected
 * field.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class GroupFragment : Fragment() {
    /**
     * This lateinit field throws UninitializedPropertyAccessException if it is read before
     * GroupInjector sets it.
     */
    @Inject lateinit var viewModel: GroupViewModel
}

class GroupViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface GroupSubcomponent : AndroidInjector<GroupFragment> {
    abstract class Builder : AndroidInjector.Builder<GroupFragment>()
}

class GroupModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = GroupViewModel(dataManager, schedulerProvider)
}

object GroupInjector {
    @JvmStatic fun injectViewModel(target: GroupFragment, value: GroupViewModel) { target.viewModel = value }
}

object GroupFactory {
    @JvmStatic fun provideViewModel(module: GroupModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
