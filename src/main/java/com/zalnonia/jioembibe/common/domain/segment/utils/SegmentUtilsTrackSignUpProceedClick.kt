/*
 * Records sign-up completion: when invoked, it has the shared SegmentIO set the user and account
 * ids, then tracks the event with the caller's params.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackSignUpProceedClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        val segmentIO = SegmentIO.instance
        // This runs before track, so any ids it sets are already in place when the event is
        // recorded.
        segmentIO.setUserIdAccountId()
        SegmentIO.instance.track("", "GS_SignUP_Complete", "", "API", eventParams, true)
    }
}
