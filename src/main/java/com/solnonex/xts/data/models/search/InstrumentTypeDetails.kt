package com.solnonex.xts.data.models.search

/**
 * A category of the search screen's results: its name ("ALL", "FNO" or an instrument type's name)
 * and the instrument type id it filters by (0 for "ALL").
 */
data class InstrumentTypeDetails(val name: String, val id: Int)
