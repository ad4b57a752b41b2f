package com.solnonex.xts.data.models.group

/**
 * The index names of one exchange segment; exchangeSegment is the segment's name, such as
 * "NSECM", which the callers turn back into a segment id.
 */
data class IndexListResponse(
    val exchangeSegment: String = "",
    val indexList: List<String> = ArrayList()
)
