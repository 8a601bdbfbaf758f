/*
 * Emits a TQ_Input_Answer_Click track event under Test Taking, with the button label and Text
 * Entry action, using the caller-built EventParams; each argument matches
 * TrackEventTestTakingInputAnswer.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestTakingInputAnswerClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply {
            track(
                "Test Taking",
                "TQ_Input_Answer_Click",
                "button",
                "Text Entry", eventParams
            )
        }
    }
}
