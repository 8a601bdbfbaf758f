/*
 * A no-argument callback that clears the click handler on the holder's ad banner card by passing
 * null to setSafeOnClickListener.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.summary

import app.ui.ItemViewHolder
import app.util2.setSafeOnClickListener

class SummaryAdBannerHider(private val holder: ItemViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.binding.adBannerCardView.setSafeOnClickListener(null)
    }
}
