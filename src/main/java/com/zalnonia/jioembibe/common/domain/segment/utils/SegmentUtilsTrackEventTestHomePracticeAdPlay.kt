/*
 * Sends the practice ad play event through SegmentIO track as TH_Ad_Practice_Play, tile and
 * lowercase play. It passes eventParams unchanged, with the same argument layout as the learn ad
 * play call.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomePracticeAdPlay(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .track("", "TH_Ad_Practice_Play", "tile", "play", eventParams)
    }
}
