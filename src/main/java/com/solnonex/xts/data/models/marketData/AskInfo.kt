/*
 * One sell-side depth level (size, price, order count), filled by Gson from the capitalised JSON
 * keys and carried in a Parcel.
 */
package com.solnonex.xts.data.models.marketData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AskInfo(
    @SerializedName("Size") var size: Int = 0,
    @SerializedName("Price") var price: Double = 0.0,
    @SerializedName("TotalOrders") var totalOrders: Int = 0
) : Parcelable {

    /**
     * Writes int, double, int; createFromParcel reads positionally in this same order, so a field
     * added or moved here must be added or moved there too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        parcel.writeDouble(price)
        parcel.writeInt(totalOrders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AskInfo> {
        override fun createFromParcel(parcel: Parcel): AskInfo {
            return AskInfo(parcel.readInt(), parcel.readDouble(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AskInfo?> {
            return arrayOfNulls(size)
        }
    }
}
