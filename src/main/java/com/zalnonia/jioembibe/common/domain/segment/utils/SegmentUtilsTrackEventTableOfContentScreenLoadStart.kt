/*
 * Reports a paint-start event through SegmentIO.instance.track, with type Paint, an empty element
 * and the params given at construction.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTableOfContentScreenLoadStart(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Pairs with BTOC_Paint_Stop from the screen-load-end tracker; both go through track rather
     * than screen.
     */
    private val EVENT_SCREEN_LOAD_START = "BTOC_Paint_Start"

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track("", EVENT_SCREEN_LOAD_START, "", "Paint",eventParams)
    }
}
