package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.HomeRenleRelAdapter

// Kotlin class for Lambda: HomeRenleRelAdapter.onCreateViewHolder.<no name provided>
class HomeRenleRelItemClickForwarder(private val adapter: HomeRenleRelAdapter) : Function0<Unit> {
  override operator fun invoke() {
    // Safe call: if the holder has no onItemClick set, this does nothing.
    adapter.mHomeLiveClassItemViewHolder.onItemClick?.invoke()
  }
}
