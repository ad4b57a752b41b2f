package com.solnonex.xts.data.models.search

/**
 * The key of an instrument in quote and subscription requests: its segment id and its id in that
 * segment (an index's name for indices).
 */
data class Instrument(
    val exchangeSegment: Int = 0,
    val exchangeInstrumentID: String = ""
)
