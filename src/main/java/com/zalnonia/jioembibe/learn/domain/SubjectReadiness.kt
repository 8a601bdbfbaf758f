/*
 * All-nullable mutable record of subject name, percentage, progress value and image.
 */
package com.zalnonia.jioembibe.learn.domain

data class SubjectReadiness(
    var percentage: Int?,
    var progressBar: Int?,
    var subjectName: String?,
    var image : Int?
)
