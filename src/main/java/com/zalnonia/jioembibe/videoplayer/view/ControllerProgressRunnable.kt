package com.zalnonia.jioembibe.videoplayer.view

import videoplayer.listeners.VideoPlayerFragment

/**
 * Moves the controller's seek bar to the YouTube player's position, once a second while the
 * controller is attached.
 */
class ControllerProgressRunnable(private val controller: VideoPlayerFragment) : Runnable {
    override fun run() {
        if (!controller.isAdded) return
        controller.playerCallbackRef?.get()?.let { controller.updateSeekProgress(it.getWatchedSeconds()) }
        controller.mainHandler.postDelayed(this, 1000)
    }
}
