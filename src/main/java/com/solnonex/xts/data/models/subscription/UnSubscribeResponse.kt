package com.solnonex.xts.data.models.subscription

/**
 * The result of an unsubscription; the callers only log it.
 */
class UnSubscribeResponse
