/*
 * Carries the ids naming an assignment to submit; @SerializedName keeps each JSON key stable if a
 * property is renamed.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

data class AssignmentSubmitRequest(
    @SerializedName("schoolAssignmentId") val schoolAssignmentId: String?,
    @SerializedName("schoolId") val schoolId: String?,
    @SerializedName("classId") val classId: String?,
)
