/*
 * Holds a nullable success flag and a nullable list of the segment package's Data, not this
 * package's Data.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class CountryExamResponse(
    val data: List<com.zalnonia.jioembibe.common.domain.segment.Data>?,
    val success: Boolean?
)
