/*
 * Drops the adapter's click handler and subject listener first, then runs the chapter holder's
 * click callback if one is set.
 */
package com.zalnonia.jioembibe.stylekit.adapter.chapter

import chapter.adapter.ChapterAdapter

// Kotlin class for Lambda: ChapterAdapter.onCreateViewHolder.<no name provided>
class ChapterListenerClearer(private val adapter: ChapterAdapter) : Function0<Unit> {
  override operator fun invoke() {
    adapter.clickHandler = null
    adapter.subjectListener = null
    adapter.chapterItemViewHolder.onClick?.invoke()
  }
}
