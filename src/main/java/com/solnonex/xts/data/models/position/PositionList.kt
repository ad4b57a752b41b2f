package com.solnonex.xts.data.models.position

/**
 * One open position, as the account stream's "position" event sends it.
 */
data class PositionList(
    val exchange: String = "",
    val instrumentID: String = "",
    val productType: String = ""
)
