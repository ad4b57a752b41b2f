/*
 * Holds one market-data snapshot for an instrument. Gson fills it from JSON using the
 * SerializedName keys, and Android components pass it between each other as a Parcelable.
 * writeToParcel writes the scalar fields first, then the bid and ask lists (each as a count
 * followed by its entries), then the touchline and the index figures. CREATOR.createFromParcel
 * reads them back in that same order to rebuild the object. The parcel carries no field names, so
 * both methods must change together: any drift in order or type shifts every later read.
 */
package com.solnonex.xts.data.models.marketData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The defaults let Gson or a caller leave any field out. Numbers start at zero, the timestamp
 * empty, both lists empty, and the touchline as a new TouchLine.
 */
data class MarketData(
    @SerializedName("MessageCode") var messageCode:Int = 0,
    @SerializedName("MessageVersion") var messageVersion:Int = 0,
    @SerializedName("ApplicationType") var applicationType:Int = 0,
    @SerializedName("TokenID") var tokenID:Int = 0,
    @SerializedName("ExchangeSegment") var exchangeSegment:Int = 0,
    @SerializedName("ExchangeInstrumentID") var exchangeInstrumentID:Long = 0L,
    @SerializedName("ExchangeTimeStamp") var exchangeTimeStamp:String = "",
    @SerializedName("Bids") var bids: ArrayList<BidInfo> = ArrayList(),
    @SerializedName("Asks") var asks: ArrayList<AskInfo> = ArrayList(),
    @SerializedName("Touchline") var touchline: TouchLine = TouchLine(),
    @SerializedName("BookType") var bookType:Int = 0,
    @SerializedName("XMarketType") var xMarketType:Int = 0,
    @SerializedName("IndexValue") var indexValue:Double = 0.0,
    @SerializedName("ClosingIndex") var closingIndex:Double = 0.0,
    @SerializedName("HighIndexValue") var highIndexValue:Double = 0.0,
    @SerializedName("LowIndexValue") var lowIndexValue:Double = 0.0,
    @SerializedName("OpenInterest") var openInterest:Double = 0.0
):
    Parcelable
{
    // Returning 0 flags no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messageCode)
        parcel.writeInt(messageVersion)
        parcel.writeInt(applicationType)
        parcel.writeInt(tokenID)
        parcel.writeInt(exchangeSegment)
        parcel.writeLong(exchangeInstrumentID)
        parcel.writeString(exchangeTimeStamp)

        // The size goes before the entries so the reader knows how many BidInfo records to
        // consume. An empty list writes just 0.
        parcel.writeInt(bids.size)
        for (i in bids) {
            i.writeToParcel(parcel, 0)
        }

        parcel.writeInt(asks.size)
        for (i in asks) {
            i.writeToParcel(parcel, 0)
        }

        // The touchline is written inline with no null marker, so the reader always expects one
        // TouchLine here.
        touchline.writeToParcel(parcel,0)
        parcel.writeInt(bookType)
        parcel.writeInt(xMarketType)
        parcel.writeDouble(indexValue)
        parcel.writeDouble(closingIndex)
        parcel.writeDouble(highIndexValue)
        parcel.writeDouble(lowIndexValue)
        parcel.writeDouble(openInterest)
    }

    companion object CREATOR : Parcelable.Creator<MarketData> {
        override fun createFromParcel(parcel: Parcel): MarketData {
            val messageCode = parcel.readInt()
            val messageVersion = parcel.readInt()
            val applicationType = parcel.readInt()
            val tokenID = parcel.readInt()
            val exchangeSegment = parcel.readInt()
            val exchangeInstrumentID = parcel.readLong()
            // exchangeTimeStamp is non-null, so a null here throws NullPointerException.
            val exchangeTimeStamp = parcel.readString()!!

            val listSizeBid = parcel.readInt()
            val bids = ArrayList<BidInfo>(listSizeBid)
            // The range 1..listSizeBid runs once per written entry. A count of 3 reads three
            // BidInfo records, and a count of 0 runs no iterations and leaves the list empty.
            for (i in 1..listSizeBid) {
                bids.add(BidInfo.CREATOR.createFromParcel(parcel))
            }

            val listSizeAsk = parcel.readInt()
            val asks = ArrayList<AskInfo>(listSizeAsk)
            for (i in 1..listSizeAsk) {
                asks.add(AskInfo.CREATOR.createFromParcel(parcel))
            }

            // This read must sit in the same position as the touchline write: after the asks and
            // before bookType.
            val touchline = TouchLine.CREATOR.createFromParcel(parcel)
            val bookType = parcel.readInt()
            val xMarketType = parcel.readInt()
            val indexValue = parcel.readDouble()
            val closingIndex = parcel.readDouble()
            val highIndexValue = parcel.readDouble()
            val lowIndexValue = parcel.readDouble()
            val openInterest = parcel.readDouble()
            return MarketData(messageCode, messageVersion, applicationType, tokenID, exchangeSegment,
                exchangeInstrumentID, exchangeTimeStamp, bids, asks, touchline, bookType, xMarketType,
                indexValue, closingIndex, highIndexValue, lowIndexValue, openInterest)
        }

        /**
         * The framework calls this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MarketData?> {
            return arrayOfNulls(size)
        }
    }
}
