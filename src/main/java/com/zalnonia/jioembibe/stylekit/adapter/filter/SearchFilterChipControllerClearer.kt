package com.zalnonia.jioembibe.stylekit.adapter.filter

import app.filter.SearchFilterAdapter

// Kotlin class for Lambda: SearchFilterAdapter.onCreateViewHolder.<no name provided>.<no name provided>
class SearchFilterChipControllerClearer(private val adapter: SearchFilterAdapter) : Function0<Unit> {
  override operator fun invoke() {
    // chipController is cleared before itemCallback runs; a null callback is simply skipped.
    adapter.chipController = null
    adapter.itemCallback?.invoke()
  }
}
