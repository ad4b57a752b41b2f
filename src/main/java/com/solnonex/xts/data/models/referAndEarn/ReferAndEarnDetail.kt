package com.solnonex.xts.data.models.referAndEarn

/**
 * A refer-and-earn entry, as a list shows it (RecyclerViewAdapters); the app reads none of its fields yet.
 */
class ReferAndEarnDetail
