/*
 * Stops or restarts a hero banner's auto-scroll timer, depending on the play state it receives.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.herobanner

import app.herobanner.HeroBannerViewHolder as HeroBannerCardViewHolder

class HeroBannerPlaybackObserver(private val holder: HeroBannerCardViewHolder)
    : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) {
            if (holder.timerStarted) {
                holder.autoScrollTimer?.cancel()
                holder.timerStarted = false
            }
        } else {
            // Restarts only when the timer is not already marked as started and there are at least
            // two items, so this never starts scrolling for a one-item banner.
            if (!holder.timerStarted && holder.contentList.size > 1) {
                holder.startAutoScroll()
            }
        }
    }
}
