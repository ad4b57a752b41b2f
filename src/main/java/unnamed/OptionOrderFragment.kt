package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The option order screen, opened from the quote screen with the instrument ("exchangeSegment",
 * "exchangeInstrumentID", "SYMBOL"), its "StrikePrice" and last price ("LTP"). The order form
 * itself is not part of this program: the screen shows what it was opened for.
 */
class OptionOrderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        return TextView(inflater.context).apply {
            setPadding(32, 32, 32, 32)
            text = "${args.getString("SYMBOL")} ${args.getDouble("StrikePrice")} LTP ${args.getDouble("LTP")}\n" +
                "${args.getInt("exchangeSegment")} ${args.getLong("exchangeInstrumentID")}"
        }
    }
}
