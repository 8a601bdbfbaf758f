/*
 * Groups carousels, extension reasons and syllabus readiness, any of which may be null.
 */
package com.zalnonia.jioembibe.mobile.domain

data class AchieveHomeResponseData(
    var carousels: ArrayList<AchieveHomeCarousel>?,
    var extension_reasons: Array<String>?,
    var syllabus_readiness: SyllabusReadiness?
)
