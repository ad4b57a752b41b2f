package com.solnonex.xts.data.models.group

import android.os.Parcel
import android.os.Parcelable
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse

/**
 * The details of an instrument as the quote screen receives them (DataCallback.onDetailsLoaded):
 * its master data and its quotes. The screens hand it on as a Parcelable.
 */
class DetailsModel(
    val instrument: List<InstrumentByIdResponse>,
    val marketDataQuotes: MarketDataQuotesResponse?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(ArrayList(instrument))
        parcel.writeTypedList(marketDataQuotes?.listQuotes)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DetailsModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = DetailsModel(
            parcel.readSerializable() as List<InstrumentByIdResponse>,
            parcel.createTypedArrayList(MarketData.CREATOR)?.let { MarketDataQuotesResponse(it) }
        )

        override fun newArray(size: Int) = arrayOfNulls<DetailsModel>(size)
    }
}
