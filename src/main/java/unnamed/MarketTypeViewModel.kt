package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The market the signed-in screens show, shared by the activity's screens: "Equity" or
 * "Commodity".
 */
class MarketTypeViewModel : ViewModel() {
    private val marketType = MutableLiveData("Equity")

    fun marketTypeData(): LiveData<String> = marketType
}
