/*
 * Whatever Boolean it receives, invoking it runs the pager adapter's onViewHolderCreated callback,
 * if that callback is set.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.herobanner

import app.herobanner.HeroBannerViewHolder as HeroBannerCardViewHolder

class HeroBannerExpandObserver(private val holder: HeroBannerCardViewHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.pagerAdapter.onViewHolderCreated?.invoke()
    }
}
