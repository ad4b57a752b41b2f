/*
 * Pairs user and member IDs with an image index and source.
 */
package com.solnonex.xts.data.models.auth

data class SaveImages(
        val userID: String,
        val memberID: String,
        val imageIndex: String,
        val source: String

)
