package com.solnonex.xts.data.models.users

/**
 * Asks for the profile of userID.
 */
data class ProfileData(val userID: String, val source: String)
