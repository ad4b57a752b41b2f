package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An instrument's master data, as the server's instrument-by-id call returns it. Serializable so
 * that screens can hand it on in an Intent or a Bundle.
 */
data class InstrumentByIdResponse(
    @SerializedName("ExchangeSegment") val exchangeSegment: Int? = null,
    @SerializedName("ExchangeInstrumentID") val exchangeInstrumentID: Long? = null,
    @SerializedName("InstrumentType") val instrumentType: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("DisplayName") val displayName: String? = null,
    @SerializedName("Series") val series: String? = null,
    @SerializedName("ContractExpiration") val contractExpiration: String? = null,
    @SerializedName("ContractExpirationString") val contractExpirationString: String? = null,
    @SerializedName("StrikePrice") val strikePrice: Double? = null,
    @SerializedName("OptionType") val optionType: Int? = null,
    @SerializedName("DecimalDisplace") val decimalDisplace: Int? = null,
    val TickSize: Double? = null,
    val ISIN: String? = null,
    @SerializedName("LotSize") val lotSize: Int? = null,
    @SerializedName("FreezeQty") val freezeQty: Long? = null,
    @SerializedName("FaceValue") val faceValue: Double? = null,
    @SerializedName("IssuedCapital") val issuedCapital: Long? = null,
    @SerializedName("PriceNumerator") val priceNumerator: Double? = null,
    @SerializedName("PriceDenominator") val priceDenominator: Double? = null,
    @SerializedName("QuantityMultiplier") val quantityMultiplier: Double? = null,
    @SerializedName("MarketType") val marketType: Int? = null,
    @SerializedName("FiftyTwoWeekHigh") val fiftyTwoWeekHigh: Double? = null,
    @SerializedName("FiftyTwoWeekLow") val fiftyTwoWeekLow: Double? = null,
    @SerializedName("Bhavcopy") val bhavcopy: Bhavcopy? = null,
    @SerializedName("PriceBand") val priceBand: PriceBand? = null,
    @SerializedName("ExtendedMarketProperties") val extendedMarketProperties: ExtendedMarketProperties? = null
) : Serializable {

    /** The previous session's closing data. */
    data class Bhavcopy(@SerializedName("Close") val close: Double = 0.0) : Serializable

    /** The day's allowed price range. */
    data class PriceBand(
        @SerializedName("Low") val low: Double = 0.0,
        @SerializedName("High") val high: Double = 0.0
    ) : Serializable

    /** One exchange-given property; dates are "ddMMMyyyy". */
    data class Property(@SerializedName("Value") val value: String? = null) : Serializable

    /** The exchange's further properties of the instrument; each may be absent. */
    data class ExtendedMarketProperties(
        @SerializedName("CompanyName") val companyName: Property? = null,
        @SerializedName("ListingDate") val listingDate: Property? = null,
        @SerializedName("IssueMaturityDate") val issueMaturityDate: Property? = null,
        @SerializedName("IssueStartDate") val issueStartDate: Property? = null,
        @SerializedName("Remarks") val remarks: Property? = null,
        @SerializedName("ExDate") val exDate: Property? = null,
        @SerializedName("MarketType") val marketType: Property? = null,
        @SerializedName("CorporateAction") val corporateAction: Property? = null,
        @SerializedName("TenderPeriodStartDate") val tenderPeriodStartDate: Property? = null,
        @SerializedName("TenderPeriodEndDate") val tenderPeriodEndDate: Property? = null,
        @SerializedName("DeliveryUnits") val deliveryUnits: Property? = null,
        @SerializedName("PriceQuotation") val priceQuotation: Property? = null,
        @SerializedName("BookClosureStartDate") val bookClosureStartDate: Property? = null,
        @SerializedName("BookClosureEndDate") val bookClosureEndDate: Property? = null,
        @SerializedName("PriceUnits") val priceUnits: Property? = null,
        @SerializedName("QuantityUnits") val quantityUnits: Property? = null
    ) : Serializable
}
