/*
 * A no-argument callback that removes the click listener from the timer holder's left card.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.test

import homework.holders.TimerItemHolder

class TestItemClickClearer(private val holder: TimerItemHolder) : Function0<Unit> {
    override fun invoke() {
        holder.binding.leftCard.setOnClickListener(null)
    }
}
