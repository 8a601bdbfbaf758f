/*
 * Stores one cached response string in ObjectBox, keyed by child and parent ids plus page, grade,
 * goal and exam.
 */
package com.zalnonia.jioembibe.common.domain.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An objId of 0 makes ObjectBox assign a new id on put.
 */
@Entity
data class ApiResponseOB(
    @Id var objId: Long = 0,
    var child_id: Long = 0,
    var parent_id: Long = 0,
    var page: String = "",
    var grade: String = "",
    var goal: String = "",
    var exam: String = "",
    var response: String? = ""
)
