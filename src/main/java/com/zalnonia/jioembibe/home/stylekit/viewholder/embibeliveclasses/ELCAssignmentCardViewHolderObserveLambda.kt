package com.zalnonia.jioembibe.home.stylekit.viewholder.embibeliveclasses

import app.cardholder.HomeCardViewHolder

/**
 * Clears the card's pending state and adapter listener, then runs the adapter's callback.
 */
class ELCAssignmentCardViewHolderObserveLambda(val viewHolder: HomeCardViewHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewHolder.run {
            pendingAction = null
            adapter.run {
                navigationListener = null
                // This is called only after listener is cleared. A null callback is skipped, and
                // p1 is ignored.
                onViewHolderCreated()
            }
    }
    }
}
