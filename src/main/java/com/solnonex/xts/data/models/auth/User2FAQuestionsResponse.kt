/*
 * Wraps one list of QAList entries, in a property that shares its type's name.
 */
package com.solnonex.xts.data.models.auth

data class User2FAQuestionsResponse(
    val QAList: List<QAList>
)
