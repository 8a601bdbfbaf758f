/*
 * Answered, total and accuracy counts; each defaults to null, so QuestionsPer() builds an empty
 * value.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class QuestionsPer(
    val answered: Int? = null,
    val total : Int? = null,
    val accuracy : Int? = null
)
