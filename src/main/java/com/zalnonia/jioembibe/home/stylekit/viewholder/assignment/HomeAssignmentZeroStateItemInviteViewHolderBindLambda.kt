/*
 * Holds the given content holder and, only when invoked as a no-argument function, nulls its
 * listener property.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.assignment

import app.home.ui2.ContentItemHolder

/**
 * Clears the item holder's listener.
 */
class HomeAssignmentZeroStateItemInviteViewHolderBindLambda(val viewHolder: ContentItemHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            listener = null
        }
    }
}
