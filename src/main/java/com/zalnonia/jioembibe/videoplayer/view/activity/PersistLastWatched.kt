/*
 * Saves the current event parameters as JSON under the content id, or under an empty id when there
 * is none.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import com.google.gson.Gson

suspend fun persistLastWatched(activity: VideoPlayerActivity) {
        val sessionId = activity.content?.id
        val json = Gson().toJson(activity.eventParams)
        activity.saveLastWatchedTime(sessionId ?: "", json)
}
