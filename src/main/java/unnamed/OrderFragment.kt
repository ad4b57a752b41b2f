/*
 * Builds the order screen and its injection wiring. OrderModule makes an OrderViewModel and a
 * factory around a given view model, OrderFactory and OrderViewFactory forward to those methods,
 * and OrderInjector stores both in the fragment. onCreateView builds its text only from the
 * arguments bundle and does not read either injected object.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * The order screen, opened from the quote screen with the instrument ("exchangeSegment",
 * "exchangeInstrumentID", "exchangeSegmentString") and the side ("OrderType" BUY or SELL). The order
 * form itself is not part of this program: the screen shows the order it was opened for.
 */
class OrderFragment : Fragment() {
    @Inject lateinit var viewModel: OrderViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        val args = requireArguments()
        return TextView(inflater.context).apply {
            // setPadding takes raw pixels, so the 32 is not scaled for screen density.
            setPadding(32, 32, 32, 32)
            // Missing keys do not fail here: getString yields null and getLong yields 0. For
            // example, with only OrderType "SELL" and exchangeInstrumentID 1594 set, the text
            // reads "SELL null 1594".
            text = "${args.getString("OrderType")} ${args.getString("exchangeSegmentString")} ${args.getLong("exchangeInstrumentID")}"
        }
    }
}

class OrderViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface OrderSubcomponent : AndroidInjector<OrderFragment> {
    abstract class Builder : AndroidInjector.Builder<OrderFragment>()
}

class OrderModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = OrderViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: OrderViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object OrderInjector {
    @JvmStatic fun injectViewModel(target: OrderFragment, value: OrderViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: OrderFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
}

object OrderFactory {
    @JvmStatic fun provideViewModel(module: OrderModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object OrderViewFactory {
    @JvmStatic fun provideViewModelFactory(module: OrderModule, viewModel: OrderViewModel) = module.provideViewModelFactory(viewModel)
}
