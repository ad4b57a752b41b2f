/*
 * Holds the outcome of answer validation: identity, session token, participant codes, and password
 * or exchange expiry notices.
 */
package com.solnonex.xts.data.models.auth

data class ValidateAnswerResponse(
    val userID: String,
    val accountID: String,
    val displayName: String,
    @Transient val exchange: List<Exchange>,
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
