package com.zalnonia.jioembibe.test.view

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import app.download2.VideoPlayerHelper
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes

/**
 * Reacts to each state of a Vimeo video-id lookup. Loading does nothing. Success closes the
 * progress dialog and starts a video player activity built from the first source's files. Error
 * closes the dialog and shows a long "something went wrong" toast.
 */
internal class TestFragmentDynamicHeroBannerVideoCall(
    private val dialog: AlertDialog?,
    private val fragment: TestFragment,
    private val bundle: Bundle
) : (DataWrapper<VimeoVideoIdRes>) -> Unit {
    override fun invoke(videoIdRes: DataWrapper<VimeoVideoIdRes>) {
        when (videoIdRes.status) {
            // Loading leaves the dialog showing.
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                dialog?.dismiss()
                // If the data is null or the source list is empty, no player opens, though the
                // dialog is already dismissed.
                videoIdRes.data?.data?.let { sourceList ->
                    if (sourceList.isNotEmpty()) {
                        // The intent is null when the fragment has no context, and then nothing is
                        // started.
                        val intent =
                            fragment.context?.let { it ->
                                val url =
                                    VideoPlayerHelper.getStreamUrl(
                                        it,
                                        videoIdRes.data?.data?.get(
                                            0
                                        )?.files
                                    )
                                // The bundle's content_object string goes into the intent, with an
                                // empty string used when the key is absent.
                                VideoPlayerHelper.createVideoIntent(
                                    url,
                                    bundle.getString(
                                        "content_object"
                                    )
                                        ?: "", it
                                )
                            }
                        intent?.let { fragment.startActivity(it) }
                    }
                }
            }
            Status.ERROR -> {
                dialog?.dismiss()
                Toast.makeText(
                    fragment.activity,
                    fragment.activity?.getString(
                        R.string.something_went_wrong
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
