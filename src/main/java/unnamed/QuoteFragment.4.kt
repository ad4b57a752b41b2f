package unnamed

import android.view.View
import android.widget.TextView
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.AskInfo
import com.solnonex.xts.data.models.marketData.BidInfo
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse

// Quote screen: fills the market depth bid and ask rows and the total quantity views
// from the latest market data.
class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), DataCallback, View.OnClickListener {
    /**
     * updateMarketDepth reads this with !!, so it must be assigned before any depth update.
     */
    var detailsModel: DetailsModel? = null

    /**
     * Writes five bid levels and five ask levels, plus the buy and sell totals, into the quote
     * screen's views. requireView() throws IllegalStateException if the fragment's view is not
     * created yet, so call this only while the view exists. Views for a side whose list is empty
     * keep their previous text.
     */
    fun updateMarketDepth(instrument: InstrumentByIdResponse, data: MarketData) {
        // decimalDisplace must be non-null or this throws NullPointerException. Its value is
        // passed unchanged to every formatDecimals call below.
        val decimalPlaces = instrument.decimalDisplace!!.toDouble()
        // The segment comes from the first instrument in detailsModel, not from the instrument
        // parameter. It throws if detailsModel is null or its instrument list is empty, so set
        // detailsModel before market data arrives.
        val masterExchangeSegment = detailsModel!!.instrument[0].exchangeSegment.toString().toExchangeSegmentName()

        // The check only rules out an empty list. Indexes 0 to 4 are read unconditionally, so a
        // non-empty bid list must hold at least five levels or IndexOutOfBoundsException is thrown
        // partway through, after some rows are already updated.
        if (data.bids.isNotEmpty()) {
            // A size of zero or below shows "0", so a negative size never reaches the screen.
            if (data.bids[0].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue).text =
                    data.bids[0].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue).text = "0"

            if (data.bids[0].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder0).text =
                    data.bids[0].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder0).text = "0"

