package com.zalnonia.jioembibe.videoplayer.view.activity

import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.VideoStatus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Runs the removal on the Dispatchers.IO context and yields Unit, discarding any result.
 */
internal suspend fun removeVideoStatuses(statuses: List<VideoStatus>) =
    withContext(Dispatchers.IO) {
        DataRepo().removeVideoWatchedData(statuses.toMutableList())
        Unit
    }
