package app.remote.source

/**
 * Told the address of the video that a player screen asked for, once the server has answered
 * ("" when the answer held none).
 */
fun interface NavigationListener {
    fun onUrlReceived(url: String)
}
