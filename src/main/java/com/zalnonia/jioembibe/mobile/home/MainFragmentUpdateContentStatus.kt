/*
 * Removes stored watched-video records for the given statuses on the IO dispatcher, suspending the
 * caller until removal finishes.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.jioembibe.common.domain.model.VideoStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainFragment.Companion.updateContentStatusOnMain(videoStatusList: List<VideoStatus>) {
    withContext(Dispatchers.IO) {
        removeWatchedVideoStatus(videoStatusList)
    }
}
