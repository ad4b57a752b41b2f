package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import java.text.DecimalFormat

/**
 * Shows static instrument details for a quote. populateViews uses requireView, so it may only run
 * while the fragment's view exists.
 */
class QuoteFragment : BaseFragment<QuoteBinding, QuoteViewModel>(), DataCallback, View.OnClickListener {

    private var instrumentResponse: InstrumentByIdResponse? = null
    /**
     * Precision read from instrumentResponse on each populateViews call. It is kept as Double for
     * QuoteFormatter.formatPrice.
     */
    private var decimalPlaces: Double = 0.0
    /**
     * Must be set before populateViews. Only its first instrument is displayed.
     */
    var detailsModel: DetailsModel? = null

    // Fills the detail text views from the first instrument of detailsModel.
    @SuppressLint("SetTextI18n")
    fun populateViews() {
        // Does nothing unless detailsModel has at least one instrument and instrumentResponse is
        // set. Only instrument[0] is shown. A field whose value is null is not cleared and keeps
        // whatever text it held before.
        detailsModel?.let {
            if (detailsModel!!.instrument.isNotEmpty()) {
                instrumentResponse?.let {
                    // decimalDisplace must be non-null. It sets the precision used for the price
                    // band below.
                    decimalPlaces = instrumentResponse!!.decimalDisplace!!.toDouble()
                    // extendedMarketProperties is dereferenced with !! here, so an instrument must
                    // carry it before any field below is filled.
                    if (detailsModel!!.instrument[0].extendedMarketProperties!!.companyName != null) {
                        requireView().findViewById<TextView>(R.id.companyNameValue).text =
                            detailsModel!!.instrument[0].extendedMarketProperties!!.companyName?.value
                    } else {
                        // With no company name, the display name is used, so this field is always
                        // written.
                        requireView().findViewById<TextView>(R.id.companyNameValue).text =
                            detailsModel!!.instrument[0].displayName
                    }

                    requireView().findViewById<TextView>(R.id.nameWithSeriesValue).text =
                        detailsModel!!.instrument[0].series

                    requireView().findViewById<TextView>(R.id.securityNameValue).text =
                        detailsModel!!.instrument[0].displayName

                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.listingDate != null) {
                        requireView().findViewById<TextView>(R.id.listingDateValue).text =
                            detailsModel!!.instrument[0].extendedMarketProperties!!.listingDate!!.value
                    }

                    if (detailsModel!!.instrument[0].contractExpiration != null) {
                        requireView().findViewById<TextView>(R.id.expiryDateValue).text =
                            DateUtils.isoToLongDate(detailsModel!!.instrument[0].contractExpiration)
                    }
                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.issueMaturityDate != null) {
                        // Cash segments show no maturity date
                        if (!AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals("NSECM", ignoreCase = true) && !AppConfig.exchangeSegmentName(
                                detailsModel!!.instrument[0].exchangeSegment.toString()
                            ).equals("BSECM", ignoreCase = true)
                        ) {
                            requireView().findViewById<TextView>(R.id.maturityDateValue).text =
                                (detailsModel!!.instrument[0].extendedMarketProperties!!.issueMaturityDate!!.value)
                        }
                    }

                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate != null) {
                        requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                            (detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate!!.value)
                    }

                    if (detailsModel!!.instrument[0].exchangeInstrumentID != null) {
                        requireView().findViewById<TextView>(R.id.instrumentIdValue).text =
                            "${detailsModel!!.instrument[0].exchangeInstrumentID}"
                    }

                    if (detailsModel!!.instrument[0].TickSize != null) {
                        // Rounds the tick size to two decimals, or four for NSECD and BSECD. The
                        // result is parsed back to Double, so trailing zeros drop: 0.10 prints as
                        // "0.1". DecimalFormat's default HALF_EVEN rounding turns 0.0025 into
                        // "0.0" under "#.00".
                        var df = DecimalFormat("#.00")
                        // Matches on segmentName here, while the other segment checks use
                        // exchangeSegmentName.
                        if ("NSECD" == AppConfig.segmentName(
                                detailsModel!!.instrument[0].exchangeSegment.toString()
                            ) || "BSECD" == AppConfig.segmentName(
                                detailsModel!!.instrument[0].exchangeSegment.toString()
                            )
                        ) df = DecimalFormat("#.0000")

                        val value: Double = df.format(detailsModel!!.instrument[0].TickSize!!).toDouble()

                        requireView().findViewById<TextView>(R.id.tickSizeValue).text = value.toString()
                    }

                    if (detailsModel!!.instrument[0].freezeQty != null) {
                        // freezeQty is truncated to a whole number before display.
                        requireView().findViewById<TextView>(R.id.freezeQtyValue).text =
                            detailsModel!!.instrument[0].freezeQty!!.toLong().toString()
                    }

                    if (detailsModel!!.instrument[0].priceBand != null) {
                        // Both band ends are formatted to decimalPlaces and then printed as
                        // Doubles joined by "-". For example, low 95.5 and high 105.5 show
                        // "95.5-105.5". The range goes into creditRatingValue.
                        val min: Double = QuoteFormatter.formatPrice(
                            (detailsModel!!.instrument[0].priceBand?.low).toString(),
                            decimalPlaces
                        ).toDouble()
                        val max: Double = QuoteFormatter.formatPrice(
                            (detailsModel!!.instrument[0].priceBand?.high).toString(),
                            decimalPlaces
                        ).toDouble()
                        requireView().findViewById<TextView>(R.id.creditRatingValue).text = "$min-$max"
                    }

                    if ((detailsModel!!.instrument[0].extendedMarketProperties != null) && detailsModel!!.instrument[0].extendedMarketProperties!!.remarks != null) {
                        requireView().findViewById<TextView>(R.id.remarksValue).text =
                            detailsModel!!.instrument[0].extendedMarketProperties!!.remarks!!.value
                    }

                    if (detailsModel!!.instrument[0].ISIN != null) {
                        requireView().findViewById<TextView>(R.id.isinCodeValue).text =
                            detailsModel!!.instrument[0].ISIN
                    }

                    if (detailsModel!!.instrument[0].faceValue != null) {
                        requireView().findViewById<TextView>(R.id.faceValue).text =
                            "${detailsModel!!.instrument[0].faceValue}"
                    }

                    // Issued capital is shown only for Equity instruments that have it. Every
                    // other case shows "0", so this field is always overwritten.
                    if (AppConfig.instrumentTypeName(detailsModel!!.instrument[0].instrumentType.toString()) == "Equity" && detailsModel!!.instrument[0].issuedCapital != null) {
                        requireView().findViewById<TextView>(R.id.issuedCapitalValue).text =
                            "${detailsModel!!.instrument[0].issuedCapital}"
                    } else {
                        requireView().findViewById<TextView>(R.id.issuedCapitalValue).text = "0"
                    }

                    if (detailsModel!!.instrument[0].lotSize != null) {
                        var lotSize: Int? = detailsModel!!.instrument[0].lotSize
                        requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                            lotSize.toString()
                        if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "MCXFO", ignoreCase = true
                                )
                        ) {
                            // For MCXFO the board lot is priceNumerator / priceDenominator *
                            // quantityMultiplier, truncated to Int. For example, 10 / 1 * 100
                            // shows "1000(…)", and 1 / 3 * 10 = 3.33 shows 3. All three values and
                            // priceUnits must be non-null. A zero denominator gives Infinity,
                            // which toInt clamps to Int.MAX_VALUE (or NaN, which becomes 0).
                            val lotSize2: Double =
                                detailsModel!!.instrument[0].priceNumerator!!
                                    .toDouble() / detailsModel!!.instrument[0].priceDenominator!!
                                    .toDouble()
                            val boardLotQty: Double =
                                lotSize2 * detailsModel!!.instrument[0].quantityMultiplier!!
                            lotSize = boardLotQty.toInt()
                            requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                                lotSize.toString() + "(" + detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value + ")"
                        } else if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "NCDEX", ignoreCase = true
                                )
                        ) {
                            // NCDEX uses the same lot formula as MCXFO but appends deliveryUnits
                            // directly, with no space or parentheses. deliveryUnits must be
                            // non-null.
                            val lotSize2: Double =
                                detailsModel!!.instrument[0].priceNumerator!!
                                    .toDouble() / detailsModel!!.instrument[0].priceDenominator!!
                                    .toDouble()
                            val boardLotQty: Double =
                                lotSize2 * detailsModel!!.instrument[0].quantityMultiplier!!
                            lotSize = boardLotQty.toInt()
                            requireView().findViewById<TextView>(
                                R.id.boardLotQtyValue
                            ).text =
                                lotSize.toString() + detailsModel!!.instrument[0].extendedMarketProperties!!.deliveryUnits!!.value
                        } else {
                            // For other segments the plain lot size written above stays unless
                            // quantityUnits exists. In that case the units are added in
                            // parentheses with a leading space.
                            if (detailsModel!!.instrument[0].extendedMarketProperties?.quantityUnits != null) {
                                val outStr: String =
                                    lotSize!!.toString() + " (" + detailsModel!!.instrument[0].extendedMarketProperties!!.quantityUnits!!.value + ")"
                                requireView().findViewById<TextView>(R.id.boardLotQtyValue).text =
                                    outStr
                            }
                        }
                    }

                    if (detailsModel!!.instrument[0].extendedMarketProperties != null) {
                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate != null) {
                            requireView().findViewById<TextView>(R.id.issueStartDateValue).text =
                                (detailsModel!!.instrument[0].extendedMarketProperties!!.issueStartDate!!.value)
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.remarks != null) {
                            requireView().findViewById<TextView>(R.id.remarksValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.remarks!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.exDate != null) {
                            // exDate goes through compactToLongDate, while contractExpiration uses
                            // isoToLongDate. The two fields are converted by different helpers.
                            requireView().findViewById<TextView>(R.id.exDateValue).text =
                                DateUtils.compactToLongDate(detailsModel!!.instrument[0].extendedMarketProperties!!.exDate!!.value)
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.marketType != null) {
                            requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.marketType!!.value
                        } else {
                            // Without an extended market type, the instrument's own marketType
                            // code is mapped to a name through AppConfig.
                            requireView().findViewById<TextView>(R.id.marketTypeValue).text =
                                AppConfig.marketTypeName(detailsModel!!.instrument[0].marketType.toString()).toString()
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.corporateAction != null) {
                            requireView().findViewById<TextView>(R.id.corporateActionValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.corporateAction!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodStartDate != null) {
                            requireView().findViewById<TextView>(R.id.tenderStartPeriodDateValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodStartDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodEndDate != null) {
                            requireView().findViewById<TextView>(R.id.tenderEndPeriodDateValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.tenderPeriodEndDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.deliveryUnits != null) {
                            requireView().findViewById<TextView>(R.id.deliveryUnitValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.deliveryUnits!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.priceQuotation != null) {
                            requireView().findViewById<TextView>(R.id.priceQuotationValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceQuotation!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureStartDate != null) {
                            requireView().findViewById<TextView>(R.id.bookClsStartTimeValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureStartDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureEndDate != null) {
                            requireView().findViewById<TextView>(R.id.bookClsEndTimeValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.bookClosureEndDate!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits != null) {
                            requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                        }

                        if (detailsModel!!.instrument[0].extendedMarketProperties!!.quantityUnits != null) {
                            requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.quantityUnits!!.value
                        }

                        // This block must stay after the priceUnits and quantityUnits assignments
                        // above. For MCXFO and NCDEX it overwrites both fields with priceUnits, so
                        // quantityUnits is never shown there. priceUnits must be non-null for
                        // these segments.
                        if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "MCXFO", ignoreCase = true
                                )
                        ) {
                            requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                            requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                        } else if (AppConfig.exchangeSegmentName(detailsModel!!.instrument[0].exchangeSegment.toString())
                                .equals(
                                    "NCDEX", ignoreCase = true
                                )
                        ) {
                            requireView().findViewById<TextView>(R.id.priceUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                            requireView().findViewById<TextView>(R.id.qtyUnitsValue).text =
                                detailsModel!!.instrument[0].extendedMarketProperties!!.priceUnits!!.value
                        }
                    }
                }
            }
        }
    }

    companion object

}
