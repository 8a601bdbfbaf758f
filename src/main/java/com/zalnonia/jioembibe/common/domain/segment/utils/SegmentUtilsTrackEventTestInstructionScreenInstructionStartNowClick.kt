/*
 * A stateless object that reports the Start Now button click on the instruction screen. It calls
 * SegmentIO track with only four strings: test instruction, Start Now, button and Click.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import org.jetbrains.anko.AnkoAsyncContext

object SegmentUtilsTrackEventTestInstructionScreenInstructionStartNowClick :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("test instruction", "Start Now", "button", "Click")
    }
}
