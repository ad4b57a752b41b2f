/*
 * Request body that pairs a user's credentials with answered security questions, system details
 * and the app version.
 */
package com.solnonex.xts.data.models.auth

data class ValidateAnswer(
    val deviceType: String,
    val memberID: String,
    val password: String,
    val userID: String,
    val QAList: List<QAListAnswers>,
    val systemInfo: SystemInfo,
    val mobileVersion: String,
    var source: String,
)
