package com.solnonex.xts.data.models.alert

/**
 * An index alert to store: id 0 for a new alert, the stored ID to change one. expiryDate is the
 * day as shown ("dd-MMM-yyyy"), marketAlertScripID the index name.
 */
data class SetIndexAlert(
    val ApiName: String,
    val id: Long,
    val ClientCode: String,
    val userID: String,
    val expiryDate: String,
    val marketAlertActive: Int,
    val marketAlertEmailAddress: String,
    val marketAlertExchangeSegment: String,
    val marketAlertRemarks: String,
    val marketAlertMobileNumber: String,
    val marketAlertScripID: String,
    val marketAlertWhenPrice: String,
    val marketAlertPrice: String
)
