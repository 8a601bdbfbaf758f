/*
 * Sends a practice ad tile click by calling SegmentIO track with TH_Ad_Practice_Click, tile and
 * Click. It forwards eventParams as given, with no trailing flag and no session id update.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomePracticeAdClick(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track("", "TH_Ad_Practice_Click", "tile", "Click", eventParams)
    }
}
