package unnamed

import com.solnonex.xts.data.models.marketData.MarketData
import java.math.BigDecimal
import java.math.RoundingMode

object Formatter {
    /** Open interest of a quote as a whole number. */
    fun format(marketData: MarketData): String =
        BigDecimal.valueOf(marketData.openInterest).setScale(0, RoundingMode.HALF_UP).toPlainString()
}
