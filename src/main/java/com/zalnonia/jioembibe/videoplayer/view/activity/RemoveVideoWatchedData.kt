package com.zalnonia.jioembibe.videoplayer.view.activity

import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.VideoStatus
import kotlinx.coroutines.withContext
import app.continuation.m0_2

/**
 * Runs the removal on the m0_2.c context and yields Unit, discarding any result.
 */
internal suspend fun removeVideoStatuses(statuses: List<VideoStatus>) =
    withContext(m0_2.c) {
        DataRepo().removeVideoWatchedData(statuses)
        Unit
    }
