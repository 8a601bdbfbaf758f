/*
 * Keeps the content holder given at construction and nulls its listener only when the callback
 * runs.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.embibeliveclasses

import app.cardholder.ContentViewHolder

/**
 * Clears the item holder's listener.
 */
class ELCAssignmentItemViewHolderBindLambda(val viewHolder: ContentViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.run {
            listener = null
        }
    }
}
