/*
 * Carries an account's risk-limit data between Android components as a Parcelable: four nested
 * limit and margin objects plus an account ID string. The secondary constructor reads fields in
 * exactly the sequence writeToParcel writes them, and the CREATOR companion hands parcels to that
 * constructor.
 */
package com.solnonex.xts.data.models.balances

import android.os.Parcel
import android.os.Parcelable

data class LimitObject(
    val RMSSubLimits: RMSSubLimits,
    val marginAvailable: MarginAvailable, val marginUtilized: MarginUtilized,
    val limitsAssigned: LimitsAssigned, val AccountID: String) : Parcelable {
    // Nested objects are written inline through their own creators, without class names
    constructor(parcel: Parcel) : this(
        com.solnonex.xts.data.models.balances.RMSSubLimits.CREATOR.createFromParcel(parcel),
        MarginAvailable.CREATOR.createFromParcel(parcel),
        MarginUtilized.CREATOR.createFromParcel(parcel),
        LimitsAssigned.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    /**
     * The order of writes must match the parcel constructor's order of reads, or each nested
     * creator would read bytes that belong to another object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.RMSSubLimits.writeToParcel(parcel, 0)
        marginAvailable.writeToParcel(parcel, 0)
        marginUtilized.writeToParcel(parcel, 0)
        limitsAssigned.writeToParcel(parcel, 0)
        parcel.writeString(AccountID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitObject> {
        override fun createFromParcel(parcel: Parcel): LimitObject {
            return LimitObject(parcel)
        }

        override fun newArray(size: Int): Array<LimitObject?> {
            return arrayOfNulls(size)
        }
    }
}
