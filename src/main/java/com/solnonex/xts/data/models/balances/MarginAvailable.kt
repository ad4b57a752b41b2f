package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

/**
 * Nested inline in LimitObject's parcel. No caller reads a member of it, so it holds none and
 * writes nothing.
 */
class MarginAvailable() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarginAvailable> {
        override fun createFromParcel(parcel: Parcel): MarginAvailable {
            return MarginAvailable()
        }

        override fun newArray(size: Int): Array<MarginAvailable?> {
            return arrayOfNulls(size)
        }
    }
}
