/*
 * Reports a click on the chapters-you-have-learnt tile in create-test chapter selection through
 * SegmentIO.track with eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestSelectChaptersLearntFromZalnonia(
    val eventParams: EventParams
): (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // This is the only call here with tile as its third string; the others use button, icon,
        // screen_paint or an empty string.
        SegmentIO.getInstance().track(
            "create test",
            "create test chapters you have learnt from zalnonia click",
            "tile",
            "Click",
            eventParams
        )
    }
}
