package com.zalnonia.jioembibe.home.stylekit.viewholder.assignment

import app.home.ui2.HomeCardHolder

/**
 * Clears the card's pending state and adapter listeners, then runs the adapter's callback.
 */
class HomeAssignmentCardViewHolderObserveLambda(val viewHolder: HomeCardHolder) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, so every call clears the same state whatever its value.
     */
    override fun invoke(p1: Boolean) {
        viewHolder.run {
            pendingAction = null
            cardAdapter.title = null
            itemAdapter.run {
                listener = null
                // This runs only after listener is cleared, and is skipped when null.
                onViewHolderCreated?.invoke()
            }
    }
    }
}
