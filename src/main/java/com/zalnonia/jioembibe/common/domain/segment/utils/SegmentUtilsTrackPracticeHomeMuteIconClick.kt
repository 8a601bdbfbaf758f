/*
 * Sends one track event with an empty first argument, "PH Mute Unmute Icon Click", "icon" and
 * "Click", and forwards the caller's EventParams. The strings do not say which state was chosen,
 * so one event name covers both directions.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

class SegmentUtilsTrackPracticeHomeMuteIconClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "",
            "PH Mute Unmute Icon Click",
            "icon",
            "Click",
            eventParams
        )
    }
}
