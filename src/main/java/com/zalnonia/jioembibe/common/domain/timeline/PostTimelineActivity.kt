/*
 * Adds a suspend extension on TimelineRemoteSource that posts a timeline activity request through
 * its apiService.
 */
package com.zalnonia.jioembibe.common.domain.timeline

import app.analytics4.TimelineRemoteSource

suspend fun TimelineRemoteSource.postTimelineActivity(request: TimelineActivityRequest) =
    apiService.postTimelineActivity(request)
