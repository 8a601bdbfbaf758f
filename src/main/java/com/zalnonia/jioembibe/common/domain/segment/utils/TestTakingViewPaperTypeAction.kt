/*
 * Builds and sends a "Test Question" button-click event whose feature code and event name come
 * from the constructor. The invoke method gets params from EventParamsFactory, sets the three
 * error fields to empty strings and adds fixed screen codes. It then copies session, test and
 * instructions data from the shared PageSessionIdData before calling SegmentIO.instance.track.
 * Unlike the summary view-paper action, it sets no question id, learning map or content type.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

@Suppress("unused")
class TestTakingViewPaperTypeAction(
	private val eventFeature: String,
	private val eventType: String
) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(context: AsyncContext<SegmentUtils>) {
		val eventParams = EventParamsFactory.buildEventParams(context, "\$this\$doAsync")
		eventParams.error_code = ""
		eventParams.error_type = ""
		eventParams.error_message = ""
		eventParams.featureCode = eventFeature
		eventParams.screen_name = "Test - Questions"
		eventParams.screenCode = "TQ"
		eventParams.eventSource = "Features"
		eventParams.screen_name = "Test - Questions"
		eventParams.screenCode = "TQ"
		if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
			// Inside apply, this is the value returned by applyPageSessionId. The three
			// assignments still run when that value is null, which leaves test_id null.
			TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, eventParams).apply {
				eventParams.test_id = this?.contentId
				eventParams.test_name = PageSessionIdData.testTakingContent?.title
				eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
			}
		}
		val testTakingInstructionsContent = PageSessionIdData.testInstructionsContent
		eventParams.tqs = testTakingInstructionsContent?.totalQuestions.toString()
		// The block runs even when the instructions content or its duration is null, and passes
		// null on to applyTestAlignment.
		testTakingInstructionsContent?.duration.apply {
			TestAlignmentEvents.applyTestAlignment(this, eventParams, null)
		}
		eventParams.embiums_to_be_earned = testTakingInstructionsContent?.embiumCoins

		eventParams.test_session = testTakingInstructionsContent?.objectId
		eventParams.eventCategory = "Track"
		eventParams.content_id = PageSessionIdData.testTakingContent?.contentId
		eventParams.learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
		eventParams.title = PageSessionIdData.testTakingContent?.title
		eventParams.content_subtype = "FillInTheBlanks"
		// With no content id, event_label and title become the text "null", replacing the title
		// set above.
		val eventLabel: String? = eventParams.content_id.toString()
		eventParams.eventGTMCategory = "Test_Question"
		eventParams.event_label = eventLabel
		eventParams.title = eventLabel
		eventParams.eventName = "Test_Question"
		SegmentIO.instance.track(
			"Test Question",
			eventType,
			"button",
			"Click",
			eventParams
		)
	}
}
