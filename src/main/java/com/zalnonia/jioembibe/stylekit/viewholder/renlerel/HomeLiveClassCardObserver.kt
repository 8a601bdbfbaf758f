/*
 * Ignores its Boolean, clears the card's data observer and the adapter's content listener, then
 * runs onTimerFinished; a null adapter or callback skips those adapter steps.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.renlerel

import adapters2.HomeRenleRelAdapter
import cards.SectionCardView

class HomeLiveClassCardObserver(
    private val holder: SectionCardView,
    private val adapter: HomeRenleRelAdapter?
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        holder.dataObserver = null
        adapter?.apply { contentListener = null }
        adapter?.onTimerFinished?.let { it() }
    }
}
