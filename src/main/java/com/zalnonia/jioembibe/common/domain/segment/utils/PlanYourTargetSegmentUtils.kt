/*
 * Records analytics events for the plan-target screen. Each public method runs its work in Anko's
 * doAsync block, so the caller returns before anything is built or sent. Inside that block it
 * builds a new EventParams with this screen's name, the "Achieve" module and a feature name. It
 * then hands the params to EventParamsPopulator.fillEventParams with the same fixed labels, and
 * sends them through SegmentIO.instance.track under one event name with category "Click". The
 * methods share no mutable state, only the constants below, so they can be called in any order.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import app.util.EventParamsPopulator
import analytics.fillEventParams

object PlanYourTargetSegmentUtils {

    private const val FEATURE_NAME = "Achieve Plan Targets"
    /**
     * Public and equal in text to SCREEN_NAME, so other code can refer to this screen, while the
     * methods here use the private SCREEN_NAME.
     */
    const val PLAN_YOUR_TARGET_SCREEN = "Achieve - Plan Target"
    private const val SCREEN_NAME = "Achieve - Plan Target"

    /**
     * Event names go in as the second argument of track; only this one and the start-journey name
     * are visible outside the object.
     */
    const val EVENT_TARGET_DATE_BUTTON_CLICK = "APT_Select_Target_Date"
    private const val EVENT_TARGET_SCORE_OPTION_CLICK = "APT_Score_Click"
    const val EVENT_START_YOUR_JOURNEY_BUTTON_CLICK = "APT_PAJ_Start_Journey_Click"
    private const val EVENT_TARGET_TIME_PLUS_BUTTON_CLICK = "APT_Time_Increase_Click"
    private const val EVENT_TARGET_TIME_MINUS_BUTTON_CLICK = "APT_Time_Decrease_Click"
    private const val EVENT_TARGET_NAME_INPUT_START = "APT_PAJ_Name_Click"

    /**
     * Event name :- APT_PAJ_Name_Click
     * Event Category :- Click
     */
    fun trackEventTargetNameInputStart(sessionId: String) {
        // Building and sending happen inside doAsync rather than on the caller's thread, and
        // sessionId is captured as passed at call time.
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            eventParams.feature_name = FEATURE_NAME
            eventParams.eventName = "Achieve_Plan_Target"
            EventParamsPopulator.fillEventParams(
                eventParams,
                "<this>",
                "Achieve_Plan_Target",
                "eventGTMCategory",
                "",
                "eventName",
                "Achieve_Plan_Target",
                sessionId,
                sessionId,
                "Achieve_Plan_Target"
            )
            // Assigned after the populator call, so the field holds the caller's session id when
            // track reads it, whatever fillEventParams writes.
            eventParams.pajSessionId = sessionId
            // Category "Click" and the final true argument are the same in every method of this
            // object.
            SegmentIO.instance.track(
                "",
                EVENT_TARGET_NAME_INPUT_START,
                "",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Event name :- APT_Select_Target_Date
     * Event Category :- Click
     */
    fun trackEventTargetDateButtonClicked(sessionId: String) {
        // Same steps as trackEventTargetNameInputStart; only the event name given to track
        // differs.
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            eventParams.feature_name = FEATURE_NAME
            eventParams.eventName = "Achieve_Plan_Target"
            EventParamsPopulator.fillEventParams(
                eventParams,
                "<this>",
                "Achieve_Plan_Target",
                "eventGTMCategory",
                "",
                "eventName",
                "Achieve_Plan_Target",
                sessionId,
                sessionId,
                "Achieve_Plan_Target"
            )
            eventParams.pajSessionId = sessionId
            SegmentIO.instance.track(
                "",
                EVENT_TARGET_DATE_BUTTON_CLICK,
                "",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Event name :- APT_Score_Click
     * Event Category :- Click
     */
    fun trackEventTargetScoreOrGradeOptionClicked(
        isScore: Boolean,
        scoreOrGrade: String?,
        pajSessionId: String?
    ) {
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            eventParams.feature_name = FEATURE_NAME
            eventParams.eventName = "Achieve_Plan_Target"
            // Unlike the name and date events, the action is also stored on the params.
            eventParams.event_action = EVENT_TARGET_SCORE_OPTION_CLICK
            // The session id is nullable here and is set before the populator call rather than
            // after it.
            eventParams.pajSessionId = pajSessionId
            // A null score or grade becomes an empty string in both label slots, so the populator
            // never receives null: scoreOrGrade = null sends "" twice, while "90" sends "90"
            // twice.
            EventParamsPopulator.fillEventParams(
                eventParams,
                "<this>",
                "Achieve_Plan_Target",
                "eventGTMCategory",
                "",
                "eventName",
                "Achieve_Plan_Target",
                scoreOrGrade ?: "",
                scoreOrGrade ?: "",
                "Achieve_Plan_Target"
            )
            SegmentIO.instance.track(
                "",
                EVENT_TARGET_SCORE_OPTION_CLICK,
                "",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Event name :- APT_Time_Decrease_Click / APT_Time_Increase_Click
     * Event Category :- Click
     */
    fun trackEventTargetTimeMinusOrPlusButtonClicked(isMinusClicked: Boolean, sessionId: String) {
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            eventParams.feature_name = FEATURE_NAME
            eventParams.eventName = "Achieve_Plan_Target"
            // The same condition picks both the action here and the event name given to track
            // below, so the two always match. isMinusClicked = true gives APT_Time_Decrease_Click
            // in both places, and false gives APT_Time_Increase_Click.
            eventParams.event_action =
                if (isMinusClicked) EVENT_TARGET_TIME_MINUS_BUTTON_CLICK else EVENT_TARGET_TIME_PLUS_BUTTON_CLICK
            EventParamsPopulator.fillEventParams(
                eventParams,
                "<this>",
                "Achieve_Plan_Target",
                "eventGTMCategory",
                "",
                "eventName",
                "Achieve_Plan_Target",
                sessionId,
                sessionId,
                "Achieve_Plan_Target"
            )
            eventParams.pajSessionId = sessionId
            SegmentIO.instance.track(
                "",
                if (isMinusClicked) EVENT_TARGET_TIME_MINUS_BUTTON_CLICK else EVENT_TARGET_TIME_PLUS_BUTTON_CLICK,
                "",
                "Click",
                eventParams,
                true
            )
        }
    }

    /**
     * Event name :- APT_PAJ_Start_Journey_Click
     * Event Category :- Click
     */
    fun trackEventStartYourJourneyClicked(eventLabel: String, pajSessionId: String?) {
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            // The only event in this object that uses a feature name other than FEATURE_NAME.
            eventParams.feature_name = "Start Achieve Journey"
            eventParams.eventName = "Achieve_Plan_Target"
            // The caller's eventLabel fills the two slots that the name, date and time methods
            // fill with the session id.
            EventParamsPopulator.fillEventParams(
                eventParams,
                "<this>",
                "Achieve_Plan_Target",
                "eventGTMCategory",
                "",
                "eventName",
                "Achieve_Plan_Target",
                eventLabel,
                eventLabel,
                "Achieve_Plan_Target"
            )
            // Nullable, so a null session id is passed through as it is.
            eventParams.pajSessionId = pajSessionId
            SegmentIO.instance.track(
                "",
                EVENT_START_YOUR_JOURNEY_BUTTON_CLICK,
                "",
                "Click",
                eventParams,
                true
            )
        }
    }
}
