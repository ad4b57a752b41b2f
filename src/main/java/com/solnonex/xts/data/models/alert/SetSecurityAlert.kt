package com.solnonex.xts.data.models.alert

/**
 * A security alert to store; the callers only pass it on.
 */
class SetSecurityAlert
