/*
 * Skips the player ten seconds ahead after reporting a forward analytics event with the same
 * fields as SeekBackwardAction.
 */
package com.zalnonia.jioembibe.videoplayer.view

import android.util.Log

import app.download2.VideoPlayerAnalytics

internal class SeekForwardAction(private val fragment: ExoplayerFragMobile) : () -> Unit {

    override fun invoke() {
        Log.e("onAnimationStart", "started")
        VideoPlayerAnalytics.forward(
            fragment.contentCategory,
            (fragment.content?.length ?: 0).toLong(),
            fragment.analyticsSource,
            fragment.downloadStatus
        )
        // The target is the current position plus 10000 ms, so 25000 becomes 35000; no upper bound
        // is applied here.
        fragment.playerRef?.get()
            ?.seekTo(
                (fragment.playerRef?.get()?.currentPosition ?: 0)
                    .plus(10000)
            )
    }
}
