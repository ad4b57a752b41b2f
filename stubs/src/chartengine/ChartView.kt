// Stand-in for the chart engines the chart screens embed (ChartIQ, SciChart, TradingView and the
// default chart), which can't be had here: a plain view that names the instrument the screen was
// opened with, its exchange and last price, in place of a chart.
package chartengine

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class ChartView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        textSize = 18f
    }

    fun load(symbol: String?, exchange: String, lastPrice: Double?) {
        text = listOfNotNull("Chart", symbol, exchange, lastPrice?.let { "LTP $it" }).joinToString("\n")
    }
}
