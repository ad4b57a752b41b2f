package unnamed

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.solnonex.xts.data.models.marketData.IndexMarketData

/**
 * The manage-indices screen's view model: the saved choice of indices (settings), the indices
 * listed, and messages to the screen.
 */
class IndicesManageViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<NameSelectionListener>(dataManager, schedulerProvider) {

    val settings = Settings()

    val indices = MutableLiveData<List<IndexMarketData>>()

    val indexList = ObservableArrayList<IndexMarketData>()

    fun updateIndices(list: List<IndexMarketData>) {
        indexList.clear()
        indexList.addAll(list)
    }

    fun showMessage(message: String) {
        view?.showMessage(message)
    }

    /** The saved choice of indices, as JSON text (the same stored value the other screens read). */
    inner class Settings {
        var indicesListJson: String
            get() = dataManager.getIndicesListJson()
            set(value) = dataManager.setIndicesListJson(value)
    }
}
