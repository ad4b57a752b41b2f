package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view-model factory the Dagger rows inject: it hands out the one view model it was built
 * with, to ViewModelProvider for any class that view model is, and to a ViewModelFactory key.
 */
class ViewModelFactoryImpl(private val viewModel: ViewModel) : ViewModelProvider.Factory, ViewModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isInstance(viewModel)) { "${viewModel.javaClass.name} is no ${modelClass.name}" }
        return viewModel as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : ViewModelFactory.ViewModelOwner> create(key: ViewModelFactory.ViewModelKey<E>): E = viewModel as E
}
