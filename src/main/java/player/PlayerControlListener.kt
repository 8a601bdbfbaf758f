package player

/**
 * What a player fragment tells the screen that hosts it: the video is ready or has ended, its
 * position has moved, or its play state has changed.
 */
interface PlayerControlListener {
    fun onVideoReady(isReady: Boolean)
    fun onVideoEnd(isCompleted: Boolean)
    fun updateSeekProgress()
    fun updateControllerState()
}
