/*
 * Acts as a no-argument function that passes each call to the adapter's holder onItemClick, if one
 * is set.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.embibeliveclasses

import app.liveclass.adapter.ELCAssignmentAdapter

class ELCAssignmentViewHolderClick(private val adapter: ELCAssignmentAdapter):()-> Unit  {
    override fun invoke() {
        adapter.elcAssignmentItemViewHolder.onItemClick?.invoke()
    }
}
