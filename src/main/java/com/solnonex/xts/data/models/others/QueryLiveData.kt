package com.solnonex.xts.data.models.others

/**
 * Who opens a live stream: the handshake of both sockets carries the user id and the session's
 * access token.
 */
data class QueryLiveData(val userID: String, val token: String)
