/*
 * UserProfileModule builds UserProfileViewModel from the DataManager and SchedulerProvider.
 * UserProfileFactory forwards to that method, and UserProfileInjector stores the result in the
 * fragment's viewModel field. Only the view model is injected, with no ViewModelProvider.Factory.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class UserProfileFragment : Fragment() {
    /**
     * Because this field is lateinit, reading it before UserProfileInjector runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: UserProfileViewModel
}

class UserProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface UserProfileSubcomponent : AndroidInjector<UserProfileFragment> {
    abstract class Builder : AndroidInjector.Builder<UserProfileFragment>()
}

class UserProfileModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = UserProfileViewModel(dataManager, schedulerProvider)
}

object UserProfileInjector {
    @JvmStatic fun injectViewModel(target: UserProfileFragment, value: UserProfileViewModel) { target.viewModel = value }
}

object UserProfileFactory {
    @JvmStatic fun provideViewModel(module: UserProfileModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
