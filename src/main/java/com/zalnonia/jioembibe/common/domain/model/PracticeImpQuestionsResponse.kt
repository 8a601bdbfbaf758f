/*
 * Holds question id strings; with no annotation, the field name itself is the serialized key.
 */
package com.zalnonia.jioembibe.common.domain.model

data class PracticeImpQuestionsResponse(
    val question_ids: ArrayList<String>
)
