package com.solnonex.xts.data.models.marketData

import android.os.Parcel
import android.os.Parcelable

data class IndexMarketData(
    var MessageCode: Int = 0,
    var MessageVersion: Int = 0,
    var ApplicationType: Int = 0,
    var TokenID: Int = 0,
    var ExchangeSegment: Int = 0,
    var ExchangeInstrumentID: String = "",
    var ExchangeTimeStamp: String = "",
    var Bids: MutableList<BidInfo> = ArrayList<BidInfo>(5),
    var Asks: MutableList<AskInfo> = ArrayList<AskInfo>(5),
    var Touchline: TouchLine = TouchLine(),
    var BookType: Int = 0,
    var XMarketType: Int = 0,
    var IndexValue: Double = 0.0,
    var ClosingIndex: Double = 0.0,
    var HighIndexValue: Double = 0.0,
    var LowIndexValue: Double = 0.0,
    var OpeningIndex: Double = 0.0,
    var PercentChange: Double = 0.0,
    var IndexExchangeSegmentName: String = "",
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * This write order is the parcel layout. createFromParcel reads fields back positionally, so
     * any field added, removed or reordered here must change there in the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MessageCode)
        parcel.writeInt(MessageVersion)
        parcel.writeInt(ApplicationType)
        parcel.writeInt(TokenID)
        parcel.writeInt(ExchangeSegment)
        parcel.writeString(ExchangeInstrumentID)
        parcel.writeString(ExchangeTimeStamp)
        // The size goes before the elements so the reader knows how many BidInfo records to
        // consume. For example, writing 2 then two bids lets it stop before the Asks count.
        parcel.writeInt(Bids.size)
        Bids.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(Asks.size)
        Asks.forEach { it.writeToParcel(parcel, 0) }
        Touchline.writeToParcel(parcel, 0)
        parcel.writeInt(BookType)
        parcel.writeInt(XMarketType)
        parcel.writeDouble(IndexValue)
        parcel.writeDouble(ClosingIndex)
        parcel.writeDouble(HighIndexValue)
        parcel.writeDouble(LowIndexValue)
        parcel.writeDouble(OpeningIndex)
        parcel.writeDouble(PercentChange)
        parcel.writeString(IndexExchangeSegmentName)
        // The boolean travels as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field, which naming the companion CREATOR supplies.
     */
    companion object CREATOR : Parcelable.Creator<IndexMarketData> {
        /**
         * readString()!! only holds because writeToParcel always writes non-null strings at these
         * positions.
         */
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
                        // The count just read drives how many nested reads happen. A count of 0
                        // gives an empty list and reads nothing.
                        repeat(count) { add(BidInfo.CREATOR.createFromParcel(parcel) as BidInfo) }
                    }
                },
                parcel.readInt().let { count ->
                    ArrayList<AskInfo>(count).apply {
                        repeat(count) { add(AskInfo.CREATOR.createFromParcel(parcel) as AskInfo) }
                    }
                },
                TouchLine.CREATOR.createFromParcel(parcel) as TouchLine,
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

        override fun newArray(size: Int): Array<IndexMarketData?> {
            return arrayOfNulls(size)
        }
    }
}
