package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.marketData.IndexMarketData
import com.solnonex.xts.data.models.search.Instrument

/**
 * Index quotes after parsing: listQuotes[i] is the quote of quotesList[i].
 */
data class IndexMarketDataQuotesResponse(
    val mdp: Int,
    val quotesList: List<Instrument>,
    val listQuotes: List<IndexMarketData>
)
