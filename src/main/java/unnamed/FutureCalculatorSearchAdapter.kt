package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.zbra.androidlinq.Linq
import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import kotlin.math.abs

/**
 * Adapter for displaying a list of [SearchInstrumentResponse] items in a RecyclerView,
 * specifically tailored for futures calculator search results.
 *
 * This adapter supports:
 * - Showing instrument details such as symbol name, sector, series, exchange, etc.
 * - Handling click events to trigger the future calculation.
 * - Conditionally updating views based on instrument type.
 * - Checking internet connectivity before proceeding.
 *
 * @property context The context used for resources and view binding.
 * @param searchInstrumentResponse The initial list of instruments to display.
 * @param futureCalculatorSearchViewModel ViewModel used for calculation operations and feedback.
 * @param searchInstrumentResponseOrg Original list of instruments (not directly used here).
 *
 * @constructor Initializes the adapter with the given items and context.
 */
class FutureCalculatorSearchAdapter(
    private val context: Context?,
    searchInstrumentResponse: List<SearchInstrumentResponse>,
    futureCalculatorSearchViewModel: FutureCalculatorViewModel,
    searchInstrumentResponseOrg: List<SearchInstrumentResponse>
) : RecyclerView.Adapter<FutureCalculatorSearchAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by updateList. The two Org list arguments are never stored.
     */
    private var items: List<SearchInstrumentResponse> = searchInstrumentResponse
    private val viewModel: FutureCalculatorViewModel = futureCalculatorSearchViewModel

    /**
     * ViewHolder for storing references to the views in each item layout.
     *
     * @param view The root view for the row layout.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Every id here must exist in row_add_scrip, because each field is declared non-null.
         */
        val symbolName: TextView = view.findViewById(R.id.lbl_symbol_name)
        val sector: TextView = view.findViewById(R.id.lbl_sector)
        val exchange: TextView = view.findViewById(R.id.lbl_exchange)
        val rupeesIcon: TextView = view.findViewById(R.id.iconRupees)
        val strikePrice: TextView = view.findViewById(R.id.lblStrikePrice)
        val series: TextView = view.findViewById(R.id.lbl_series)
        val verticalBar3: View = view.findViewById(R.id.lbl_vertical_bar3)
        val verticalBar4: View = view.findViewById(R.id.lbl_vertical_bar4)
        val container: ConstraintLayout = view.findViewById(R.id.container)
    }

    /**
     * Inflates the row layout from XML and creates a new ViewHolder.
     *
     * @param parent The parent view group.
     * @param viewType The view type (ignored).
     * @return A new ViewHolder instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_add_scrip, parent, false)
        return ViewHolder(v)
    }

    /**
     * Binds the instrument data to the view holder UI elements.
     * Handles UI setup, click actions, and background states.
     *
     * @param holder The view holder instance.
     * @param position The current position of the item.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Any exception while binding is printed and ends binding for this row only.
        try {
            val item = items[position]
            // Futures, Options and Spot set the sector, strike and divider views below; any other
            // category clears them, so a recycled holder keeps nothing of its last row.
            val instrumentCategory = AppConfig.getInstrumentTypeName(item.InstrumentType.toString())

            // Set display name or title based on instrument type
            holder.symbolName.text = when (instrumentCategory) {
                "Futures", "Options" -> getTitle(item)
                else -> item.displayName
            }

            // Format and display details based on instrument category
            when (instrumentCategory) {
                "Options" -> {
                    // Options is the only category that shows the strike price and the third
                    // divider.
                    holder.sector.text = item.ContractExpirationString
                    holder.strikePrice.visibility = View.VISIBLE
                    holder.rupeesIcon.visibility = View.GONE
                    holder.verticalBar3.visibility = View.VISIBLE
                    holder.strikePrice.text = item.StrikePrice.toString()
                }
                "Futures" -> {
                    holder.sector.text = item.ContractExpirationString
                    holder.strikePrice.visibility = View.GONE
                    holder.rupeesIcon.visibility = View.GONE
                    holder.verticalBar3.visibility = View.GONE
                }
                "Spot" -> {
                    holder.sector.text = item.displayName
                    holder.strikePrice.visibility = View.GONE
                    holder.rupeesIcon.visibility = View.GONE
                    holder.verticalBar3.visibility = View.GONE
                }
                else -> {
                    holder.sector.text = ""
                    holder.strikePrice.visibility = View.GONE
                    holder.rupeesIcon.visibility = View.GONE
                    holder.verticalBar3.visibility = View.GONE
                }
            }

            // The fourth divider is hidden for every category.
            holder.verticalBar4.visibility = View.GONE
            holder.series.text = item.Series
            // A segment with no name shows none, and binding goes on to the click listener.
            holder.exchange.text = AppConfig.exchangeSegmentName(item.ExchangeSegment.toString()) ?: ""

            // Highlight selected item background
            if (item.isSelected) {
                // context is dereferenced with !!, so a null context ends binding here.
                holder.container.setBackgroundColor(
                    QuoteFormatter.getThemeColor(context!!, R.attr.lvAddScripItemSelectedBg)
                )
            } else {
                holder.container.setBackgroundColor(
                    QuoteFormatter.getThemeColor(context!!, R.attr.elvCollapseBg)
                )
            }

            // Handle click action to trigger future calculation
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                // A new listener is set on every bind and captures the position passed to that
                // bind.
                override fun onClick(view: View?) {
                    if (NetworkChecker(context).isConnected()) {
                        val tempSearchList: ArrayList<SearchInstrumentResponse> = Linq.stream(items).toList() as ArrayList<SearchInstrumentResponse>
                        // Holds the strike price of every listed item in list order, not just the
                        // clicked one.
                        val strikePrices: ArrayList<Double> = Linq.stream(items).select(StrikePriceMapper).toList() as ArrayList<Double>

                        if (tempSearchList.isNotEmpty()) {
                            val noOfDays = QuoteFormatter.daysUntilExpiry(items[position].ContractExpirationString)
                            // An expiry on the same day counts as one day. A negative count of -3
                            // is sent as 3 through abs below.
                            var mNoOfDays = if (noOfDays == 0) 1 else noOfDays
                            tempSearchList.add(items[position])

                            val bundle = Bundle()
                            if (tempSearchList.isNotEmpty()) {
                                // These keys must match what viewModel.calculate reads from the
                                // bundle.
                                bundle.putParcelable("FUTURE_CALCULATOR_DATA_LIST", items[position])
                                bundle.putDoubleArray("UNDERLYING_PRICE", strikePrices.toDoubleArray())
                            }
                            bundle.putInt("RemainingDays", abs(mNoOfDays))
                            viewModel.calculate(bundle)
                        } else {
                            val errorMsg = context!!.resources.getString(R.string.instrument_not_found)
                            viewModel.showMessage(errorMsg)
                        }
                    } else {
                        // This text is fixed, unlike the resource string used above.
                        viewModel.showMessage("No Internet Connection")
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the total number of items in the adapter.
     *
     * @return The size of the items list.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Updates the internal item list and refreshes the adapter.
     *
     * @param searchInstrumentList The updated list of displayed items.
     * @param searchInstrumentListOrg The original list (not currently used).
     */
    fun updateList(
        searchInstrumentList: List<SearchInstrumentResponse>,
        searchInstrumentListOrg: List<SearchInstrumentResponse>
    ) {
        this.items = searchInstrumentList
        // Rebinds every visible row and resets their click listeners.
        notifyDataSetChanged()
    }

    /**
     * Returns the display name when the instrument is its own underlying, otherwise its name.
     *
     * @param searchSymbol The instrument item.
     * @return Instrument title.
     */
    fun getTitle(searchSymbol: SearchInstrumentResponse): String {
        // Uses displayName only when the instrument is its own underlying with a positive id. With
        // underlyingInstrumentId 0 it uses name.
        val name = searchSymbol.name
        return if (searchSymbol.underlyingInstrumentId > 0 &&
            searchSymbol.underlyingInstrumentId == searchSymbol.InstrumentID) {
            searchSymbol.displayName
        } else
            name
    }
}
