package com.solnonex.xts.data.models.group

/**
 * The index names of one exchange segment (a segment name such as "NSECM").
 */
data class IndexListResponse(
    val indexList: List<String> = ArrayList(),
    val exchangeSegment: String = ""
)
