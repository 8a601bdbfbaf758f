/*
 * Platform, recorded duration and URL of a recording, all as nullable strings.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class RecordingDetails(
    val platform: String?,
    val recordedDuration: String?,
    val url: String?
)
