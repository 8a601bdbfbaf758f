/*
 * Forwards the watched status and the counter's count for the content's id, possibly null, to the
 * activity's status update.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import com.zalnonia.core.utils.Counter
import com.zalnonia.jioembibe.common.domain.model.Content

suspend fun updateWatchedDuration(activity: VideoPlayerActivity, status: Boolean?, it: Counter, content: Content?) {
        activity.updateContentStatusV3(status, it.count, content?.id)
}
