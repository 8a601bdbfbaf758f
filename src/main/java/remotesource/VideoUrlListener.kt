package remotesource

/**
 * Told the playable URL of a video once it has been resolved.
 */
interface VideoUrlListener {
    fun onVideoUrlReady(url: String)
}
