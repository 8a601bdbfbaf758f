/*
 * Mutable record grouping grade text and messages, an optional image value and optional projected
 * and predicted grades.
 */
package com.zalnonia.jioembibe.learn.domain

data class ModifiedResponse(
        var type: String,
        var gradeText: String?,
        var gradeMessage: String,
        var discoverYourPotential: String,
        var likeDislikeImg : String?,
        var projectedGrade: ProjectedGrade?,
        var predictedGrade: PredictedGrade?
)
