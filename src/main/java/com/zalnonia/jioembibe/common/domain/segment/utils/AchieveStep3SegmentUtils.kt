/*
 * Sends the "view feedback and start journey" click from the Start Achieve Journey screen to
 * Segment on a background thread. The PAJ id, session id and certification test state are attached
 * to the event, along with fixed Achieve module and screen fields.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import analytics.fillEventParams
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync

object AchieveStep3SegmentUtils {
    private const val SCREEN_NAME = "Start Achieve Journey"
    const val EVENT_VIEW_FEEDBACK_START_JOURNEY_CLICK = "APAJ_View_Feedback_&_Start_Click"
    const val START_ACHIEVE_JOURNEY_SCREEN = "Start Achieve Journey"

    fun trackEventViewFeedbackAndStartJourneyButtonClick(
        eventLabel: String,
        pajId: String?,
        sessionId: String?,
        certifyTestState: String?
    ) {
        doAsync {
            val params = EventParams().apply {
                screen_name = SCREEN_NAME
                moduleName = "Achieve"
                feature_name = START_ACHIEVE_JOURNEY_SCREEN
                eventName = "Achieve_Start_PAJ"

                // The GTM category reuses the Achieve_Start_PAJ name set above. The caller's label
                // fills both the label and the feedback.
                fillEventParams(
                    eventGTMCategory = "Achieve_Start_PAJ",
                    eventLabel = eventLabel,
                    eventFeedBack = eventLabel,
                    eventName = ""
                )

                // The PAJ id is stored twice, as pajID and as content_id with content type "PAJ".
                // Null ids and states are assigned as given.
                pajID = pajId
                content_id = pajId
                content_type = "PAJ"
                content_subtype = "0"
                pajSessionId = sessionId
                certificationTestState = certifyTestState
            }
            SegmentIO.instance.track(
                "",
                EVENT_VIEW_FEEDBACK_START_JOURNEY_CLICK,
                "",
                "Click",
                params,
                true
            )
        }
    }
}
