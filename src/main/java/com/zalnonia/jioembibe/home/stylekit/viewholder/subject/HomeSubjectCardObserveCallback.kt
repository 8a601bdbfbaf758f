/*
 * Used as a (Boolean) -> Unit callback that ignores its flag, clears the holder's pending action
 * and adapter handler, then fires the adapter's creation callback.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.subject

import home.card.HomeCardViewHolder

class HomeSubjectCardObserveCallback(private val holder: HomeCardViewHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.also {
            it.pendingAction = null
            it.adapter.apply {
                actionHandler = null
                viewHolderCreatedCallback?.invoke()
            }
        }
    }
}
