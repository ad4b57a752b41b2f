package com.solnonex.xts.data.models.search

/**
 * Live values of one instrument (price band, 52-week range) from the market-data stream, by name.
 */
data class InstrumentLiveData(
    val exchangeSegment: Int,
    val exchangeInstrumentID: String,
    val instrumentData: HashMap<String, Double>
)
