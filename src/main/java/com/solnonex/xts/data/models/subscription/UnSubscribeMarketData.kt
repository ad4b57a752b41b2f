package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * Ends live quotes on the separate market-data API.
 */
data class UnSubscribeMarketData(
    val instruments: ArrayList<Instrument>,
    val messageCode: Int
)
