/*
 * Asks the adapter to redraw one row, using the position passed at call time rather than one
 * captured earlier.
 */
package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.LiveClassAdapter2 as RenleRelAdapter

// Kotlin class for Lambda: RenleRelAdapter.onBindViewHolder.<no name provided>
class RenleRelItemRefresher(private val adapter: RenleRelAdapter) : Function1<Int, Unit> {
  override operator fun invoke(upcomingLiveClassPos: Int) {
    adapter.notifyItemChanged(upcomingLiveClassPos)
  }
}
