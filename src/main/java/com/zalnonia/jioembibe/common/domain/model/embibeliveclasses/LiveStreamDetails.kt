/*
 * Immutable pair of a platform name and its URL.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class LiveStreamDetails(
    val platform: String,
    val url: String
)
