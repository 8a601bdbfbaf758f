package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomeLearnAdClick(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // This is a tile click with eventParams passed through, and none of its fields are set
        // here.
        SegmentIO.getInstance().track("", "TH_Ad_Learn_Now_Click", "tile", "Click", eventParams)
    }
}
