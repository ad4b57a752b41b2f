/*
 * Injection wiring for the order book screen. OrderBookModule creates an OrderBookViewModel from a
 * DataManager and a SchedulerProvider, and OrderBookFactory forwards to it. OrderBookInjector
 * assigns the result to the fragment's lateinit viewModel, which throws
 * UninitializedPropertyAccessException if read before that assignment.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class OrderBookFragment : Fragment() {
    @Inject lateinit var viewModel: OrderBookViewModel
}

class OrderBookViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface OrderBookSubcomponent : AndroidInjector<OrderBookFragment> {
    abstract class Builder : AndroidInjector.Builder<OrderBookFragment>()
}

class OrderBookModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = OrderBookViewModel(dataManager, schedulerProvider)
}

object OrderBookInjector {
    @JvmStatic fun injectViewModel(target: OrderBookFragment, value: OrderBookViewModel) { target.viewModel = value }
}

object OrderBookFactory {
    @JvmStatic fun provideViewModel(module: OrderBookModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
