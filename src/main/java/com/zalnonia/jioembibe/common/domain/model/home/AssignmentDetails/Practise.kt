/*
 * Holds one practice item of an assignment, with every field nullable.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

/**
 * Only code, examCode and lmLevel default to an empty string when a caller omits them; all other
 * fields must be passed explicitly, even as null.
 */
data class Practise(
    val categoryUrl: String?,
    val code: String? = "",
    val examCode: String? = "",
    val lmLevel: String? = "",
    val learnmapId: String?,
    val lmName: String?,
    val numberOfQuestions: Int?,
    val objectId: String?,
    val thumbUrl: String?,
    val title: String?,
    val type: String?,
    val practice_uid: String?
)
