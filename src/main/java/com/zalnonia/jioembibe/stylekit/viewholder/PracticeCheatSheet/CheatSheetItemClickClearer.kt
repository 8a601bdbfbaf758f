/*
 * A callable object that removes the click listener from the holder's clickableView.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet

import cheatsheet.CheatSheetItemViewHolder

class CheatSheetItemClickClearer(val holder: CheatSheetItemViewHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.run {
            clickableView.setOnClickListener(null)
        }
    }
}
