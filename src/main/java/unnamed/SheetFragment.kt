/*
 * Wires the sheet screen with only a view model. SheetFactory has SheetModule build a
 * SheetViewModel over the data manager and scheduler provider, and SheetInjector stores it in the
 * fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Holds only the view model. Reading it before SheetInjector runs throws
 * UninitializedPropertyAccessException.
 */
class SheetFragment : Fragment() {
    @Inject lateinit var viewModel: SheetViewModel
}

class SheetViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface SheetSubcomponent : AndroidInjector<SheetFragment> {
    abstract class Builder : AndroidInjector.Builder<SheetFragment>()
}

class SheetModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = SheetViewModel(dataManager, schedulerProvider)
}

object SheetInjector {
    @JvmStatic fun injectViewModel(target: SheetFragment, value: SheetViewModel) { target.viewModel = value }
}

object SheetFactory {
    @JvmStatic fun provideViewModel(module: SheetModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
