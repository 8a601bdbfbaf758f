/*
 * Maps a clicked position to its app in the differ's current list and passes that app to the
 * adapter's callback.
 */
package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.ShareVideoAdapter

// Kotlin class for Lambda: ShareVideoAdapter.onCreateViewHolder.onAppClick.<no name provided>
class ShareVideoAppClickForwarder(private val adapter: ShareVideoAdapter) : Function1<Int, Unit> {
  override operator fun invoke(position: Int) {
    val app = adapter.differ.currentList.get(position)
    adapter.iAppCallback.onAppClick(app)
  }
}
