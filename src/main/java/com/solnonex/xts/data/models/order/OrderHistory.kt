package com.solnonex.xts.data.models.order

/**
 * A state of an order in its history, as a list shows it (RecyclerViewAdapters); the app reads none of its fields yet.
 */
class OrderHistory
