/*
 * Supplies a fragment with its view model, a ViewModelProvider factory, a LinearLayoutManager and
 * an adapter. CardModule builds each object. The Card*Factory objects only forward their arguments
 * to the matching module method, and CardInjector writes the results into the fragment's lateinit
 * fields. The adapter and the factory both take a CardViewModel, so the view model has to be built
 * before them. The layout manager needs the fragment to be attached already.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Every field is lateinit and set by CardInjector, so reading one before injection throws
 * UninitializedPropertyAccessException.
 */
class CardFragment : Fragment() {
    @Inject lateinit var viewModel: CardViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: CardAdapter
}

/**
 * Takes the context first and the view model second; CardModule.provideAdapter passes them in that
 * order.
 */
class CardAdapter(val context: Context, val viewModel: CardViewModel)

class CardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface CardSubcomponent : AndroidInjector<CardFragment> {
    abstract class Builder : AndroidInjector.Builder<CardFragment>()
}

class CardModule {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this can
     * run only after attachment.
     */
    fun provideLayoutManager(fragment: CardFragment) = LinearLayoutManager(fragment.requireContext())
    fun provideAdapter(context: Context, viewModel: CardViewModel) = CardAdapter(context, viewModel)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = CardViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: CardViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
}

object CardInjector {
    @JvmStatic fun injectViewModel(target: CardFragment, value: CardViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: CardFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: CardFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: CardFragment, value: CardAdapter) { target.adapter = value }
}

object CardLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: CardModule, fragment: CardFragment) = module.provideLayoutManager(fragment)
}

object CardAdapterFactory {
    @JvmStatic fun provideAdapter(module: CardModule, context: Context, viewModel: CardViewModel) = module.provideAdapter(context, viewModel)
}

object CardFactory {
    @JvmStatic fun provideViewModel(module: CardModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object CardViewFactory {
    @JvmStatic fun provideViewModelFactory(module: CardModule, viewModel: CardViewModel) = module.provideViewModelFactory(viewModel)
}
