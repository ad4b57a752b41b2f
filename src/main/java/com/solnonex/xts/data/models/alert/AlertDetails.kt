package com.solnonex.xts.data.models.alert

/**
 * A stored alert as the server returns it; expiryDate is ISO ("yyyy-MM-dd'T'HH:mm:ss").
 */
data class AlertDetails(
    val ID: Long = -1L,
    val description: String? = null,
    val marketAlertWhenPrice: String = "",
    val alertPrice: Double = 0.0,
    val expiryDate: String = "",
    val mobileNumber: String? = null,
    val email: String? = null,
    val exchangeSegment: Int = 0,
    val exchangeInstrumentID: String = ""
)
