package com.solnonex.xts.data.models.search

/**
 * An instrument search: the server returns the instruments whose name starts with searchString
 * or whose display name holds it.
 */
data class SearchInstrument(val searchString: String)
