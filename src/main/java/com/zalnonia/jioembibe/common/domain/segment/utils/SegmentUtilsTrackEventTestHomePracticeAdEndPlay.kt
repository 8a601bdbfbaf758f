package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomePracticeAdEndPlay(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // The action "End Play" uses the same spacing and capitals as the learn-ad end-play event,
        // with eventParams passed unmodified.
        SegmentIO.getInstance().track(
            "",
            "TH_Ad_Practice_End_Play",
            "tile",
            "End Play",
            eventParams
        )
    }
}
