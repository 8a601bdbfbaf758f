package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomeLearnAdEndPlay(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // The action "End Play" keeps its space and capitals, matching the practice-ad end-play
        // event.
        SegmentIO.getInstance()
            .track("", "TH_Ad_Learn_Now_End_Play", "tile", "End Play", eventParams)
    }
}
