package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * A quote request on the separate market-data API ("marketdata" path); publishFormat is "JSON".
 */
data class SeparateMarketDataQuotes(
    val instruments: List<Instrument>,
    val messageCode: Int,
    val publishFormat: String
)
