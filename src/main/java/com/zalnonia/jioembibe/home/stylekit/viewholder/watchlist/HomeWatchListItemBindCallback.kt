/*
 * Cleanup callback: each call drops the listener held by the given watch list content view holder.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.watchlist

import app.home.card.ContentViewHolder as WatchListContentViewHolder

class HomeWatchListItemBindCallback(private val holder: WatchListContentViewHolder) : () -> Unit {
  override fun invoke() {
    //cleanup
    holder.listener = null
  }

}
