/*
 * Predicate that matches a PositionList when its exchange, instrument ID and product type equal
 * those of the position given at construction.
 */
package unnamed

import br.com.zbra.androidlinq.delegate.Predicate
import com.solnonex.xts.data.models.position.PositionList

class PositionFilter<T>(private val position: PositionList) :
    Predicate<PositionList> {
    override fun apply(other: PositionList): Boolean {
        // No other fields of PositionList take part in the match.
        return other.exchange == position.exchange &&
            other.exchange == position.exchange &&
            other.instrumentID == position.instrumentID &&
            other.productType == position.productType
    }
}
