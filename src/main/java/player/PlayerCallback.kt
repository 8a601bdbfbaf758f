package player

/**
 * What the player's controller asks of the screen that plays the video: seeking, skipping ten
 * seconds either way, play and pause, and the length and watched position in seconds.
 */
interface PlayerCallback {
    fun onSeekProgress(progress: Int)
    fun onForward()
    fun onRewind()
    fun getTotalSeconds(): Long
    fun getWatchedSeconds(): Long
    fun onPlayPauseToggle()
    fun onSeekTo(position: Int)
    /** The video has played to its end; a screen with nothing to do then keeps this default. */
    fun onPlayerEnded() = Unit
}
