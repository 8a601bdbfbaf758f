/*
 * Handles the result of a video-id lookup. The progress dialog passed in is dismissed on success
 * and on error. On success with flag set, the files of the first entry become a stream URL, and a
 * player activity starts with the bundle's HOME_HERO title. With flag false, success only closes
 * the dialog, and an error shows a long generic toast.
 */
package com.zalnonia.jioembibe.home.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import kotlin.jvm.functions.Function1
import app.download2.VideoPlayerHelper

class MakeVimeoCallAndGetUrlCallback(
    private val dialog: AlertDialog?,
    private val flag: Boolean,
    private val fragment: MyHomeFragment,
    private val bundle: Bundle
) : Function1<DataWrapper<VimeoVideoIdRes?>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<VimeoVideoIdRes?>) {
        when (dataWrapper.status) {
            Status.SUCCESS -> {
                dialog?.dismiss()
                if(flag) {
                    dataWrapper.data?.let { data ->
                        var intent: Intent? = null
                        // A null or empty entry list starts nothing, and only the first entry is
                        // used even when several are returned.
                        if (!data.data.isNullOrEmpty()) {
                            // A fragment without a context yields no intent, so no activity is
                            // started.
                            fragment.context?.let { context ->
                                val streamUrl: String =
                                    dataWrapper.data?.data?.get(0)?.files.let {
                                        VideoPlayerHelper.getStreamUrl(
                                            context,
                                            it
                                        )

                                    }
                                // A missing title becomes an empty string rather than stopping
                                // playback.
                                val title: String = bundle.getString("HOME_HERO") ?: ""
                                intent = VideoPlayerHelper.createVideoIntent(
                                    streamUrl,
                                    title,
                                    context
                                )
                            }
                            intent?.let { fragment.startActivity(it) }
                        }
                    }
                }
            }
            Status.ERROR -> {
                dialog?.dismiss()
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
            Status.LOADING -> {
            }
        }
    }
}
