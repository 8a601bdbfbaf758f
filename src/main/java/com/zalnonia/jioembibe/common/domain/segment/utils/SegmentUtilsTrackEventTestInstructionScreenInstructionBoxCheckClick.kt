package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import us.a_2

/**
 * This is an object because it takes no EventParams, so one shared instance serves every call.
 */
object SegmentUtilsTrackEventTestInstructionScreenInstructionBoxCheckClick :
    (a_2<SegmentUtils>) -> Unit {
    override fun invoke(doAsync: a_2<SegmentUtils>) {
        SegmentIO.getInstance().track("test instruction", "Instruction Box Check", "box", "Click")
    }

}
