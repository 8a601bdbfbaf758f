/*
 * Sends a "Test Taking" "View Paper" tab-click event. It takes params from EventParamsFactory,
 * adds the learning map and the question sequence given to the constructor, and fills the session
 * and instructions data from PageSessionIdData before tracking.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

//Test Taking -> Click on view paper -> View paper event
class TestViewPaperAction(
	private val learningMap: String,
	private val qsSequence: String
) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(context: AsyncContext<SegmentUtils>) {
		val eventParams = EventParamsFactory.buildEventParams(context, "\$this\$doAsync")
		eventParams.learning_map = learningMap
		if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
			TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, eventParams).apply {
				eventParams.test_id = this?.contentId
				eventParams.test_name = PageSessionIdData.testTakingContent?.title
				eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
			}
		}

		// apply runs even when the instructions content is null. Each field then reads null (tqs
		// and question_ideal_time become "null"), but qs_sequence is still set.
		PageSessionIdData.testInstructionsContent.apply {
			eventParams.tqs = this?.totalQuestions.toString()

			TestAlignmentEvents.applyTestAlignment(this?.duration, eventParams, null)
			eventParams.embiums_to_be_earned = this?.embiumCoins

			eventParams.test_session = this?.objectId
			eventParams.content_type = this?.type
			// The subtype gets the same type value as content_type, not a fixed string.
			eventParams.content_subtype = this?.type
			eventParams.question_ideal_time = this?.timeDuration?.learnDuration.toString()
			eventParams.qs_sequence = qsSequence
		}
		SegmentIO.instance.track(
			"Test Taking",
			"View Paper",
			"tab",
			"Click",
			eventParams
		)
	}
}
