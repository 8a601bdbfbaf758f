/*
 * Wraps one holder as a no-argument callback; each invocation, not construction, sets that
 * holder's listener to null.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.assignment

import app.home.ui2.CardItemHolder

/**
 * Clears the item holder's listener.
 */
class HomeAssignmentItemViewHolderBindLambda(val viewHolder: CardItemHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            listener = null
        }
    }
}
