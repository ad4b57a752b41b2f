package com.solnonex.xts.data.models.message

/**
 * A general message broadcast on the account stream; the app reads none of its fields yet.
 */
class MessageList
