package com.zalnonia.jioembibe.stylekit.viewholder.renlerel

import adapters2.LiveClassAdapter
import app.home.carousel.SectionCarouselDelegate

/**
 * Detaches both listeners before running onTimerFinished, ignoring the Boolean argument.
 */
class HomeLiveClassCardObserver(
    private val holder: SectionCarouselDelegate,
    private val request: LiveClassAdapter?
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        holder.dataObserver = null
        request?.apply { contentListener = null }
        request?.onTimerFinished?.let { it() }
    }
}
