package com.zalnonia.jioembibe.home.stylekit.viewholder.herobanner

import app.clicks.HeroBannerViewHolder

/**
 * Detaches the player listener, then clears the item holder's listener.
 */
class HomeHeroBannerItemViewHolderBindLambda(val viewHolder: HeroBannerViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            // This detaches eventListener from the player first, and nothing is removed when
            // either one is null.
            eventListener?.let { player?.removeListener(it) }
            listener = null
        }
    }
}
