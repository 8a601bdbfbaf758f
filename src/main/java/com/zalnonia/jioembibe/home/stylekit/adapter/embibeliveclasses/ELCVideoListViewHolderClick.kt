/*
 * Invokes the pendingAction of the video list adapter's watch-list holder, reading it at call
 * time; a null action does nothing.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.embibeliveclasses

import app.liveclass.adapter.LiveVideoListAdapter as ELCVideoListAdapter

class ELCVideoListViewHolderClick(private val adapter: ELCVideoListAdapter):()-> Unit  {
    override fun invoke() {
        adapter.homeWatchListItemViewHolder.pendingAction?.invoke()
    }
}
