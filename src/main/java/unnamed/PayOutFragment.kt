/*
 * Injection wiring for the payout screen. PayOutFactory asks a PayOutModule's
 * providePayOutViewModel for a PayOutViewModel, and PayOutInjector stores that view model in the
 * fragment's lateinit field, which must be set before anything reads it.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class PayOutFragment : Fragment() {
    @Inject lateinit var viewModel: PayOutViewModel
}

class PayOutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface PayOutSubcomponent : AndroidInjector<PayOutFragment> {
    abstract class Builder : AndroidInjector.Builder<PayOutFragment>()
}

object PayOutInjector {
    @JvmStatic fun injectViewModel(target: PayOutFragment, value: PayOutViewModel) { target.viewModel = value }
}

object PayOutFactory {
    @JvmStatic fun provideViewModel(module: PayOutModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.providePayOutViewModel(dataManager, schedulerProvider)
}
