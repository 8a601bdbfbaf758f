package com.zalnonia.jioembibe.stylekit.viewholder.summary

import app.ui.TagViewHolder

class TocSummaryClickClearer(private val binding: TagViewHolder) : Function0<Unit> {
    override fun invoke() {
        // A null listener removes click handling but leaves the view's clickable flag as it was.
        binding.binding.adBannerCardView.setOnClickListener(null)
    }
}
