/*
 * Reports a paint start through SegmentIO.screen, passing the caller's EventParams unchanged. It
 * differs from the WL profile paint start tracker only in the "MO_Paint_Start" code.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackSWitchUserMoreLoadStart(
        private val eventParams: EventParams) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().screen(
                "",
                "MO_Paint_Start",
                "",
                "Paint",
                eventParams
        )
    }
}
