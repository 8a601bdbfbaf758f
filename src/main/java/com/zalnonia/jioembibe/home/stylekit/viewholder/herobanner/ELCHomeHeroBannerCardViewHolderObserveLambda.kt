package com.zalnonia.jioembibe.home.stylekit.viewholder.herobanner

import app.clicks.ElcHeroBannerCardBinding

/**
 * Clears the card's pending state and adapter listener, then runs the adapter's callback.
 */
class ELCHomeHeroBannerCardViewHolderObserveLambda(val viewHolder: ElcHeroBannerCardBinding) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewHolder.run {
            pendingAction = null
            adapter.run {
                viewHolderListener = null
                // This is called only after viewHolderListener is cleared. A null callback is
                // skipped, and p1 is ignored.
                onItemBoundCallback?.invoke()
            }
    }
    }
}
