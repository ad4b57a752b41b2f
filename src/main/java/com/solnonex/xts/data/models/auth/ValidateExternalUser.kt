/*
 * Request body carrying a user's and member's credentials plus a source string.
 */
package com.solnonex.xts.data.models.auth

data class ValidateExternalUser(
    val userID: String,
    val memberID: String,
    val password: String,
    val source: String
)
