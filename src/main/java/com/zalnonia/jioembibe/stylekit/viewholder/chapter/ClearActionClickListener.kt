/*
 * Detaches the click listener from the holder's action view once invoked.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.chapter

import app.ui.sections.ActionViewHolder

class ClearActionClickListener(val holder: ActionViewHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.actionView.setOnClickListener(null)
    }
}
