package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import us.a_2

/**
 * This is a stateless object whose fixed screen name and label need no EventParams.
 */
object SegmentUtilsTrackEventTestInstructionScreenInstructionStartNowClick :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        SegmentIO.getInstance().track("test instruction", "Start Now", "button", "Click")
    }
}
