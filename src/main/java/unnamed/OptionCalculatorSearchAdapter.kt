/*
 * Displays instrument search results as rows and, when a row is tapped, gathers the input the
 * option calculator needs. Binding uses the mapped instrument type name to choose the title and
 * decide which labels are visible. On a tap, if the network checker reports a connection, it finds
 * rows with the other option type at the same strike, expiry and series and appends the tapped
 * row. It then bundles these rows with every distinct strike in the list, the option type and the
 * days to expiry, and hands the bundle to the view model. updateSearchList replaces the list and
 * redraws every row.
 */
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
import br.com.zbra.androidlinq.delegate.Predicate

import com.rrfinance.xts.R
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import kotlin.math.abs

class OptionCalculatorSearchAdapter(private val context:Context?,
                                    searchInstrumentResponse: List<SearchInstrumentResponse>,
                                    private val optionCalculatorSearchViewModel: OptionCalculatorSearchViewModel,
                                    searchInstrumentResponseOrg: List<SearchInstrumentResponse>) : RecyclerView.Adapter<OptionCalculatorSearchAdapter.SearchViewHolder>() {
    /**
     * This list is replaced whole by updateSearchList and never edited in place.
     */
    private var searchInstruments: List<SearchInstrumentResponse> = searchInstrumentResponse

    override fun getItemCount(): Int {
        return searchInstruments.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // bound.
        try {
            val search = searchInstruments[position]
            // The branches below compare against mapped names, so a type that maps to null or to
            // an unlisted name falls into the else case.
            val type: String? = AppConfig.getInstrumentTypeName(search.InstrumentType.toString())
            if (type == "Futures" || type == "Options") {
                holder.symbolNameLabel.text=getDisplayTitle(search)
            } else {
                holder.symbolNameLabel.text=search.displayName
            }

            // Every branch sets all three visibilities because holders are reused, so skipping one
            // would carry over the state of whichever row was bound before. Only options show the
            // strike price and vertical bar 3, and the rupee icon is always hidden.
            when (type) {
                "Options" -> {
                    holder.sectorLabel.text=search.ContractExpirationString
                    holder.strikePriceLabel.visibility=View.VISIBLE
                    holder.rupeeIcon.visibility=View.GONE
                    holder.verticalBar3.visibility=View.VISIBLE

                    holder.strikePriceLabel.text=search.StrikePrice.toString()
                }
                "Futures" -> {
                    holder.sectorLabel.text=search.ContractExpirationString
                    holder.strikePriceLabel.visibility=View.GONE
                    holder.rupeeIcon.visibility=View.GONE
                    holder.verticalBar3.visibility=View.GONE
                }
                "Spot" -> {
                    holder.sectorLabel.text=search.displayName
                    holder.strikePriceLabel.visibility=View.GONE
                    holder.rupeeIcon.visibility=View.GONE
                    holder.verticalBar3.visibility=View.GONE
                }
                else -> {
                    holder.sectorLabel.text=""
                    holder.strikePriceLabel.visibility=View.GONE
                    holder.rupeeIcon.visibility=View.GONE
                    holder.verticalBar3.visibility=View.GONE
                }
            }

            holder.optionTypeLabel.visibility=View.GONE
            holder.verticalBar4.visibility=View.GONE

            // A type or segment with no mapped name shows none, and binding goes on to the
            // background and click listener for this row.
            holder.seriesLabel.text = AppConfig.getOptionTypeName(search.OptionType.toString()) ?: ""
            holder.exchangeLabel.text = AppConfig.exchangeSegmentName(search.ExchangeSegment.toString()) ?: ""

            // Both branches set a background so a reused holder never keeps the selected colour. A
            // null context throws, and the catch below handles it.
            if (search.isSelected) {
                holder.container.setBackgroundColor(QuoteFormatter.getThemeColor(context!!,
                    R.attr.lvAddScripItemSelectedBg))
            } else {
                holder.container.setBackgroundColor(QuoteFormatter.getThemeColor(context!!,
                    R.attr.elvCollapseBg))
            }
            // The handler indexes searchInstruments with the position captured at bind time, which
            // stays correct because updateSearchList rebinds every row.
            holder.itemView.setOnClickListener { v ->
                if (NetworkChecker(context).isConnected()) {
                    // The tapped row's mapped option type, which is also put in the bundle as
                    // OptionType.
                    val optionType = AppConfig.getOptionTypeName(searchInstruments[position].OptionType.toString())
                        .toString()
                    // instruments with the other option type but the same strike, expiry and series
                    val output = Linq.stream(searchInstruments).where(object : Predicate<SearchInstrumentResponse> {
                        override fun apply(value: SearchInstrumentResponse): Boolean {
                            // A match needs a different mapped option type and the same strike,
                            // expiry and series. The tapped row itself never matches because its
                            // own type is the same.
                            if (AppConfig.getOptionTypeName(value.OptionType.toString()) != optionType &&
                                value.StrikePrice == searchInstruments[position].StrikePrice
                                && value.ContractExpirationString == searchInstruments[position].ContractExpirationString
                                && value.Series == searchInstruments[position].Series
                            ) {
                                return true
                            }
                            return false
                        }
                    }).toList() as ArrayList<SearchInstrumentResponse>

                    // Collects the strike price of every row in the current list, not just the
                    // matched rows, with duplicates removed.
                    val strikePList=
                        Linq.stream(searchInstruments).select(StrikePriceMapper).distinct().toList() as ArrayList<Double>

                    // With no counterpart, the calculator does not open and a not-found message is
                    // shown instead.
                    if (!output.isNullOrEmpty()) {
                        // The day count is taken from the first counterpart's expiry, which equals
                        // the tapped row's expiry because the filter requires it.
                        val noOfDays =
                            QuoteFormatter.daysUntilExpiry(output.get(0).ContractExpirationString)
                        // The tapped row is placed after all of its counterparts.
                        output.add(searchInstruments[position])
                        val bundle = Bundle()

                        if (!output.isNullOrEmpty()) {
                            bundle.putParcelableArrayList("OptionCalculatorDataList",output)
                            bundle.putDoubleArray("StrikePriceList",strikePList.toDoubleArray())
                        }

                        bundle.putString("OptionType",optionType)
                        // abs turns a negative count positive, so -3 days is sent as 3.
                        bundle.putInt("RemainingDays",abs(noOfDays))
                        optionCalculatorSearchViewModel.openOptionCalculator(bundle)
                    } else {
                        /*alert message after ce and pe not found based on instrument id */
                        optionCalculatorSearchViewModel.showMessage(context.resources.getString(R.string.instrument_not_found))
                    }
                } else {
                    optionCalculatorSearchViewModel.showMessage("No Internet Connection")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // The row is inflated without being attached, because RecyclerView attaches it itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_add_scrip, parent, false)
        return SearchViewHolder(itemView)
    }

    fun updateSearchList(
        searchInstrumentList: List<SearchInstrumentResponse>,
        searchInstrumentListOrg: List<SearchInstrumentResponse>
    ) {
        searchInstruments = searchInstrumentList
        notifyDataSetChanged()
    }

    /**
     * Looks up each row view once per holder so that binding never searches the layout again.
     */
    inner class SearchViewHolder:RecyclerView.ViewHolder {
        var symbolNameLabel: TextView
        var sectorLabel: TextView
        var exchangeLabel: TextView
        var rupeeIcon: TextView
        var strikePriceLabel: TextView
        var seriesLabel: TextView
        var verticalBar3: View
        var optionTypeLabel: TextView
        var verticalBar4: View
        var container: ConstraintLayout

        constructor(view: View) : super(view) {
            symbolNameLabel = view.findViewById(R.id.lbl_symbol_name)
            sectorLabel = view.findViewById(R.id.lbl_sector)
            exchangeLabel = view.findViewById(R.id.lbl_exchange)
            rupeeIcon = view.findViewById(R.id.iconRupees)
            strikePriceLabel = view.findViewById(R.id.lblStrikePrice)
            seriesLabel = view.findViewById(R.id.lbl_series)
            verticalBar3 = view.findViewById(R.id.lbl_vertical_bar3)
            optionTypeLabel = view.findViewById(R.id.lbl_optionType)
            verticalBar4 = view.findViewById(R.id.lbl_vertical_bar4)

            container = view.findViewById(R.id.container)
        }
    }

    fun getDisplayTitle(instrument: SearchInstrumentResponse): String? {
        var displayTitle = instrument.name
        // Only an instrument that is its own underlying, with a positive id equal to its
        // InstrumentID, uses displayName. For example, an underlying id of 0 or a different id
        // keeps name.
        if (instrument.underlyingInstrumentId > 0 && (instrument.underlyingInstrumentId == instrument.InstrumentID)) {
            displayTitle = instrument.displayName
        }
        return displayTitle
    }
}
