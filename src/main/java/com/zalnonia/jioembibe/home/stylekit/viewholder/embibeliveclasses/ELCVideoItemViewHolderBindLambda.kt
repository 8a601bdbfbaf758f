/*
 * Keeps a watch list holder and, when called with no arguments, sets its eventListener property to
 * null.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.embibeliveclasses

import app.cardholder.HomeWatchListViewHolder

/**
 * Clears the item holder's listener.
 */
class ELCVideoItemViewHolderBindLambda(val viewHolder: HomeWatchListViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            eventListener = null
        }
    }
}
