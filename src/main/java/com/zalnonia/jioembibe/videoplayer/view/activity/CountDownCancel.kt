/*
 * Cancels the activity's countdown timer, and does nothing when the timer is null.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

class CountDownCancel(private val activity: VideoPlayerActivity) : () -> Unit  {
    override fun invoke(){
        activity.countDownTimer?.cancel()
    }
}
