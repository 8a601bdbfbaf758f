/*
 * Acts as a no-argument function that passes each call to the adapter's assignment holder onClick,
 * if one is set.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.assignment

import assignment.ui.HomeAssignmentAdapter

class HomeAssignmentViewHolderClick(private val adapter: HomeAssignmentAdapter):()-> Unit  {
    override fun invoke() {
       adapter.homeAssignmentItemViewHolder.onClick?.invoke()
    }
}
