package com.solnonex.xts.data.models.marketData

import android.os.Parcel
import android.os.Parcelable

data class MarketData(
    var MessageCode:Int = 0,
    var MessageVersion:Int = 0,
    var ApplicationType:Int = 0,
    var TokenID:Int = 0,
    var ExchangeSegment:Int = 0,
    var ExchangeInstrumentID:Long = 0L,
    var ExchangeTimeStamp:String = "",
    var Bids: ArrayList<BidInfo> = ArrayList(),
    var Asks: ArrayList<AskInfo> = ArrayList(),
    var Touchline: TouchLine = TouchLine(),
    var BookType:Int = 0,
    var XMarketType:Int = 0,
    var IndexValue:Double = 0.0,
    var ClosingIndex:Double = 0.0,
    var HighIndexValue:Double = 0.0,
    var LowIndexValue:Double = 0.0,
    var OpenInterest:Double = 0.0
):
    Parcelable
{
    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in a fixed order with no tags, so createFromParcel must read them back in
    // exactly this order and with the same types. Any field added here needs a matching read at
    // the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(MessageCode)
        parcel.writeInt(MessageVersion)
        parcel.writeInt(ApplicationType)
        parcel.writeInt(TokenID)
        parcel.writeInt(ExchangeSegment)
        parcel.writeLong(ExchangeInstrumentID)
        parcel.writeString(ExchangeTimeStamp)

        // Each list is prefixed by its size so the reader knows how many records follow; an empty
        // list writes only 0.
        parcel.writeInt(Bids.size)
        for (i in Bids) {
            i.writeToParcel(parcel, 0)
        }

        parcel.writeInt(Asks.size)
        for (i in Asks) {
            i.writeToParcel(parcel, 0)
        }

        Touchline.writeToParcel(parcel,0)
        parcel.writeInt(BookType)
        parcel.writeInt(XMarketType)
        parcel.writeDouble(IndexValue)
        parcel.writeDouble(ClosingIndex)
        parcel.writeDouble(HighIndexValue)
        parcel.writeDouble(LowIndexValue)
        parcel.writeDouble(OpenInterest)
    }

    companion object CREATOR : Parcelable.Creator<MarketData> {
        override fun createFromParcel(parcel: Parcel): MarketData {
            val messageCode = parcel.readInt()
            val messageVersion = parcel.readInt()
            val applicationType = parcel.readInt()
            val tokenID = parcel.readInt()
            val exchangeSegment = parcel.readInt()
            val exchangeInstrumentID = parcel.readLong()
            // ExchangeTimeStamp is non-null, so a null here throws NullPointerException.
            val exchangeTimeStamp = parcel.readString()!!

            val listSizeBid = parcel.readInt()
            val bids = ArrayList<BidInfo>(listSizeBid)
            // For a size of 0 the range 1..0 is empty and no element is read.
            for (i in 1..listSizeBid) {
                bids.add(BidInfo.CREATOR.createFromParcel(parcel))
            }

            val listSizeAsk = parcel.readInt()
            val asks = ArrayList<AskInfo>(listSizeAsk)
            for (i in 1..listSizeAsk) {
                asks.add(AskInfo.CREATOR.createFromParcel(parcel))
            }

            // TouchLine is read inline with no length, so its creator must consume exactly what
            // its writeToParcel wrote, or every later field is misread.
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

        override fun newArray(size: Int): Array<MarketData?> {
            return arrayOfNulls(size)
        }
    }
}
