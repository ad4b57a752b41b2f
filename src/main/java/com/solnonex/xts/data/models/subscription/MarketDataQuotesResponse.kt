package com.solnonex.xts.data.models.subscription

import com.solnonex.xts.data.models.marketData.MarketData

/**
 * Quotes after parsing: listQuotes[i] is the quote of the i-th instrument asked for.
 */
data class MarketDataQuotesResponse(val listQuotes: List<MarketData?>)
