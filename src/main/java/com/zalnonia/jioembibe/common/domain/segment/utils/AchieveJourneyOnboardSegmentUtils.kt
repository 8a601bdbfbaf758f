/*
 * Builds and sends analytics click events for the Achieve journey screens: onboarding, the
 * achievements alert, milestones, the sincerity-score video and the journey summary. Most public
 * tracking methods first build an EventParams holding the journey id, session id, total steps and
 * certification test state through getEventParamWithPajData. They then pass it, inside a doAsync
 * background block, to the private AchieveJourneyEvents, which stamps the GTM, content and module
 * fields and sends it. The two onboarding methods bypass that path and call SegmentIO directly. No
 * mutable state is shared, because each call builds its own EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentFeature

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import analytics.fillEventParams

object AchieveJourneyOnboardSegmentUtils {

    /**
     * SN_ constants are passed as screen names, FN_ constants as feature names, and
     * EN_ACHIEVE_PAJ_FLOW as both the GTM label and the GTM category.
     */
    private const val SN_ACHIEVE_JOURNEY_SUMMARY = "Achieve - Journey Summary"
    private const val SN_JOURNEY_ACHIEVEMENTS = "Journey Achievements"
    private const val SN_ACHIEVE_MILESTONE = "Achieve - Milestone"
    private const val FN_ACHIEVE_JOURNEY_FEEDBACK = "Achieve Journey Feedback"
    private const val FN_ACHIEVE_JOURNEY_CONTINUE = "Achieve Journey Continue"
    private const val FN_JOURNEY_ACHIEVEMENTS = "Journey Achievements"
    private const val FN_SINCERITY_SCORE_VIDEO = "Sincerity Score Video"
    private const val EN_ACHIEVE_PAJ_FLOW = "Achieve_PAJ_Flow"

    /**
     * Used as the default screen name in AchieveJourneyEvents and as screen_name for both
     * onboarding events.
     */
    private const val SCREEN_NAME = "Achieve Journey Onboarding"

    private const val EVENT_ACHIEVE_ONBOARD_SKIP_BUTTON_CLICK = "APAJ_Skip_Click"
    /**
     * Public, unlike most of the event names here, so code outside this object can read it.
     */
    const val EVENT_ACHIEVE_ONBOARD_START_JOURNEY_BUTTON_CLICK = "APAJ_Start_PAJ_Click"
    private const val EVENT_ACHIEVE_SS_VIDEO_CLICK_CLICK = "APAJ_SS_Video_Click"
    private const val EVENT_ACHIEVE_ACHIEVEMENTS_CONTINUE_BUTTON_CLICK = "APAJ_Achievement_Alert_Continue_Click"
    const val EVENT_ACHIEVE_SEE_YOUR_JOURNEY_BUTTON_CLICK = "APAJ_See_Your_Journey_Click"

    private const val EVENT_ACHIEVE_SUMMARY_BACK_BUTTON_CLICK = "APAJ_Summary_Back_Click"
    private const val EVENT_ACHIEVE_SUMMARY_CONTINUE_BUTTON_CLICK = "APAJ_Summary_Continue_Click"

    private const val EVENT_ACHIEVE_MILESTONE_CONTINUE_JOURNEY_BUTTON_CLICK = "APAJ_Milestone_Continue_Journey_Click"

    /**
     * Sends the continue click on the achievements alert: pajId becomes the content id and
     * pajCurrentIndex the content subtype, under the fixed content type "PAJ".
     */
    fun trackAchieveAchievementAlertContinueClick(
        pajId: String,
        pajCurrentIndex: String,
        sessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?
    ) {
        val eventParams = getEventParamWithPajData(
            pajId, sessionId, pajTotalSteps, certificationTestState
        )

        // The params are built on the caller's thread before this block, so the background task
        // only captures the finished object.
        doAsync {
            AchieveJourneyEvents(
                screenName = SN_JOURNEY_ACHIEVEMENTS,
                featureName = FN_ACHIEVE_JOURNEY_CONTINUE,
                eventName = EVENT_ACHIEVE_ACHIEVEMENTS_CONTINUE_BUTTON_CLICK,
                gtmAction = "Continue",
                contentType = "PAJ",
                contentSubType = pajCurrentIndex,
                gtmLabel = EN_ACHIEVE_PAJ_FLOW,
                eventParams = eventParams,
                gtmCategory = EN_ACHIEVE_PAJ_FLOW,
                contentId = pajId
            )
        }
    }

    /**
     * Unlike the other journey clicks, the content id, type and subtype come from the caller, and
     * the GTM action carries the progress string rather than a fixed word; pajId may be null here.
     */
    fun trackAchieveMilestoneContinueJourneyClick(
        progress: String,
        title: String,
        contentID: String,
        contentType: String,
        contentSubType: String,
        pajId: String?,
        sessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?,
    ) {
        val eventParams = getEventParamWithPajData(
            pajId, sessionId, pajTotalSteps, certificationTestState
        ).apply {
            // apply returns the same EventParams, so the title is added on top of the journey
            // fields it already holds.
            this.content_title = title
        }

        doAsync {
            AchieveJourneyEvents(
                screenName = SN_ACHIEVE_MILESTONE,
                featureName = FN_ACHIEVE_JOURNEY_CONTINUE,
                eventName = EVENT_ACHIEVE_MILESTONE_CONTINUE_JOURNEY_BUTTON_CLICK,
                gtmAction = progress,
                contentId = contentID,
                contentType = contentType,
                contentSubType = contentSubType,
                gtmLabel = EN_ACHIEVE_PAJ_FLOW,
                eventParams = eventParams,
                gtmCategory = EN_ACHIEVE_PAJ_FLOW
            )
        }
    }

    /**
     * The GTM action is the journey id itself, and the same id is also the content id.
     */
    fun trackAchieveSeeYourJourneyClick(
        pajId: String, pajCurrentIndex: String,
        sessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?,
    ) {
        val eventParams = getEventParamWithPajData(
            pajId, sessionId, pajTotalSteps, certificationTestState
        )
        doAsync {
            AchieveJourneyEvents(
                screenName = SN_JOURNEY_ACHIEVEMENTS,
                featureName = FN_JOURNEY_ACHIEVEMENTS,
                eventName = EVENT_ACHIEVE_SEE_YOUR_JOURNEY_BUTTON_CLICK,
                gtmAction = pajId,
                contentType = "PAJ",
                contentSubType = pajCurrentIndex,
                contentId = pajId,
                gtmLabel = EN_ACHIEVE_PAJ_FLOW,
                eventParams = eventParams,
                gtmCategory = EN_ACHIEVE_PAJ_FLOW
            )
        }
    }

    /**
     * Returns a fresh EventParams on every call, so callers can add fields without affecting other
     * events. Only pajTotalSteps is converted: 5 becomes "5", and null stays null rather than
     * becoming "null".
     */
    fun getEventParamWithPajData(
        pajId: String?,
        sessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?,
    ): EventParams {
        val eventParams = EventParams()
        eventParams.pajID = pajId
        eventParams.pajSessionId = sessionId
        eventParams.pajTotalSteps = pajTotalSteps?.toString()
        eventParams.certificationTestState = certificationTestState
        return eventParams
    }

    /**
     * No gtmCategory is passed, so the default "AH_Achieve_Journeys" applies. The label is that
     * same value rather than the PAJ flow name, so this event groups differently from the other
     * journey clicks.
     */
    fun trackAchieveSincerityScoreEvent(
        progressPercentage: String, videoID: String, contentTitle: String?,
        pajId: String?,
        sessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?,
    ) {
        val eventParams = getEventParamWithPajData(
            pajId, sessionId, pajTotalSteps, certificationTestState
        ).apply {
            this.content_title = contentTitle
        }

        doAsync {
            AchieveJourneyEvents(
                screenName = SN_ACHIEVE_MILESTONE,
                featureName = FN_SINCERITY_SCORE_VIDEO,
                eventName = EVENT_ACHIEVE_SS_VIDEO_CLICK_CLICK,
                gtmAction = progressPercentage,
                contentId = videoID,
                contentType = "video",
                contentSubType = "behaviour video",
                gtmLabel = "AH_Achieve_Journeys",
                eventParams = eventParams,
            )
        }
    }

    /**
     * The back click on the summary screen, reported under the journey-achievements feature with
     * the action "Back".
     */
    fun trackAchieveSummaryBackClick(
        pajId: String, pajCurrentIndex: String,
        sessionId: String?, pajTotalSteps: Int?,
        certificationTestState: String?,
    ) {
        val eventParams = getEventParamWithPajData(
            pajId, sessionId, pajTotalSteps, certificationTestState
        )

        doAsync {
            AchieveJourneyEvents(
                screenName = SN_ACHIEVE_JOURNEY_SUMMARY,
                featureName = FN_JOURNEY_ACHIEVEMENTS,
                eventName = EVENT_ACHIEVE_SUMMARY_BACK_BUTTON_CLICK,
                gtmAction = "Back",
                contentId = pajId,
                contentType = "PAJ",
                contentSubType = pajCurrentIndex,
                gtmLabel = EN_ACHIEVE_PAJ_FLOW,
                gtmCategory = EN_ACHIEVE_PAJ_FLOW,
                eventParams = eventParams
            )
        }
    }

    /**
     * The same event name, screen and feature as the goal-based overload below. This one carries
     * the journey id, session and step fields instead of goal and grade fields.
     */
    fun trackAchieveSummaryContinueClick(
        pajId: String,
        pajCurrentIndex: String,
        sessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?,
    ) {
        val eventParams = getEventParamWithPajData(
            pajId, sessionId, pajTotalSteps, certificationTestState
        )

        doAsync {
            AchieveJourneyEvents(
                screenName = SN_ACHIEVE_JOURNEY_SUMMARY,
                featureName = FN_ACHIEVE_JOURNEY_FEEDBACK,
                eventName = EVENT_ACHIEVE_SUMMARY_CONTINUE_BUTTON_CLICK,
                gtmAction = "Continue",
                contentId = pajId,
                contentType = "PAJ",
                contentSubType = pajCurrentIndex,
                gtmLabel = EN_ACHIEVE_PAJ_FLOW,
                gtmCategory = EN_ACHIEVE_PAJ_FLOW,
                eventParams = eventParams
            )
        }
    }

    // Fills the GTM and content fields, then tracks the event under the Achieve module.
    /** The summary's continue as the journey's summary screen sends it: goal, exam and grade, and the grades aimed at and reached. */
    fun trackAchieveSummaryContinueClick(goal: String, exam: String, grade: String?, targetGrade: String?, currentGrade: String?) {
        // None of the journey fields are set here, so the event carries only the goal, exam and
        // grade values, plus what AchieveJourneyEvents adds.
        val eventParams = EventParams()
        eventParams.goal = goal
        eventParams.exam = exam
        eventParams.grade = grade
        eventParams.predicted_grade_improvment = targetGrade
        eventParams.actual_grade_improvment = currentGrade
        doAsync {
            // The content id and subtype are left out, so the defaults of empty strings are sent
            // for them.
            AchieveJourneyEvents(
                screenName = SN_ACHIEVE_JOURNEY_SUMMARY,
                featureName = FN_ACHIEVE_JOURNEY_FEEDBACK,
                eventName = EVENT_ACHIEVE_SUMMARY_CONTINUE_BUTTON_CLICK,
                gtmAction = "Continue",
                contentType = "PAJ",
                gtmLabel = EN_ACHIEVE_PAJ_FLOW,
                gtmCategory = EN_ACHIEVE_PAJ_FLOW,
                eventParams = eventParams
            )
        }
    }

    /**
     * Mutates the given EventParams in place and then sends it. Callers pass objects made just for
     * one event, so the mutation leaks nowhere. When no params are given, a blank EventParams is
     * used. Any default that a caller omits is sent as it is, for example an empty content id.
     */
    private fun AchieveJourneyEvents(
        featureName: String = SN_ACHIEVE_JOURNEY_SUMMARY,
        screenName: String = SCREEN_NAME,
        gtmCategory: String = "AH_Achieve_Journeys",
        gtmAction: String,
        contentId: String = "",
        contentType: String = "",
        contentSubType: String = "",
        contentExtra: String = "",
        eventName: String,
        gtmLabel: String = "AH_Achieve_Journeys",
        eventParams: EventParams = EventParams()
    ) {
        // The GTM and content fields are filled before the send call below, because the send reads
        // this same object.
        eventParams.setGtmEventParams(gtmCategory, gtmAction, gtmLabel
        )
        eventParams.setContentFeature(featureName,
            contentId,
            contentType,
            contentSubType,
            screenName
        )
        // Set just before sending, so every event routed through this method carries the module
        // "Achieve".
        eventParams.moduleName = "Achieve"
        // The filled object is both the receiver and the first argument, and is sent under the
        // given eventName with the flag true.
        eventParams.commonClickEventSendApi(eventParams, eventName, true
        )
    }

    /**
     * eventLabel serves as both the GTM action and the label. pajId is nullable, so content_id and
     * pajID may be sent as null.
     */
    fun trackEventAchieveOnboardSkipButtonClick(
        eventLabel: String,
        pajId: String?,
        pajSessionId: String?,
        certifyTestState: String?,
        pajTotalSteps: Int?,
        currentStepIndex: Int?
    ) {
        // Unlike the journey clicks, the whole EventParams is built inside the background block,
        // not before it.
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            eventParams.feature_name = "Skip Achieve Onboarding"
            eventParams.eventName = "Achieve_PAJ_Onboarding"
            // The GTM values here come from fillEventParams rather than setGtmEventParams, because
            // this path skips AchieveJourneyEvents.
            eventParams.fillEventParams(
                eventGTMCategory = "Achieve_PAJ_Onboarding",
                eventAction = eventLabel,
                eventLabel = eventLabel,
                eventName = "Achieve_PAJ_Onboarding",
            )
            eventParams.pajID = pajId
            eventParams.content_id = pajId
            eventParams.content_type = "paj"
            // A missing step index is reported as "0", so the subtype is never null; index 3
            // becomes "3".
            eventParams.content_subtype = currentStepIndex?.toString() ?: "0"
            eventParams.pajSessionId = pajSessionId
            eventParams.certificationTestState = certifyTestState
            eventParams.pajTotalSteps = pajTotalSteps?.toString()
            // Sends directly through the SegmentIO singleton, under the skip-click event name with
            // the action "Click".
            SegmentIO.getInstance().track(
                "", EVENT_ACHIEVE_ONBOARD_SKIP_BUTTON_CLICK,
                "", "Click", eventParams, true
            )
        }
    }

    /**
     * Mirrors the skip event, but pajId is required here and is used as both the GTM action and
     * the label.
     */
    fun trackEventAchieveOnboardStartJourneyButtonClick(
        pajId: String, pajSessionId: String?,
        certifyTestState: String?,
        pajTotalSteps: Int?,
        currentStepIndex: Int?
    ) {
        doAsync {
            val eventParams = EventParams()
            eventParams.screen_name = SCREEN_NAME
            eventParams.moduleName = "Achieve"
            eventParams.feature_name = "Start Achieve Journey"
            eventParams.eventName = "Achieve_PAJ_Onboarding"
            eventParams.fillEventParams(
                eventGTMCategory = "Achieve_PAJ_Onboarding",
                eventAction = pajId,
                eventLabel = pajId,
                eventName = "Achieve_PAJ_Onboarding",
            )
            eventParams.content_id = pajId
            eventParams.content_type = "paj"
            // A null currentStepIndex falls back to "0", the same as in the skip event.
            eventParams.content_subtype = currentStepIndex?.toString() ?: "0"
            eventParams.pajID = pajId
            eventParams.pajSessionId = pajSessionId
            eventParams.certificationTestState = certifyTestState
            eventParams.pajTotalSteps = pajTotalSteps?.toString()
            // Sends under the public start-journey event name, built the same way as the skip
            // event apart from the feature name and the GTM values.
            SegmentIO.getInstance().track(
                "", EVENT_ACHIEVE_ONBOARD_START_JOURNEY_BUTTON_CLICK,
                "", "Click", eventParams, true
            )
        }
    }
}
