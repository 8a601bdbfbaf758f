/*
 * Builds and sends the tracking event for a view-paper click, and runs as a function on an Anko
 * AsyncContext. The invoke method gets a new params object from EventParamsFactory and fills it
 * from three sources: the constructor values, fixed screen and feature codes, and the shared
 * PageSessionIdData (session id, test content and instructions content). It then hands the params
 * to SegmentIO.instance.track. PageSessionIdData is read only when the block runs, so its fields
 * must already be set by then.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

//Summary Page -> Click on view paper -> View paper event
class TestTakingSessionSummaryViewPaperClickAction(private val code: String?, private val learningMap: String) : (AsyncContext<SegmentUtils>) -> Unit {
	override fun invoke(context: AsyncContext<SegmentUtils>) {
		val eventParams = EventParamsFactory.buildEventParams(context, "\$this\$doAsync")

		eventParams.question_id = code
		eventParams.learning_map = learningMap

		eventParams.featureCode = "TQ_VP"
		eventParams.screen_name = "Test - Questions"
		eventParams.screenCode = "TQ"
		eventParams.eventSource = "Features"
		eventParams.eventCategory = "Track"
		// test_id, test_name and timer_value are filled only when a session id is present and
		// non-empty. If applyPageSessionId returns null, test_id becomes null.
		if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
			eventParams.test_id = TestTakingSessionEvents.applyPageSessionId(
				PageSessionIdData, eventParams
			)?.contentId
			eventParams.test_name = PageSessionIdData.testTakingContent?.title
			// toString on a null content or source gives the text "null", not a null value; the
			// same holds for tqs below.
			eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
		}
		val testTakingInstructionsContent = PageSessionIdData.testInstructionsContent
		eventParams.tqs = testTakingInstructionsContent?.totalQuestions.toString()
		// apply also runs on a null duration, so applyTestAlignment then receives null.
		testTakingInstructionsContent?.duration.apply {
			TestAlignmentEvents.applyTestAlignment(this, eventParams, null)
		}
		eventParams.embiums_to_be_earned = testTakingInstructionsContent?.embiumCoins

		eventParams.test_session = testTakingInstructionsContent?.objectId

		eventParams.content_id = PageSessionIdData.testTakingContent?.contentId
		eventParams.learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
		eventParams.title = PageSessionIdData.testTakingContent?.title
		eventParams.content_subtype = "FillInTheBlanks"
		eventParams.content_type = testTakingInstructionsContent?.type

		// A null content_id becomes the label "null". The title set above is then overwritten with
		// this label.
		val eventLabel: String? = eventParams.content_id.toString()
		eventParams.eventGTMCategory = "Test_Question"
		eventParams.event_label = eventLabel
		eventParams.title = eventLabel
		eventParams.eventName = "Test_Question"

		SegmentIO.instance.track(
			"Test Question",
			"TQ_View_Paper_Click",
			"button",
			"Click",
			eventParams
		)
	}
}
