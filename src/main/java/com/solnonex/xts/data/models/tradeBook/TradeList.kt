package com.solnonex.xts.data.models.tradeBook

/**
 * A trade from the account stream's "trade" event; the app reads none of its fields yet.
 */
class TradeList
