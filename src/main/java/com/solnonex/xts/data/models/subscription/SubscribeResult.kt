package com.solnonex.xts.data.models.subscription

/**
 * The result of a subscription; the callers only log it.
 */
class SubscribeResult
