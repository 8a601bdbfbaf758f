package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.HomeRenleRelAdapter

// Kotlin class for Lambda: HomeRenleRelAdapter.onBindViewHolder.<no name provided>
class HomeRenleRelItemRefresher(private val adapter: HomeRenleRelAdapter, private val position: Int) : Function1<Int, Unit> {
  override operator fun invoke(it: Int) {
    // The Int argument is ignored; the captured position is always the one refreshed.
    adapter.notifyItemChanged(position)
  }
}
