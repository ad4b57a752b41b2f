package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * Quotes as the server sends them: listQuotes holds one JSON object text per quote, in the order
 * of quotesList, so listQuotes.toString() is the JSON array the callers parse.
 */
data class MarketDataQuotesResponseStr(
    val mdp: Int = 0,
    val quotesList: List<Instrument> = ArrayList(),
    val listQuotes: List<String> = ArrayList()
)
