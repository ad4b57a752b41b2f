package com.solnonex.xts.data.models.alert

/**
 * A triggered or saved alert from the account stream's "alert" event; the app reads none of its
 * fields yet.
 */
class AlertNotification
