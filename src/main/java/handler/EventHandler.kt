package handler

import android.os.Bundle

/**
 * What the landing activity does for the screens it hosts: moving between them by name and
 * showing or hiding the shell's parts around them.
 */
interface EventHandler {
    fun navigateToScreen(screenName: String, bundle: Bundle)
    fun onBottomBarVisibilityChanged(isVisible: Boolean)
    fun handleBottomBarHeader(isVisible: Boolean)
    fun onFooterVisibilityChanged(isVisible: Boolean)
    fun onShowVideoChanged(isVisible: Boolean)
    fun sendEmTapEvent(eventId: String)
    fun updateTheme()
}
