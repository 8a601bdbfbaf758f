/*
 * Same platform and URL pair as LiveStreamDetails, both non-null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class MeetingDetails(
    val platform: String,
    val url: String
)
