package com.zalnonia.jioembibe.videoplayer.view.activity

import android.app.AlertDialog
import com.zalnonia.jioembibe.common.domain.model.Content

fun fetchVimeoVideoUrl(activity: VideoPlayerActivity, videoId: String, content: Content, dialog: AlertDialog, putExtras: Boolean, referrer: String, flow: String, origin: String) {
    val result = getVideoUrls(activity.getVimeoRepository(), videoId, content.ownerInfo?.key)

    // Observes with the activity as lifecycle owner. The handler dismisses the dialog on error or
    // success.
    result.observe(activity, VideoPlayerActivity.FunctionObserver(VimeoUrlResultHandler(dialog, content, activity, putExtras, referrer, flow, origin)))
}
