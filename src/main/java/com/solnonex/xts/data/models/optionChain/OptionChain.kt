package com.solnonex.xts.data.models.optionChain

/**
 * An option chain row, as a list shows it (RecyclerViewAdapters); the app reads none of its fields yet.
 */
class OptionChain
