package com.solnonex.xts.data.models.payment

/**
 * A fund transfer of the user's history, as a list shows it (RecyclerViewAdapters); the app reads none of its fields yet.
 */
class FundHistory
