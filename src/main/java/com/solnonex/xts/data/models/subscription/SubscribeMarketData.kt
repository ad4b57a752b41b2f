package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * Subscribes to live quotes on the separate market-data API.
 */
data class SubscribeMarketData(
    val instruments: ArrayList<Instrument>,
    val messageCode: Int
)
