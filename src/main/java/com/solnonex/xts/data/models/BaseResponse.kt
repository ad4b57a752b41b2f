package com.solnonex.xts.data.models

/**
 * The envelope of every REST answer: a code such as "s-..." or "e-session-0007", its text, and
 * the call's own result (absent on errors).
 */
data class BaseResponse<T>(
    val code: String = "",
    val description: String = "",
    val result: T? = null
)
