package com.zalnonia.jioembibe.stylekit.viewholder.pribenia

import learn.LearnChapterItemViewHolder as PribeNiaItemViewHolder

class PribeNiaItemUnbind(private val holder: PribeNiaItemViewHolder) : () -> Unit {
    override fun invoke() {
        // Clears the content view's click handler so a recycled item does not fire the previous
        // item's action.
        holder.binding.cardContainer.setOnClickListener(null)
    }
}
