package com.zalnonia.jioembibe.stylekit.viewholder.pribenia

import learnchapteritem.PribeNiaItemViewHolder

class PribeNiaItemUnbind(private val holder: PribeNiaItemViewHolder) : () -> Unit {
    override fun invoke() {
        // Clears the content view's click handler so a recycled item does not fire the previous
        // item's action.
        holder.binding.contentView.setOnClickListener(null)
    }
}
