/*
 * The quote's summary figures for one instrument: last traded price and percent change, the day's
 * open, high, low and close, average traded price, traded, buy and sell quantities and two
 * timestamps, filled by Gson by the annotated keys and carried in a Parcel.
 */
package com.solnonex.xts.data.models.marketData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and a key missing from
 * the JSON leaves that field at zero; a field fills only from a key spelled exactly like its
 * annotation.
 */
data class TouchLine(
    @SerializedName("LastTradedPrice") var lastTradedPrice: Double = 0.0,
    @SerializedName("PercentChange") var percentChange: Double = 0.0,
    @SerializedName("Open") var open: Double = 0.0,
    @SerializedName("High") var high: Double = 0.0,
    @SerializedName("Low") var low: Double = 0.0,
    @SerializedName("Close") var close: Double = 0.0,
    @SerializedName("AverageTradedPrice") var averageTradedPrice: Double = 0.0,
    @SerializedName("TotalTradedQuantity") var totalTradedQuantity: Long = 0L,
    @SerializedName("TotalBuyQuantity") var totalBuyQuantity: Long = 0L,
    @SerializedName("TotalSellQuantity") var totalSellQuantity: Long = 0L,
    @SerializedName("LastTradedQunatity") var lastTradedQunatity: Long = 0L,
    @SerializedName("LastTradedTime") var lastTradedTime: Long = 0L,
    @SerializedName("LastUpdateTime") var lastUpdateTime: Long = 0L
) : Parcelable {

    /**
     * Seven doubles, then six longs, in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lastTradedPrice)
        parcel.writeDouble(percentChange)
        parcel.writeDouble(open)
        parcel.writeDouble(high)
        parcel.writeDouble(low)
        parcel.writeDouble(close)
        parcel.writeDouble(averageTradedPrice)
        parcel.writeLong(totalTradedQuantity)
        parcel.writeLong(totalBuyQuantity)
        parcel.writeLong(totalSellQuantity)
        parcel.writeLong(lastTradedQunatity)
        parcel.writeLong(lastTradedTime)
        parcel.writeLong(lastUpdateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TouchLine> {
        override fun createFromParcel(parcel: Parcel): TouchLine {
            // Positional: the seven doubles fill lastTradedPrice to averageTradedPrice and the six
            // longs fill totalTradedQuantity to lastUpdateTime, so any change to writeToParcel
            // must be mirrored here.
            return TouchLine(
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(),
                parcel.readLong(), parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TouchLine?> {
            return arrayOfNulls(size)
        }
    }
}
