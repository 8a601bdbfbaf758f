/*
 * Invoking this removes the click listener from the held chapter item's card, and it can be passed
 * wherever a `() -> Unit` is expected.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.recommendation

import viewholder.ChapterItemViewHolder as RecommChapterItemViewHolder

class ClearRecommChapterItemClick(val viewHolder: RecommChapterItemViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.binding.card.setOnClickListener(null)
    }
}
