/*
 * Bundles a user's answer list with device type, app version and source.
 */
package com.solnonex.xts.data.models.auth

data class SaveAnswersMember(
        val deviceType: String,
        val userID: String,
        val answers: List<Answer>,
        val mobileVersion: String,
        val source: String


)
