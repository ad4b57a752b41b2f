package unnamed

import br.com.zbra.androidlinq.delegate.Predicate
import com.solnonex.xts.data.models.position.PositionList

class PositionFilter<T>(private val position: PositionList) :
    Predicate<PositionList> {
    /**
     * Matches when exchange, instrumentID and productType all equal those of the held position.
     */
    override fun apply(list: PositionList): Boolean {
        return list.exchange == position.exchange &&
            list.exchange == position.exchange &&
            list.instrumentID == position.instrumentID &&
            list.productType == position.productType
    }
}
