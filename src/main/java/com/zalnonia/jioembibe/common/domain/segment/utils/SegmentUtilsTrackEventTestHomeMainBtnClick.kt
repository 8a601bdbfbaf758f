package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import us.a_2

class SegmentUtilsTrackEventTestHomeMainBtnClick(val eventParams: EventParams) :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        // This passes a trailing true, as the custom-test click does, while the other test-home
        // events shown here omit it.
        SegmentIO.getInstance()
            .track("", "TH_HB1_Button_Click", "button", "Click", eventParams, true)
    }
}
