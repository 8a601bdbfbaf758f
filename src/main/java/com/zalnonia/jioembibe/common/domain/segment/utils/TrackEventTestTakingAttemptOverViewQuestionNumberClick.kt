/*
 * Records a tap on a question number in the test-taking attempt overview, forwarding the caller's
 * prebuilt EventParams to SegmentIO.instance.track with the question_number label and Click
 * action.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestTakingAttemptOverViewQuestionNumberClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply {
            track(
                "Test Taking",
                "Attempt Overview Question Number Click",
                "question_number",
                "Click",
                eventParams
            )
        }
    }
}
