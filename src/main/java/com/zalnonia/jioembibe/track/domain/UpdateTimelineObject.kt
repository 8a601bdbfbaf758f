/*
 * Mutable record holding an update flag, TimelineType, from, to and count.
 */
package com.zalnonia.jioembibe.track.domain

data class UpdateTimelineObject(
    var isUpdated: Boolean = false,
    var type: TimelineType? = null,
    var from: Int? = 0,
    var to: Int? = 0,
    var count: Int? = 0)
