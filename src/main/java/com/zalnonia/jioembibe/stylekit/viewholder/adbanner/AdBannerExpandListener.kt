package com.zalnonia.jioembibe.stylekit.viewholder.adbanner

import app.adbanner.AdBannerAdapter

/**
 * An ad-banner card's expand callback: when the card is collapsed or leaves the screen, the video
 * of its row stops.
 */
class AdBannerExpandListener(private val adapter: AdBannerAdapter) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        if (!expanded) AdBannerAdapter.attachedHolder?.pause()
    }
}
