/*
 * Used as a (Boolean) -> Unit callback that ignores its flag, clears the holder's pending action
 * and adapter item listener, then fires the adapter's view holder callback.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.watchlist

import app.home.card.HomeWatchListViewHolder

class HomeWatchListCardObserveCallback(private val holder: HomeWatchListViewHolder) :
  (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    holder.also {
      it.pendingAction = null
      it.adapter.apply {
        itemListener = null
        viewHolderCallback?.invoke()
      }
    }
  }
}
