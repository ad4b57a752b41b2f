package com.solnonex.xts.data.models.search

import com.google.gson.annotations.SerializedName

/**
 * One instrument of a search result.
 */
data class SearchInstrumentResponse(
    @SerializedName("StrikePrice") var strikePrice: Double = 0.0
)
