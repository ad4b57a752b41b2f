/*
 * Holds the account details, session token, permission codes and password or exchange expiry
 * notices returned after setting a PIN; it has no logic.
 */
package com.solnonex.xts.data.models.auth

/**
 * The exchange list becomes a JVM transient field, so serializers that skip transient fields leave
 * it out.
 */
data class SetPinResponse(
    val userID: String,
    val accountID: String,
    val displayName: String,
    @Transient
    val exchange: List<Exchange>,
    val isPasswordReset: Boolean,
    val orderTypes: Int,
    val productCode: Int,
    val token: String,
    val participantCode: List<ParticipantCode>,
    val lastLoginTime: String,
    val showPasswordExpiryMessage: Boolean,
    val passwordExpiryRemainingDays: String,
    val showExchangeExpiryDateMessage: Boolean,
    val exchangeExpiryDateMessage: String,
    val maxScripPerSession: Int,
    val memberID: String,
    val isTransactionPasswordReset: Boolean
)
