package com.solnonex.xts.data.models.auth

/**
 * A PIN login: the member's credentials with the PIN, in the order EnterPinFragment passes them.
 */
data class LoginWithPin(
    val deviceType: String,
    val memberID: String,
    val password: String,
    val userID: String,
    val source: String,
    val pin: String,
    val mobileVersion: String,
    val systemInfo: SystemInfo
)
