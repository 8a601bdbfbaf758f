/*
 * Keeps the player holder given at construction; invoking this callback sets only its listener
 * property to null.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.herobanner

import app.clicks.PlayerViewHolder

/**
 * Clears the item holder's listener.
 */
class ELCHomeHeroBannerItemViewHolderBindLambda(val viewHolder: PlayerViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            listener = null
        }
    }
}
