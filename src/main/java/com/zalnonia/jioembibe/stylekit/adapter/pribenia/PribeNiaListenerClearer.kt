/*
 * Nulls the adapter's item and section listeners before running the holder's click callback, which
 * is skipped when absent.
 */
package com.zalnonia.jioembibe.stylekit.adapter.pribenia

import pribenia.PribeNiaAdapter

// Kotlin class for Lambda: PribeNiaAdapter.onCreateViewHolder.<no name provided>
class PribeNiaListenerClearer(private val adapter: PribeNiaAdapter) : Function0<Unit> {
  override operator fun invoke() {
    adapter.itemListener = null
    adapter.sectionListener = null
    adapter.pribeNiaItemViewHolder.onClick?.invoke()
  }
}
