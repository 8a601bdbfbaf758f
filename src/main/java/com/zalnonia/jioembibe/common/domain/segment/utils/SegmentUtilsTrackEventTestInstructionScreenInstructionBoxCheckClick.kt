/*
 * A stateless object whose one shared instance sends the instruction box check click through
 * SegmentIO track. It passes test instruction as the first argument and no event params.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

object SegmentUtilsTrackEventTestInstructionScreenInstructionBoxCheckClick :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("test instruction", "Instruction Box Check", "box", "Click")
    }

}
