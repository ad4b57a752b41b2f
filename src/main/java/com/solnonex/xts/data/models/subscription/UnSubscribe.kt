package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * Ends the session's live quotes of the instruments on the trading API.
 */
data class UnSubscribe(
    val userID: String,
    val clientID: String,
    val source: String,
    val instruments: ArrayList<Instrument>,
    val messageCode: Int
)
