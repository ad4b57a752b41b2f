package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.InstrumentTypeDetails

/**
 * The search screen's category row ("ALL", "FNO", Equity, …). A tapped category is applied by the
 * fragment while the previous one is still the selected position, then becomes the selected one.
 * A new set of categories starts on "ALL" (position 0).
 */
class ScripCategoryAdapter(
    private var categories: MutableList<InstrumentTypeDetails>,
    private val fragment: AddScripContractFragment
) : RecyclerView.Adapter<ScripCategoryAdapter.ViewHolder>() {

    private var selectedPosition = 0

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val label = TextView(parent.context)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        label.setPadding(padding, padding / 2, padding, padding / 2)
        return ViewHolder(label)
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val details = categories[position]
        holder.label.text = details.name
        holder.label.setTextColor(
            QuoteFormatter.getThemeColor(holder.label.context, if (position == selectedPosition) R.attr.spinnerItemSelectedTextColor else R.attr.textColorIconSort)
        )
        holder.label.setOnClickListener {
            fragment.applyInstrumentType(details.id, false)
            setSelectedPosition(holder.adapterPosition)
        }
    }

    fun updateCategories(categories: ArrayList<InstrumentTypeDetails>) {
        this.categories = categories
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition
}
