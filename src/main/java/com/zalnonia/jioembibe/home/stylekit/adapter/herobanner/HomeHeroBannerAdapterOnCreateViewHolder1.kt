/*
 * Zero-argument callback forwarding to the adapter's item view holder retry action; a null action
 * makes it a no-op.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.herobanner

import app.herobanner2.HomeHeroBannerAdapter

internal class HomeHeroBannerAdapterOnCreateViewHolder1(private val adapter: HomeHeroBannerAdapter) : (() ->
Unit) {
    override fun invoke() = adapter.mHomeHeroBannerItemViewHolder.onRetry?.invoke() ?: Unit
}
