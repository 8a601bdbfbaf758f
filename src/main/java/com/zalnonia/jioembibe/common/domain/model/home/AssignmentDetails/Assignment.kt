/*
 * Holds one assignment's details, including practise, test and video item lists; every field is
 * nullable.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

/**
 * dueDate, startDate and rewardImage are typed Any?, so callers must check their runtime type
 * before use.
 */
data class Assignment(
    val assignmentName: String?,
    val dueDate: Any?,
    val eventId: String?,
    val classId: String?,
    val schoolId: String?,
    val id: String?,
    val schoolAssignmentId: String?,
    val practise: List<Practise>?,
    val progress: Int?,
    val rewardId: String?,
    val rewardImage: Any?,
    val startDate: Any?,
    val test: List<Test>?,
    val type: String?,
    val subject: String?,
    val assignmentStatus: String?,
    val schoolAssignmentTag: String?,
    val video: List<Video>?
)
