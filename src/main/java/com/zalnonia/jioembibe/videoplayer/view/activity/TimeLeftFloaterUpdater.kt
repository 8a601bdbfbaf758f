/*
 * Shows each time-left string it receives on the floating action button, and does nothing while
 * the binding or button is absent.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

class TimeLeftFloaterUpdater(private val activity: VideoPlayerActivity) : (String) -> Unit {
    override fun invoke(timeLeft: String) {
        val floatingButton = activity.binding?.floatingButton
        val actionButton = if (floatingButton != null) floatingButton.actionButton else null
        actionButton?.text = timeLeft
    }
}
