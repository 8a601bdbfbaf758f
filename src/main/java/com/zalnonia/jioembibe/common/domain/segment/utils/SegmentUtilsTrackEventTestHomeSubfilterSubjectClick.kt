package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomeSubfilterSubjectClick(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // Unlike the continue and custom-test clicks, this click does not copy in the test-home
        // page session id.
        SegmentIO.getInstance().track("", "TH_Subfilter_Click", "tile", "Click", eventParams)
    }
}
