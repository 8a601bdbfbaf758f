/*
 * Holds a banner holder and, each time it is invoked, sets its itemListener to null.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.books

import app.home.ui.BannerViewHolder

/**
 * Clears the item holder's listener.
 */
class HomeBookItemViewHolderBindLambda(val viewHolder: BannerViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            itemListener = null
        }
    }
}
