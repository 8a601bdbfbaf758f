/*
 * Callback that runs the retry action of the adapter's current banner item view holder, or does
 * nothing when none is set.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.herobanner

import app.herobanner2.ELCHomeHeroBannerAdapter as LiveClassHeroBannerAdapter

internal class ELCHomeHeroBannerAdapterOnCreateViewHolder1(private val adapter: LiveClassHeroBannerAdapter) :
    (() -> Unit)
{
    override fun invoke() = adapter.mHomeHeroBannerItemViewHolder.onRetry?.invoke() ?: Unit

}
