/*
 * Asks the activity's Vimeo repository for the video's file URLs, passing the content owner's key,
 * which may be null, and hands each emitted result to VimeoUrlResultHandler.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.app.AlertDialog
import com.zalnonia.jioembibe.common.domain.model.Content

fun fetchVimeoVideoUrl(activity: VideoPlayerActivity, videoId: String, content: Content, dialog: AlertDialog, putExtras: Boolean, referrer: String, flow: String, origin: String) {
    val result = activity.getVimeoRepository().getVideoUrls(content.ownerInfo?.key, videoId)

    result.observe(activity, FunctionObserver(VimeoUrlResultHandler(dialog, content, activity, putExtras, referrer, flow, origin)))
}
