/*
 * Holds one index quote as Gson maps it from JSON keys, plus a local isChecked flag, and flattens
 * it into an Android Parcel so it can be passed between components. A Parcel stores no field
 * names, so writeToParcel and createFromParcel must visit the same fields in the same order with
 * matching types. Nested bid, ask and touchline records are written by their own writeToParcel and
 * read back by their CREATORs at the matching positions.
 */
package com.solnonex.xts.data.models.marketData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * ArrayList(5) only reserves capacity, so a default instance has empty bids and asks and writes a
 * count of 0 for each.
 */
data class IndexMarketData(
    @SerializedName("MessageCode") var messageCode: Int = 0,
    @SerializedName("MessageVersion") var messageVersion: Int = 0,
    @SerializedName("ApplicationType") var applicationType: Int = 0,
    @SerializedName("TokenID") var tokenID: Int = 0,
    @SerializedName("ExchangeSegment") var exchangeSegment: Int = 0,
    @SerializedName("ExchangeInstrumentID") var exchangeInstrumentID: String = "",
    @SerializedName("ExchangeTimeStamp") var exchangeTimeStamp: String = "",
    @SerializedName("Bids") var bids: MutableList<BidInfo> = ArrayList<BidInfo>(5),
    @SerializedName("Asks") var asks: MutableList<AskInfo> = ArrayList<AskInfo>(5),
    @SerializedName("Touchline") var touchline: TouchLine = TouchLine(),
    @SerializedName("BookType") var bookType: Int = 0,
    @SerializedName("XMarketType") var xMarketType: Int = 0,
    @SerializedName("IndexValue") var indexValue: Double = 0.0,
    @SerializedName("ClosingIndex") var closingIndex: Double = 0.0,
    @SerializedName("HighIndexValue") var highIndexValue: Double = 0.0,
    @SerializedName("LowIndexValue") var lowIndexValue: Double = 0.0,
    @SerializedName("OpeningIndex") var openingIndex: Double = 0.0,
    @SerializedName("PercentChange") var percentChange: Double = 0.0,
    @SerializedName("IndexExchangeSegmentName") var indexExchangeSegmentName: String = "",
    var isChecked: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(messageCode)
        parcel.writeInt(messageVersion)
        parcel.writeInt(applicationType)
        parcel.writeInt(tokenID)
        parcel.writeInt(exchangeSegment)
        parcel.writeString(exchangeInstrumentID)
        parcel.writeString(exchangeTimeStamp)
        // The size goes before the elements so the reader knows how many BidInfo records to
        // consume. For example, writing 2 then two bids lets it stop before the asks count.
        parcel.writeInt(bids.size)
        // Elements go in with no type marker, so the reader must already know the type, which is
        // why createFromParcel calls BidInfo.CREATOR directly.
        bids.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(asks.size)
        asks.forEach { it.writeToParcel(parcel, 0) }
        // Exactly one touchline record is written, with no null marker or count, and
        // TouchLine.CREATOR reads it back at the same position.
        touchline.writeToParcel(parcel, 0)
        parcel.writeInt(bookType)
        parcel.writeInt(xMarketType)
        parcel.writeDouble(indexValue)
        parcel.writeDouble(closingIndex)
        parcel.writeDouble(highIndexValue)
        parcel.writeDouble(lowIndexValue)
        parcel.writeDouble(openingIndex)
        parcel.writeDouble(percentChange)
        parcel.writeString(indexExchangeSegmentName)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    /**
     * Returning 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<IndexMarketData> {
        override fun createFromParcel(parcel: Parcel): IndexMarketData {
            // Arguments are read in the same order writeToParcel wrote them
            return IndexMarketData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<BidInfo>(count).apply {
                        // The count read just before sizes the list. A negative count from a
                        // misaligned parcel makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        repeat(count) { add(BidInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<AskInfo>(count).apply {
                        repeat(count) { add(AskInfo.CREATOR.createFromParcel(parcel)) }
                    }
                },
                TouchLine.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel uses this to allocate a typed array that it then fills.
         */
        override fun newArray(size: Int): Array<IndexMarketData?> {
            return arrayOfNulls(size)
        }
    }
}
