package com.zalnonia.jioembibe.videoplayer.view

import app.download2.VideoPlayerAnalytics
import videoplayer.VideoControllerFragment

class PlayerNextAction(private val fragment: VideoControllerFragment) : () -> Unit {
  override fun invoke() {
    // Skipped when the callback reference is null or cleared; the forward event below is still
    // logged.
    fragment.playerCallbackRef?.get()?.onNext()

    val isPractice = fragment.summaryLog == "Practice"
    val lastPosition = fragment.content?.length?.toLong() ?: 0L
    VideoPlayerAnalytics.forward(
      category = fragment.analyticsCategory,
      duration = lastPosition,
      parent = fragment.sourceScreen,
      screenDesign = "no",
    )
  }
}
