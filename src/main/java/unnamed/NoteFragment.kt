/*
 * Injection wiring for the note screen, which receives only a view model. NoteModule builds a
 * NoteViewModel from a DataManager and a SchedulerProvider, and NoteFactory forwards to that
 * method. NoteInjector stores the result in the fragment's lateinit field, which must be set
 * before anything reads it.
 */
package unnamed

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import javax.inject.Inject

class NoteFragment : Fragment() {
    @Inject lateinit var viewModel: NoteViewModel
}

class NoteViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<Any>(dataManager, schedulerProvider)

interface NoteSubcomponent : AndroidInjector<NoteFragment> {
    abstract class Builder : AndroidInjector.Builder<NoteFragment>()
}

class NoteModule {
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = NoteViewModel(dataManager, schedulerProvider)
}

object NoteInjector {
    @JvmStatic fun injectViewModel(target: NoteFragment, value: NoteViewModel) { target.viewModel = value }
}

object NoteFactory {
    @JvmStatic fun provideViewModel(module: NoteModule, dataManager: DataManager, schedulerProvider: SchedulerProvider) = module.provideViewModel(dataManager, schedulerProvider)
}
