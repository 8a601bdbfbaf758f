/*
 * Runs the banner holder's click callback, if set, then drops the adapter's video controller and
 * the attachedHolder reference shared through the class.
 */
package com.zalnonia.jioembibe.stylekit.adapter.adbanner

import app.adbanner.AdBannerAdapter

// Kotlin class for Lambda: AdBannerAdapter.onCreateViewHolder.<no name provided>
class AdBannerControllerClearer(private val adapter: AdBannerAdapter) : Function0<Unit> {
  override operator fun invoke() {
    adapter.bannerItemViewHolder.onClick?.invoke()
    adapter.videoController = null
    AdBannerAdapter.attachedHolder = null
  }
}
