/*
 * Gson fills each row from the search response and maps the ExchangeInstrumentID key onto
 * InstrumentID; isSelected is @Transient, so Gson skips it and every freshly parsed result starts
 * unselected. The parcel form writes all eleven constructor fields, selection included, and reads
 * them back in the same order.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One instrument of a search result. Parcelable, so that a chosen result can be handed to another
 * screen in a Bundle; isSelected is the row's selection on screen, not server data.
 */
data class SearchInstrumentResponse(
    @SerializedName("ExchangeSegment") var ExchangeSegment: Int = 0,
    @SerializedName("ExchangeInstrumentID") var InstrumentID: Long = 0L,
    @SerializedName("InstrumentType") var InstrumentType: Int = 0,
    @SerializedName("Name") var name: String = "",
    @SerializedName("DisplayName") var displayName: String = "",
    @SerializedName("Series") var Series: String = "",
    @SerializedName("ContractExpirationString") var ContractExpirationString: String = "",
    @SerializedName("StrikePrice") var StrikePrice: Double = 0.0,
    @SerializedName("OptionType") var OptionType: Int? = null,
    @SerializedName("UnderlyingInstrumentId") var underlyingInstrumentId: Long = 0L,
    @Transient var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ExchangeSegment)
        parcel.writeLong(InstrumentID)
        parcel.writeInt(InstrumentType)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(Series)
        parcel.writeString(ContractExpirationString)
        parcel.writeDouble(StrikePrice)
        // writeValue tags the value with its type, so a null OptionType comes back as null from
        // readValue, which writeInt could not carry.
        parcel.writeValue(OptionType)
        parcel.writeLong(underlyingInstrumentId)
        // Stored as 1 or 0, so a result passed in a Bundle keeps its on-screen selection.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchInstrumentResponse> {
        /**
         * readString is typed nullable, so each string falls back to empty; the order of reads
         * must stay that of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = SearchInstrumentResponse(
            parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readDouble(), parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readLong(),
            parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<SearchInstrumentResponse?> = arrayOfNulls(size)
    }
}
