package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.search.Instrument

/**
 * Subscribes the session to live quotes of the instruments on the trading API.
 */
data class Subscribe(
    val userID: String,
    val clientID: String,
    val source: String,
    val instruments: ArrayList<Instrument>,
    val messageCode: Int
)