            // Price has four outcomes. A positive price is formatted. A negative price shows "ATO"
            // on any segment except "MCXFO", where the negative value is formatted as is, for
            // example -1.0 gives "ATO" elsewhere but a formatted "-1.0" on MCXFO. Exactly zero
            // falls through to "0.0". The two negative branches are exact complements, so their
            // order does not matter.
            when {
                data.bids[0].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text =
                        data.bids[0].price.toString().formatDecimals(decimalPlaces)
                }
                data.bids[0].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text = "ATO"
                }
                data.bids[0].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text =
                        data.bids[0].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    // Zero price uses "0.0", while zero size and zero order count use "0". Keep
                    // these placeholders distinct if the views are compared or parsed elsewhere.
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text = "0.0"
                }
            }

            // Bid level 2, same rules as level 1, into the views suffixed 1.
            if (data.bids[1].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue1).text =
                    data.bids[1].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue1).text = "0"
            if (data.bids[1].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder1).text =
                    data.bids[1].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder1).text = "0"
            when {
                data.bids[1].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text =
                        data.bids[1].price.toString().formatDecimals(decimalPlaces)
                }
                data.bids[1].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text = "ATO"
                }
                data.bids[1].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text =
                        data.bids[1].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue1).text = "0.0"
                }
            }
            // Bid level 3, views suffixed 2.
            if (data.bids[2].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue2).text =
                    data.bids[2].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue2).text = "0"

            if (data.bids[2].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder2).text =
                    data.bids[2].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder2).text = "0"

            when {
                data.bids[2].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text =
                        data.bids[2].price.toString().formatDecimals(decimalPlaces)
                }
                data.bids[2].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text = "ATO"
                }
                data.bids[2].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text =
                        data.bids[2].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue2).text = "0.0"
                }
            }

            // Bid level 4, views suffixed 3.
            if (data.bids[3].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue3).text =
                    data.bids[3].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue3).text = "0"

            if (data.bids[3].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder3).text =
                    data.bids[3].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder3).text = "0"

            when {
                data.bids[3].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text =
                        data.bids[3].price.toString().formatDecimals(decimalPlaces)
                }
                data.bids[3].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text = "ATO"
                }
                data.bids[3].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text =
                        data.bids[3].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue3).text = "0.0"
                }
            }

            // Bid level 5, views suffixed 4.
            if (data.bids[4].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue4).text =
                    data.bids[4].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepthValue4).text = "0"

            if (data.bids[4].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalBidOrder4).text =
                    data.bids[4].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalBidOrder4).text = "0"

            when {
                data.bids[4].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text =
                        data.bids[4].price.toString().formatDecimals(decimalPlaces)
                }
                data.bids[4].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text = "ATO"
                }
                data.bids[4].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text =
                        data.bids[4].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue4).text = "0.0"
                }
            }

            // Set only when bids are non-empty, so an empty bid list leaves the previous total on
            // screen. Unlike the level fields, this value is shown without a zero clamp.
            requireView().findViewById<TextView>(R.id.totalBuyQty).text =
                data.touchline.totalBuyQuantity.toString()
        }

        // Asks follow the same layout and rules as bids. They are written to the
        // lblQtyMarketDepth1Value*, lblTotalAskOrder* and lblOfferMarketDepthValue* views, and
        // also require at least five levels when non-empty.
        if (data.asks.isNotEmpty()) {
            if (data.asks[0].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value).text =
                    data.asks[0].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value).text = "0"

            if (data.asks[0].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder0).text =
                    data.asks[0].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder0).text = "0"

            when {
                data.asks[0].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                        data.asks[0].price.toString().formatDecimals(decimalPlaces)
                }
                data.asks[0].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text = "ATO"
                }
                data.asks[0].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text =
                        data.asks[0].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue).text = "0.0"
                }
            }

            // Ask level 2, views suffixed 1.
            if (data.asks[1].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value1).text =
                    data.asks[1].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value1).text = "0"

            if (data.asks[1].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder1).text =
                    data.asks[1].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder1).text = "0"

            when {
                data.asks[1].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                        data.asks[1].price.toString().formatDecimals(decimalPlaces)
                }
                data.asks[1].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text = "ATO"
                }
                data.asks[1].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text =
                        data.asks[1].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue1).text = "0.0"
                }
            }

            // Ask level 3, views suffixed 2.
            if (data.asks[2].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value2).text =
                    data.asks[2].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value2).text = "0"

            if (data.asks[2].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder2).text =
                    data.asks[2].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder2).text = "0"

            when {
                data.asks[2].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                        data.asks[2].price.toString().formatDecimals(decimalPlaces)
                }
                data.asks[2].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text = "ATO"
                }
                data.asks[2].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text =
                        data.asks[2].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue2).text = "0.0"
                }
            }

            // Ask level 4, views suffixed 3.
            if (data.asks[3].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value3).text =
                    data.asks[3].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value3).text = "0"

            if (data.asks[3].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder3).text =
                    data.asks[3].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder3).text = "0"

            when {
                data.asks[3].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                        data.asks[3].price.toString().formatDecimals(decimalPlaces)
                }
                data.asks[3].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text = "ATO"
                }
                data.asks[3].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text =
                        data.asks[3].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue3).text = "0.0"
                }
            }

            // Ask level 5, views suffixed 4.
            if (data.asks[4].size > 0)
                requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value4).text =
                    data.asks[4].size.toString()
            else requireView().findViewById<TextView>(R.id.lblQtyMarketDepth1Value4).text = "0"

            if (data.asks[4].totalOrders > 0)
                requireView().findViewById<TextView>(R.id.lblTotalAskOrder4).text =
                    data.asks[4].totalOrders.toString()
            else requireView().findViewById<TextView>(R.id.lblTotalAskOrder4).text = "0"

            when {
                data.asks[4].price > 0 -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                        data.asks[4].price.toString().formatDecimals(decimalPlaces)
                }
                data.asks[4].price < 0 && masterExchangeSegment != "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text = "ATO"
                }
                data.asks[4].price < 0 && masterExchangeSegment == "MCXFO" -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text =
                        data.asks[4].price.toString().formatDecimals(decimalPlaces)
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.lblOfferMarketDepthValue4).text = "0.0"
                }
            }

            // Set only when asks are non-empty, and shown without a zero clamp.
            requireView().findViewById<TextView>(R.id.totalSellQty).text =
                data.touchline.totalSellQuantity.toString()
        }
    }

}
