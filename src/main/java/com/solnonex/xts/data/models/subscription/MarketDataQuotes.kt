package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * A quote request on the trading API: the instruments and the message code of the quote wanted
 * (1502 market data, 1504 index data).
 */
data class MarketDataQuotes(
    val userID: String,
    val clientID: String,
    val instruments: List<Instrument>,
    val messageCode: Int,
    val source: String
)
