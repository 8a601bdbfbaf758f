package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomeGoalSelectionButtonClick(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {

        // eventParams is sent unchanged as a button click, and no page session id is copied in
        // here.
        SegmentIO.getInstance().track("", "TH_F2_Click", "button", "Click", eventParams)
    }
}
