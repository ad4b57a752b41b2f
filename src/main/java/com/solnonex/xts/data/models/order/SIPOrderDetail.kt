package com.solnonex.xts.data.models.order

/**
 * A systematic investment (SIP) order, as a list shows it (RecyclerViewAdapters); the app reads none of its fields yet.
 */
class SIPOrderDetail
