/*
 * Groups a subject name with nullable integer percentage, progress-bar and image values.
 */
package com.zalnonia.jioembibe.mobile.model

data class SubjectReadiness(
    var percentage: Int?,
    var progressBar: Int?,
    var subjectName: String?,
    var image: Int?
)
