/*
 * A callable object that sets the adapter's two callbacks to null, then invokes the item view
 * holder's bindCallback if one is set.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.PracticeCheatSheet

import cheatsheet.CheatSheetAdapter

class CheatSheetCallbackClearer(val cheatSheetAdapter: CheatSheetAdapter) :
    () -> Unit {
    override fun invoke() {
        cheatSheetAdapter.run {
            viewHolderCallback = null
            subjectCallback = null
            cheatSheetItemViewHolder.bindCallback?.invoke()
        }
    }
}
