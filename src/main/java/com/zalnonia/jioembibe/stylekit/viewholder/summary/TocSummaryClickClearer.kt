/*
 * A no-argument callback that removes the click listener from the holder's ad banner card view.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.summary

import app.ui.TagViewHolder

class TocSummaryClickClearer(private val holder: TagViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.binding.adBannerCardView.setOnClickListener(null)
    }
}
