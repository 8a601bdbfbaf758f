/*
 * Reports the Attempt Types click in test taking and carries the per-state counts passed in as
 * strings: answered, not answered, not visited, marked for review, and answered and marked. invoke
 * copies those counts, the learning map and the question sequence onto fresh EventParams. It fills
 * test identity from PageSessionIdData only when a test-taking session id exists, adds
 * instruction-derived fields, and sends one track event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

internal class TrackEventTestTakingAttemptTypes(
    private val answered: String?,
    private val notAnswered: String?,
    private val notVisited: String?,
    private val markedForReview: String?,
    private val answeredAndMarkedForReview: String?,
    private val learningMap: String?,
    private val qsSequence: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.answered = answered
        eventParams.not_answered = notAnswered
        eventParams.not_visited = notVisited
        eventParams.marked_for_review = markedForReview
        eventParams.answered_and_marked_for_review = answeredAndMarkedForReview
        eventParams.learning_map = learningMap
        with(PageSessionIdData) {
            if (testTakingSessionId.isNullOrEmpty().not()) {
                val sessionEvent = TestTakingSessionEvents.applyPageSessionId(this, eventParams)
                eventParams.test_id = sessionEvent?.contentId
                eventParams.test_name = testTakingContent?.title
                eventParams.timer_value = "${testTakingContent?.source}"
            }
            testInstructionsContent.let {
                eventParams.tqs = "${it?.totalQuestions}"
                TestAlignmentEvents.applyTestAlignment(it?.duration, eventParams, null)
                // Inside apply, bare names refer to eventParams, while it still refers to
                // testInstructionsContent, which may be null; the safe calls cover that case.
                eventParams.apply {
                    embiums_to_be_earned = it?.embiumCoins
                    test_session = it?.objectId
                    content_type = it?.type
                    // content_type and content_subtype both receive the same instructions type
                    // value.
                    content_subtype = it?.type
                    // The template yields "null" when timeDuration or learnDuration is null; for
                    // example, a missing timeDuration gives question_ideal_time = "null".
                    question_ideal_time = "${it?.timeDuration?.learnDuration}"
                    eventParams.qs_sequence = qsSequence
                }

            }
            SegmentIO.instance.apply {
                track(
                    "Test Taking",
                    "Attempt Types",
                    "button",
                    "Click",
                    eventParams
                )
            }
        }
    }
}
