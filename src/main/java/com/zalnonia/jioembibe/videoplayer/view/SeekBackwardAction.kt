/*
 * Rewinds the player by ten seconds, first reporting a rewind analytics event with the content
 * category, length, source and download status.
 */
package com.zalnonia.jioembibe.videoplayer.view

import android.util.Log

import app.download2.VideoPlayerAnalytics

internal class SeekBackwardAction(private val fragment: ExoplayerFragMobile) : () -> Unit {

    override fun invoke() {
        Log.e("onAnimationStart", "started")
        VideoPlayerAnalytics.rewind(
            fragment.contentCategory,
            (fragment.content?.length ?: 0).toLong(),
            fragment.analyticsSource,
            fragment.downloadStatus
        )
        // The target is clamped at zero: from 4000 ms it seeks to 0, and from 25000 ms it seeks to
        // 15000. With no player, seekTo is never reached.
        fragment.playerRef?.get()
            ?.seekTo(
                (fragment.playerRef?.get()?.currentPosition ?: 10000)
                    .minus(10000)
                    .coerceAtLeast(0L)
            )
    }
}
