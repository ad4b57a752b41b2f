package com.solnonex.xts.data.models.position

/**
 * The outcome of a position conversion from the account stream; only failures are passed on.
 */
data class TradeConversion(val success: Boolean = false)
