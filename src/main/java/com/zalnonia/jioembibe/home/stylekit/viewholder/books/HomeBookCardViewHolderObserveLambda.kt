package com.zalnonia.jioembibe.home.stylekit.viewholder.books

import app.home.ui.HomeCardViewHolder

/**
 * Clears the card's pending state and adapter listener, then runs the adapter's callback.
 */
class HomeBookCardViewHolderObserveLambda(val viewHolder: HomeCardViewHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewHolder.run {
            pendingSelection = null
            cardState.run {
                navigationListener = null
                // This is called only after navigationListener is cleared. A null callback is
                // skipped, and p1 is ignored.
                refreshCallback?.invoke()
            }
    }
    }
}
