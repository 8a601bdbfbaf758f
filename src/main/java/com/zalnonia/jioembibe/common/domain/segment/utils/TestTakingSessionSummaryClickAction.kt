/*
 * Builds and sends the event for opening the attempt overview from a test question, tracked under
 * "Test Question". Fresh parameters from the async context first get fixed feature and screen
 * codes. Next come test identity from PageSessionIdData when a taking session id is set, then the
 * instruction content fields, and finally a call to fillEventParams. Later writes replace earlier
 * ones, so the order matters: screen_name is set twice, and the last value, "Test_Question", is
 * the one sent.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import analytics.fillEventParams

internal class TestTakingSessionSummaryClickAction(
    private val code: String?,
    private val learningMap: String?
) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParamsFactory.buildEventParams(asyncContext, "\$this\$doAsync")
        eventParams.apply {
            question_id = code
            learning_map = learningMap
            featureCode = "TQ_INC"
            screen_name = "Test - Questions"
            screenCode = "TQ"
            eventSource = "Features"

        }
        if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
            eventParams.test_id =
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, eventParams)?.contentId
            eventParams.test_name = PageSessionIdData.testTakingContent?.title
            eventParams.timer_value = PageSessionIdData.testTakingContent?.source.toString()
        }

        val testContent = PageSessionIdData.testInstructionsContent
        eventParams.tqs = testContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testContent?.duration, eventParams, null)
        eventParams.embiums_to_be_earned = testContent?.embiumCoins
        eventParams.test_session = testContent?.objectId
        eventParams.learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
        eventParams.title = PageSessionIdData.testTakingContent?.title
        // event_label comes from the instructions title, while title uses the taking content
        // title; either may be null.
        eventParams.event_label = testContent?.title
        // A fixed text here, where the other actions copy content_subtype from the instructions
        // content type.
        eventParams.content_subtype = "FillInTheBlanks"

        // Falls back to the content id, then to an empty string, when the instructions have no title
        val content_title = testContent?.title ?: testContent?.contentId ?: ""
        // These run after every assignment above, so any field they set replaces the earlier
        // value. eventGTMCategory is left empty.
        eventParams.fillEventParams(
            eventGTMCategory = "",
            eventName = "Test_Question",
            eventLabel = content_title,
            title = content_title
        )
        // Set after fillEventParams, so these two values are kept even if that call writes the
        // same fields.
        eventParams.eventCategory = "Test_Question"
        eventParams.screen_name = "Test_Question"

        SegmentIO.getInstance().track(
            "Test Question",
            "TQ_Attempt_Overview_Click",
            "button",
            "Click",
            eventParams
        )


    }

}
