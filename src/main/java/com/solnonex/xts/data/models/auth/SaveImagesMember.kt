package com.solnonex.xts.data.models.auth

/**
 * Holds a user ID, image index and source, with no member ID.
 */
data class SaveImagesMember(
        val userID: String,
        val imageIndex: String,
        val source: String

)
