package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

/**
 * Nested inline in LimitObject's parcel. No caller reads a member of it, so it holds none and
 * writes nothing.
 */
class RMSSubLimits() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RMSSubLimits> {
        override fun createFromParcel(parcel: Parcel): RMSSubLimits {
            return RMSSubLimits()
        }

        override fun newArray(size: Int): Array<RMSSubLimits?> {
            return arrayOfNulls(size)
        }
    }
}
