/*
 * Relays a finish event to the adapter's hero banner holder; with no onFinished callback set,
 * invoking it does nothing.
 */
package com.zalnonia.jioembibe.stylekit.adapter

import adapters2.HeroBannerAdapter as LiveClassHeroBannerAdapter

// Kotlin class for Lambda: LiveClassHeroBannerAdapter.onCreateViewHolder.<no name provided>
class LiveClassHeroBannerFinishForwarder(private val adapter: LiveClassHeroBannerAdapter) : Function0<Unit> {
  override operator fun invoke() {
    adapter.liveClassHeroBannerItemViewHolder.onFinished?.invoke()
  }
}
