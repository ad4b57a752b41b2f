/*
 * Wires the bottom sheet screen for dagger-android. BottomSheetModule makes one
 * BottomSheetViewModel and three adapters, each holding a view model and a Context. The four
 * factory objects call the module's methods, and BottomSheetInjector writes each result into the
 * matching lateinit field. Unlike the banner, basic, basket and calc screens, this fragment gets
 * no ViewModelProvider.Factory.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class BottomSheetFragment : Fragment() {
    /**
     * Every field here stays unset, and throws UninitializedPropertyAccessException on reading,
     * until its BottomSheetInjector method runs.
     */
    @Inject lateinit var viewModel: BottomSheetViewModel
    @Inject lateinit var adapter: BottomSheetAdapter
    @Inject lateinit var listAdapter: BottomSheetListAdapter
    @Inject lateinit var pagerAdapter: BottomSheetPagerAdapter
}

class BottomSheetListAdapter(val viewModel: BottomSheetViewModel, val context: Context)

class BottomSheetViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

class BottomSheetPagerAdapter(val viewModel: BottomSheetViewModel, val context: Context)

class BottomSheetAdapter(val viewModel: BottomSheetViewModel, val context: Context)

interface BottomSheetSubcomponent : AndroidInjector<BottomSheetFragment> {
    abstract class Builder : AndroidInjector.Builder<BottomSheetFragment>()
}

class BottomSheetModule {
    /**
     * Each adapter takes the view model as an argument, so provideViewModel's result must exist
     * before any of the three adapter methods run.
     */
    fun provideListAdapter(viewModel: BottomSheetViewModel, context: Context) = BottomSheetListAdapter(viewModel, context)
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = BottomSheetViewModel(dataManager, schedulerProvider)
    fun providePagerAdapter(viewModel: BottomSheetViewModel, context: Context) = BottomSheetPagerAdapter(viewModel, context)
    fun provideAdapter(viewModel: BottomSheetViewModel, context: Context) = BottomSheetAdapter(viewModel, context)
}

object BottomSheetInjector {
    /**
     * Each injector method sets one field, and none depends on another.
     */
    @JvmStatic fun injectViewModel(target: BottomSheetFragment, value: BottomSheetViewModel) { target.viewModel = value }
    @JvmStatic fun injectAdapter(target: BottomSheetFragment, value: BottomSheetAdapter) { target.adapter = value }
    @JvmStatic fun injectListAdapter(target: BottomSheetFragment, value: BottomSheetListAdapter) { target.listAdapter = value }
    @JvmStatic fun injectPagerAdapter(target: BottomSheetFragment, value: BottomSheetPagerAdapter) { target.pagerAdapter = value }
}

object BottomSheetListAdapterFactory {
    @JvmStatic fun provideListAdapter(module: BottomSheetModule, viewModel: BottomSheetViewModel, context: Context) = module.provideListAdapter(viewModel, context)
}

object BottomSheetFactory {
    @JvmStatic fun provideViewModel(module: BottomSheetModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}

object BottomSheetPagerAdapterFactory {
    @JvmStatic fun providePagerAdapter(module: BottomSheetModule, viewModel: BottomSheetViewModel, context: Context) = module.providePagerAdapter(viewModel, context)
}

object BottomSheetAdapterFactory {
    @JvmStatic fun provideAdapter(module: BottomSheetModule, viewModel: BottomSheetViewModel, context: Context) = module.provideAdapter(viewModel, context)
}
