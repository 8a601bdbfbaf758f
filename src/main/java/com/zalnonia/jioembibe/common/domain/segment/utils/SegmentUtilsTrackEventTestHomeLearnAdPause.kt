package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomeLearnAdPause(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // This is the pause counterpart of the learn-ad play and end-play events, with eventParams
        // left unmodified.
        SegmentIO.getInstance().track("", "TH_Ad_Learn_Now_Pause", "tile", "Pause", eventParams)
    }
}
