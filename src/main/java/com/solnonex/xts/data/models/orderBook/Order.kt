package com.solnonex.xts.data.models.orderBook

/**
 * An order update from the account stream's "order" event; the app reads none of its fields yet.
 */
class Order
