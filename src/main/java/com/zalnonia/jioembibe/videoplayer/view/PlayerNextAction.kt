/*
 * Skips the player forward when invoked, then logs a forward event to VideoPlayerAnalytics with
 * the fragment's category, source screen and content length.
 */
package com.zalnonia.jioembibe.videoplayer.view

import app.download2.VideoPlayerAnalytics
import videoplayer.listeners.VideoPlayerFragment as VideoControllerFragment

class PlayerNextAction(private val fragment: VideoControllerFragment) : () -> Unit {
  override fun invoke() {
    // If the callback reference or its target is null, no skip happens, yet the forward event
    // below is still logged.
    fragment.playerCallbackRef?.get()?.onForward()

    val isPractice = fragment.summaryLog == "Practice"
    // Null content yields 0L.
    val lastPosition = fragment.content?.length?.toLong() ?: 0L
    VideoPlayerAnalytics.forward(
      fragment.contentCategory,
      lastPosition,
      fragment.sourceScreen,
      "no",
    )
  }
}
