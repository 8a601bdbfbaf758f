/*
 * Holds several strings and both grade objects; only type, gradeMessage and discoverYourPotential
 * must be non-null.
 */
package com.zalnonia.jioembibe.mobile.model

data class ModifiedResponse(
    var type: String,
    var gradeText: String?,
    var gradeMessage: String,
    var discoverYourPotential: String,
    var likeDislikeImg: String?,
    var projectedGrade: ProjectedGrade?,
    var predictedGrade: PredictedGrade?
)
