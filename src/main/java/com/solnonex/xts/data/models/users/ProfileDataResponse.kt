package com.solnonex.xts.data.models.users

/**
 * The user's profile as the server returns it.
 */
class ProfileDataResponse
