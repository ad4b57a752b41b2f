/*
 * Holds the account details, session token, exchanges and limits for one user as an immutable
 * value with generated equality and copy.
 */
package com.solnonex.xts.data.models.auth

data class SaveAnswersResponse(
        val userID: String,
        val accountID: String,
        val displayName: String,
        val isPasswordReset: Boolean,
        val exchange: List<Exchange>,
        val orderTypes: Int,
        val productCode: Int,
        val answerSet: Boolean,
        val token: String,
        val participantCode: List<ParticipantCode>?,
        val lastLoginTime: String,
        val maxScripPerSession: Int,
        val memberID: String,
        val isTransactionPasswordReset: Boolean

)
