/*
 * Invoking it removes the click listener from the wrapped chip.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.filter

import com.google.android.material.chip.Chip

class SearchFilterChipUnbind(private val chip: Chip) : () -> Unit {
    override fun invoke() {
        chip.setOnClickListener(null)
    }
}
