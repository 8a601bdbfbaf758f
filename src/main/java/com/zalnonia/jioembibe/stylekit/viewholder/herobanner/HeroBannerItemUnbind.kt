/*
 * Removes the holder's event listener from its player, and does nothing if either of them is null.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.herobanner

import app.herobanner.HeroBannerItemViewHolder

class HeroBannerItemUnbind(private val holder: HeroBannerItemViewHolder) : () -> Unit {
    override fun invoke() {
        holder.eventListener?.let { holder.player?.removeListener(it) }
    }
}
