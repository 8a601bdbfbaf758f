package com.zalnonia.jioembibe.home.stylekit.viewholder.assignment

import app.home.ui2.ListItemHolder

/**
 * Nothing to release for this holder.
 */
class HomeAssignmentZeroStateItemViewHolderBindLambda(val viewHolder: ListItemHolder) : () -> Unit {
    /**
     * This does nothing, but it still fits the () -> Unit shape the other holders use.
     */
    override fun invoke() {

    }
}
