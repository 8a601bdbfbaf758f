/*
 * Clears the adapter's click listener, then invokes the hero banner holder's click callback when
 * one is set.
 */
package com.zalnonia.jioembibe.stylekit.adapter.herobanner

import herobanner.HeroBannerAdapter

// Kotlin class for Lambda: HeroBannerAdapter.onCreateViewHolder.<no name provided>
class HeroBannerListenerClearer(private val adapter: HeroBannerAdapter) : Function0<Unit> {
  override operator fun invoke() {
    adapter.clickListener = null
    adapter.mHeroBannerItemViewHolder.onClick?.invoke()
  }
}
