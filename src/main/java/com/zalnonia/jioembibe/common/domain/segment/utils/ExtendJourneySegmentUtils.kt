/*
 * Sends analytics events for the Achieve journey-extension flow. Each public tracker fills an
 * EventParams with the journey id, session id, total steps and certification test state. It then
 * passes that object, inside an Anko doAsync block, to the private AchieveExtendJourneyEvents,
 * which adds GTM and content fields, sets the module to Achieve and hands the params to
 * DataExtension's commonClickEventSendApi. The trackers differ mainly in event name, feature name
 * and GTM action, and no call shares state with another.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * Holds only constants, so concurrent background sends from several trackers share no mutable
 * state here.
 */
object ExtendJourneySegmentUtils {

    /**
     * Event names; each public tracker sends exactly one of these, and each constant belongs to a
     * single tracker.
     */
    private const val EVENT_ACH_CANCEL_JOURNEY_EXTENSION = "APAJ_Cancel_Journey_Extension"
    private const val EVENT_ACH_EXTEND_JOURNEY_CLICK = "APAJ_Extend_Journey_Click"
    private const val EVENT_ACH_EXTEND_TARGET_DATE = "APAJ_Extend_Target_Date"
    private const val EVENT_ACH__JOURNEY_EXTENDED = "APAJ_Journey_Extended"
    private const val EVENT_ACH_SELECT_EXTNSION_REASON = "APAJ_Select_Extension_Reason"


    /**
     * Feature names; only the cancel tracker passes the Cancel variant, while the other four pass
     * the plain one, which is also the default.
     */
    private const val FN_EXTEND_ACHIEVE_JOURNEY = "Extend Achieve Journey"
    private const val FN_EXTEND_ACHIEVE_JOURNEY_CANCEL = "Extend Achieve Journey - Cancel"

    // Fills the GTM and content details on the params and tracks the event in the Achieve module
    private fun AchieveExtendJourneyEvents(
        featureName: String = FN_EXTEND_ACHIEVE_JOURNEY,
        screenName: String = "Achieve Home",
        gtmCategory: String = "AH_Achieve_Journeys",
        gtmAction: String,
        contentId: String = "",
        contentType: String = "",
        pajCurrentStep: String = "",
        pajSessionId: String = "",
        eventName:String,
        gtmLabel: String = "AH_Achieve_Journeys",
        params: EventParams = EventParams()
    ) {
        // GTM fields are set first, then content and feature fields, then the module, all on the
        // same params object that commonClickEventSendApi receives.
        with(DataExtension) {
            params.setGtmEventParams(
                gtmCategory,
                gtmAction,
                gtmLabel
            )

            params.setContentFeature(
                featureName,
                contentId,
                contentType,
                pajCurrentStep,
                screenName
            )

            // Assigned after both helpers, so "Achieve" is the module value in effect when
            // commonClickEventSendApi runs.
            params.moduleName = "Achieve"

            // The same object is the receiver and the params, and the flag is always true here.
            params.commonClickEventSendApi(
                params,
                eventName,
                true
            )
        }
    }

    /**
     * Records that the user cancelled a journey extension; the journey id goes to pajID, GTM
     * action and content id alike, and the Cancel feature name is what sets this event apart from
     * the others in the data.
     */
    fun trackAchieveCancelJourneyExtensionEvent(
        pajId: String,
        pajCurrentStep: String,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String
    ) {
        // The params are filled on the caller's thread before doAsync, so the background block
        // captures a ready object, and AchieveExtendJourneyEvents then writes further fields into
        // this same instance.
        val paramsV = EventParams()
        paramsV.pajTotalSteps = pajTotalSteps
        paramsV.pajSessionId = pajSessionId
        paramsV.certificationTestState = certificationTestState
        paramsV.pajID = pajId
        // Anko's doAsync runs the send on a background executor, so this method returns before the
        // event is tracked.
        doAsync {
            AchieveExtendJourneyEvents(
                featureName = FN_EXTEND_ACHIEVE_JOURNEY_CANCEL,
                gtmAction = pajId,
                contentId = pajId,
                contentType = "PAJ",
                pajCurrentStep = pajCurrentStep,
                eventName = EVENT_ACH_CANCEL_JOURNEY_EXTENSION,
                gtmLabel = "AH_Achieve_Journeys",
                params = paramsV,
            )
        }
    }

