/*
 * Animates the offline banner. On true it slides the "no internet" text up into view and stops
 * there. On false it switches to the "back online" text and colour, waits two seconds, then slides
 * the banner back down out of view.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import com.zalnonia.homework.R
import kotlinx.coroutines.delay

// true slides the offline banner in; false shows the back-online state and slides the banner out after two seconds
suspend fun updateNoInternetBanner(hasInternetConnection:Boolean,activity: VideoPlayerActivity) {

        if (hasInternetConnection) {
            activity.binding?.offlineText?.setBackgroundColor(ContextCompat.getColor(activity,R.color.offline_background_color))
            activity.binding?.offlineText?.text = activity.getString(R.string.no_internet)
            activity.binding?.offlineText?.let {
                it.visibility = View.VISIBLE
                val animate =
                    TranslateAnimation(0f, 0f, it.height.toFloat(), 0f)
                animate.duration = 500
                // fillAfter keeps the view at its end position once the animation is over.
                animate.fillAfter = true
                it.startAnimation(animate)
            }
            // Returning here skips the two-second wait and the slide-out, so the banner stays
            // shown.
            return
        } else {
            activity.binding?.offlineText?.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorScoreAbove75))
            activity.binding?.offlineText?.text = activity.getString(R.string.back_online)
        }
        // Suspends the calling coroutine rather than blocking the thread, so the green state stays
        // on screen for two seconds.
        delay(2000)
        activity.binding?.offlineText?.let {
            it.visibility = View.VISIBLE
            val animate =
                TranslateAnimation(0f, 0f, 0f, it.height.toFloat())
            animate.duration = 500
            animate.fillAfter = true
            it.startAnimation(animate)
        }
}
