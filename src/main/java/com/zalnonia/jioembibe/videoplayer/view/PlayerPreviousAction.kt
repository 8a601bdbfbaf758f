/*
 * Rewinds the player when invoked, then logs a rewind event to VideoPlayerAnalytics with the
 * fragment's category, source screen and content length.
 */
package com.zalnonia.jioembibe.videoplayer.view

import app.download2.VideoPlayerAnalytics
import videoplayer.listeners.VideoPlayerFragment as VideoControllerFragment

class PlayerPreviousAction(private val fragment: VideoControllerFragment) : () -> Unit {
  override fun invoke() {
    // A null callback skips the rewind, yet analytics still record it.
    fragment.playerCallbackRef?.get()?.onRewind()

    val isPractice = fragment.summaryLog == "Practice"
    // Null content yields 0L.
    val lastPosition = fragment.content?.length?.toLong() ?: 0L
    VideoPlayerAnalytics.rewind(
      fragment.contentCategory,
      lastPosition,
      fragment.sourceScreen,
      "no"
    )
  }
}