    /**
     * Unlike the other trackers, this one takes a nullable session id, step total and test state,
     * so any of them may reach the params as null, and the step total arrives as an Int.
     */
    fun trackAchieveExtendJourneyClickEvent(
        pajId: String,
        pajCurrentStep: String,
        pajSessionId: String?,
        pajTotalSteps: Int?,
        certificationTestState: String?

    ) {
        val paramsV = EventParams()
        paramsV.pajID = pajId
        paramsV.pajSessionId = pajSessionId
        // Converts the step count to text, so 7 becomes "7", while a null count stays null instead
        // of turning into the string "null".
        paramsV.pajTotalSteps = pajTotalSteps?.let { it.toString() }
        paramsV.certificationTestState = certificationTestState

        doAsync {
            AchieveExtendJourneyEvents(
                featureName = FN_EXTEND_ACHIEVE_JOURNEY,
                gtmAction = pajId,
                contentId = pajId,
                contentType = "PAJ",
                pajCurrentStep = pajCurrentStep,
                eventName = EVENT_ACH_EXTEND_JOURNEY_CLICK,
                gtmLabel = "AH_Achieve_Journeys",
                params = paramsV
            )
        }
    }

    /**
     * Records a completed journey extension; apart from the event name, it fills exactly the same
     * fields as the target-date tracker.
     */
    fun trackAchieveJourneyExtended(
        pajId: String,
        pajCurrentStep: String,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String
    ) {
        val paramsV = EventParams()
        paramsV.pajTotalSteps = pajTotalSteps
        paramsV.pajSessionId = pajSessionId
        paramsV.certificationTestState = certificationTestState
        paramsV.pajID = pajId

        doAsync {
            AchieveExtendJourneyEvents(
                featureName = FN_EXTEND_ACHIEVE_JOURNEY,
                gtmAction = pajId,
                contentId = pajId,
                contentType = "PAJ",
                pajCurrentStep = pajCurrentStep,
                eventName = EVENT_ACH__JOURNEY_EXTENDED,
                gtmLabel = "AH_Achieve_Journeys",
                params = paramsV
            )
        }
    }

    /**
     * Records the reasons chosen for an extension; selectedReasons arrives as one string and is
     * used only as the GTM action.
     */
    fun trackAchieveSelectExtensionReasonEvent(
        pajId: String,
        pajCurrentStep: String,
        selectedReasons: String,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String
    ) {
        val paramsV = EventParams()
        paramsV.pajTotalSteps = pajTotalSteps
        paramsV.pajSessionId = pajSessionId
        paramsV.certificationTestState = certificationTestState
        paramsV.pajID = pajId

        doAsync {
            // Here the GTM action carries the reason text instead of the journey id, while the
            // content id still carries pajId, so the journey stays identifiable.
            AchieveExtendJourneyEvents(
                featureName = FN_EXTEND_ACHIEVE_JOURNEY,
                gtmAction = selectedReasons,
                contentId = pajId,
                contentType = "PAJ",
                pajCurrentStep = pajCurrentStep,
                eventName = EVENT_ACH_SELECT_EXTNSION_REASON,
                gtmLabel = "AH_Achieve_Journeys",
                params = paramsV
            )
        }
    }

    /**
     * Records a click on extending the target date, using the plain feature name and the journey
     * id as GTM action.
     */
    fun trackEventAchieveExtendTargetDateClickEvent(
        pajId: String,
        pajCurrentStep: String,
        pajTotalSteps: String,
        certificationTestState: String,
        pajSessionId: String
    ) {
        val paramsV = EventParams()
        paramsV.pajTotalSteps = pajTotalSteps
        paramsV.pajSessionId = pajSessionId
        paramsV.certificationTestState = certificationTestState
        paramsV.pajID = pajId

        doAsync {
            AchieveExtendJourneyEvents(
                featureName = FN_EXTEND_ACHIEVE_JOURNEY,
                gtmAction = pajId,
                contentId = pajId,
                contentType = "PAJ",
                pajCurrentStep = pajCurrentStep,
                eventName = EVENT_ACH_EXTEND_TARGET_DATE,
                gtmLabel = "AH_Achieve_Journeys",
                params = paramsV
            )
        }
    }
}
