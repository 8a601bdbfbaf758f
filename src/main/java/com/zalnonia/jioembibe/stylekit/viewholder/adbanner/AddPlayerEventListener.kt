/*
 * Registers the holder's event listener on its player when invoked, and does nothing if either one
 * is null.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.adbanner

import bannerholder.AdBannerViewHolder

class AddPlayerEventListener(val holder: AdBannerViewHolder) : () -> Unit {
    override fun invoke() {
        holder.eventListener?.let {
            holder.player?.addListener(it)
        }
    }
}
