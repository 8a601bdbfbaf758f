/*
 * Passes a new mutable copy of the status list to a fresh DataRepo, which removes that
 * watched-video data.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.VideoStatus

internal suspend fun MainFragment.Companion.removeWatchedVideoStatus(videoStatusList: List<VideoStatus>) {
    DataRepo().removeVideoWatchedData(videoStatusList.toMutableList())
}
