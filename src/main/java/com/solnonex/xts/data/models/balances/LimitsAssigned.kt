/*
 * Holds eleven limit values, all kept as strings, and converts them to and from an Android Parcel
 * so LimitObject can carry them. Reading and writing work by position: writeToParcel writes the
 * strings in declaration order and the parcel constructor reads them back in that same order, so
 * the two lists must stay aligned.
 */
package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

data class LimitsAssigned(
    val CNCLimit: String,
    val BuyExposureLimit: String,
    val TurnoverLimitPresent: String,
    val SellExposureLimit: String,
    val GrossExposureLimit: String,
    val MTMLossLimitPresent: String,
    val BuyExposureFuturesLimit: String,
    val SellExposureFuturesLimit: String,
    val GrossExposureDerivativesLimit: String,
    val BuyExposureOptionsLimit: String,
    val SellExposureOptionsLimit: String
) : Parcelable {
    /**
     * Each readString() result is forced non-null with !!, so a null string in the parcel throws
     * NullPointerException here instead of producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * flags is ignored; each field is written as a plain string, and these eleven writes match the
     * eleven reads above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CNCLimit)
        parcel.writeString(BuyExposureLimit)
        parcel.writeString(TurnoverLimitPresent)
        parcel.writeString(SellExposureLimit)
        parcel.writeString(GrossExposureLimit)
        parcel.writeString(MTMLossLimitPresent)
        parcel.writeString(BuyExposureFuturesLimit)
        parcel.writeString(SellExposureFuturesLimit)
        parcel.writeString(GrossExposureDerivativesLimit)
        parcel.writeString(BuyExposureOptionsLimit)
        parcel.writeString(SellExposureOptionsLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitsAssigned> {
        override fun createFromParcel(parcel: Parcel): LimitsAssigned {
            return LimitsAssigned(parcel)
        }

        override fun newArray(size: Int): Array<LimitsAssigned?> {
            return arrayOfNulls(size)
        }
    }
}
