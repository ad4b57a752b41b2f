/*
 * Supplies a ScreenFragment with five dependencies: a ScreenViewModel, a
 * ViewModelProvider.Factory, a LinearLayoutManager, a FooterAdapter and a ScreenAdapter.
 * ScreenModule builds each one. The view model comes first, because both the factory and
 * ScreenAdapter take it as a parameter. The layout manager and the footer adapter are built from
 * the fragment itself. One small object per dependency forwards to the module, and ScreenInjector
 * assigns each result to the matching lateinit field.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.AndroidInjector
import javax.inject.Inject

class ScreenFragment : Fragment() {
    @Inject lateinit var viewModel: ScreenViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built from the fragment's own context, so it can only be provided after the fragment is
     * attached.
     */
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var footerAdapter: FooterAdapter
    @Inject lateinit var adapter: ScreenAdapter
}

class ScreenViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

/**
 * Keeps a reference to the fragment it belongs to.
 */
class FooterAdapter(val fragment: ScreenFragment)

class ScreenAdapter(val context: Context, val viewModel: ScreenViewModel)

interface ScreenSubcomponent : AndroidInjector<ScreenFragment> {
    abstract class Builder : AndroidInjector.Builder<ScreenFragment>()
}

class ScreenModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ScreenViewModel(dataManager, schedulerProvider)
    fun provideViewModelFactory(viewModel: ScreenViewModel): ViewModelProvider.Factory = ViewModelFactoryImpl(viewModel)
    /**
     * requireContext throws IllegalStateException when the fragment is not attached to a context,
     * so this call must come after attachment.
     */
    fun provideLayoutManager(fragment: ScreenFragment) = LinearLayoutManager(fragment.requireContext())
    /**
     * Receives the very fragment it will be injected into, which ties the adapter's lifetime to
     * that fragment.
     */
    fun provideFooterAdapter(fragment: ScreenFragment) = FooterAdapter(fragment)
    /**
     * Takes the view model as a parameter, so provideViewModel must have produced it before the
     * adapter is built.
     */
    fun provideAdapter(context: Context, viewModel: ScreenViewModel) = ScreenAdapter(context, viewModel)
}

object ScreenInjector {
    @JvmStatic fun injectViewModel(target: ScreenFragment, value: ScreenViewModel) { target.viewModel = value }
    @JvmStatic fun injectViewModelFactory(target: ScreenFragment, value: ViewModelProvider.Factory) { target.viewModelFactory = value }
    @JvmStatic fun injectLayoutManager(target: ScreenFragment, value: LinearLayoutManager) { target.layoutManager = value }
    @JvmStatic fun injectFooterAdapter(target: ScreenFragment, value: FooterAdapter) { target.footerAdapter = value }
    @JvmStatic fun injectAdapter(target: ScreenFragment, value: ScreenAdapter) { target.adapter = value }
}

object ScreenFactory {
    @JvmStatic fun provideViewModel(module: ScreenModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object ScreenViewFactory {
    @JvmStatic fun provideViewModelFactory(module: ScreenModule, viewModel: ScreenViewModel) = module.provideViewModelFactory(viewModel)
}

object ScreenLayoutFactory {
    @JvmStatic fun provideLayoutManager(module: ScreenModule, fragment: ScreenFragment) = module.provideLayoutManager(fragment)
}

object ScreenFooterFactory {
    @JvmStatic fun provideFooterAdapter(module: ScreenModule, fragment: ScreenFragment) = module.provideFooterAdapter(fragment)
}

object ScreenAdapterFactory {
    @JvmStatic fun provideAdapter(module: ScreenModule, context: Context, viewModel: ScreenViewModel) = module.provideAdapter(context, viewModel)
}
