/*
 * Builds the fund screen's four dependencies by hand. FundModule creates a FundViewModel and a
 * view-model factory from it. It also creates a LinearLayoutManager, which is vertical by default,
 * for the fragment's context, and a FundAdapter holding a context and the view model. Each of the
 * four Fund*Factory objects forwards to one module method, and FundInjector stores each result in
 * one of the fragment's four lateinit fields.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class FundFragment : Fragment() {
    @Inject lateinit var viewModel: FundViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var adapter: FundAdapter
}

class FundViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

/**
 * FundAdapter only keeps the context and view model it is given as read-only properties and
 * declares no members of its own.
 */
class FundAdapter(val context: Context, val viewModel: FundViewModel)

interface FundSubcomponent : AndroidInjector<FundFragment> {
    abstract class Builder : AndroidInjector.Builder<FundFragment>()
}

class FundModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = FundViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: FundViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context.
     * This provider may therefore run only after attachment, and the fragment has to exist before
     * the layout manager does.
     */
    fun provideLayoutManager(fragment: FundFragment) = LinearLayoutManager(fragment.requireContext())
    /**
     * The context arrives separately instead of being read from the fragment, so it need not be
     * the fragment's own. The adapter shares the same view model the factory is built from only if
     * the caller passes that instance.
     */
    fun provideAdapter(context: Context, viewModel: FundViewModel) = FundAdapter(context, viewModel)
}

object FundInjector {
    @JvmStatic fun injectViewModel(target: FundFragment, value: FundViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: FundFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    /**
     * These setters write the fields one at a time. A field left unset throws
     * UninitializedPropertyAccessException when it is first read.
     */
    @JvmStatic fun injectLayoutManager(target: FundFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectAdapter(target: FundFragment, value: FundAdapter) { target.adapter = value }
}

object FundFactory {
    @JvmStatic fun provideViewModel(module: FundModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object FundViewFactory {
    @JvmStatic fun provideViewModelFactory(module: FundModule, viewModel: FundViewModel) = module.provideViewModelFactory(viewModel)
}

object FundLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: FundModule, fragment: FundFragment) = module.provideLayoutManager(fragment)
}

object FundAdapterFactory {
    @JvmStatic fun provideAdapter(module: FundModule, context: Context, viewModel: FundViewModel) = module.provideAdapter(context, viewModel)
}
