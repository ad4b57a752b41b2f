package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solnonex.xts.data.models.group.DetailsModel

/**
 * The price ladder, opened from the quote screen with its "detailsModel" (instrument and quote).
 * It shows the instrument and the quote's book, one bid and ask level a line.
 */
class LadderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val details = requireArguments().getParcelable<DetailsModel>("detailsModel")
        val quote = details?.marketDataQuotes?.listQuotes?.firstOrNull()
        val levels = quote?.bids.orEmpty().zip(quote?.asks.orEmpty()) { bid, ask -> "${bid.size} @ ${bid.price} | ${ask.price} @ ${ask.size}" }
        return TextView(inflater.context).apply {
            setPadding(32, 32, 32, 32)
            text = (listOf(details?.instrument?.firstOrNull()?.displayName.orEmpty()) + levels).joinToString("\n")
        }
    }
}
