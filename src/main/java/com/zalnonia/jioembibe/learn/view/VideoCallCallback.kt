/*
 * Handles the result of a video id lookup. Success or error closes the optional progress dialog,
 * and loading does nothing. Success with at least one video starts a player activity for the first
 * video's stream. Error shows a long generic failure toast.
 */
package com.zalnonia.jioembibe.learn.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import app.download2.VideoPlayerHelper

class VideoCallCallback(
    private val dialog: AlertDialog?,
    private val fragment: LearnFragment,
    private val bundle: Bundle
) : (DataWrapper<*>) -> Unit {
    override fun invoke(it: DataWrapper<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                dialog?.dismiss()
                val intent: Intent?
                if (it.data != null && (it.data as VimeoVideoIdRes).data?.isNotEmpty() == true) {
                    val context = fragment.context
                    // A detached fragment has no context, so no intent is built and nothing
                    // starts.
                    intent = if (context != null) {
                        val videoQualityList = (it.data as VimeoVideoIdRes?)?.data?.get(0)?.files
                        // The helper picks the stream URL from the first video's quality files,
                        // using the context.
                        val streamUrl = VideoPlayerHelper.getStreamUrl(
                            context,
                            videoQualityList
                        )

                        VideoPlayerHelper.createVideoIntent(
                            streamUrl,
                            bundle.getString("content_object") ?: "",
                            context
                        )
                    } else null

                    intent?.let { fragment.startActivity(it) }
                }
            }
            Status.ERROR -> {
                dialog?.dismiss()
                Toast.makeText(
                    fragment.activity,
                    fragment.activity?.getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
            Status.LOADING -> {

            }
        }
    }
}
