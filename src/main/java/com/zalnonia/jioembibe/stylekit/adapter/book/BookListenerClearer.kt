/*
 * Clears the adapter's click and section listeners; the Boolean argument is ignored, so both are
 * dropped on every call.
 */
package com.zalnonia.jioembibe.stylekit.adapter.book

import app.book.BookContentAdapter as BookAdapter

// Kotlin class for Lambda: BookAdapter.onCreateViewHolder.<no name provided>
class BookListenerClearer(private val adapter: BookAdapter) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    adapter.clickListener=null
    adapter.sectionListener = null
  }
}
