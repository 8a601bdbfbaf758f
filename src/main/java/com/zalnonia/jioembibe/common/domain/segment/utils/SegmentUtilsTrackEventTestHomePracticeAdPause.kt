package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomePracticeAdPause(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // This is the pause counterpart of the practice-ad play and end-play events, and
        // eventParams is not modified.
        SegmentIO.getInstance()
            .track("", "TH_Ad_Practice_Pause", "tile", "Pause", eventParams)
    }
}
