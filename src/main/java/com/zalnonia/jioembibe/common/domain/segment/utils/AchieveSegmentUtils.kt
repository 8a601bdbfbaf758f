/*
 * Builds analytics events for clicks in the Achieve module and sends them through the SegmentIO
 * singleton. Most methods follow one pattern: create an EventParams, fill its error, feature,
 * screen and GTM fields with fixed strings plus the caller's screen name, copy the shared
 * learn-home page session id when one is set, then call track off the calling thread with anko's
 * doAsync. The onboarding-video method is the exception: it fills its fields with DataExtension
 * helpers and sends through commonClickEventSendApi instead of calling SegmentIO directly. The
 * constants give the screen names callers can pass in.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentFeature
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * A stateless singleton: no method keeps data between calls, so the methods can be called in any
 * order. Each call builds a new event, except when a caller passes its own EventParams to the
 * onboarding method.
 */
object AchieveSegmentUtils {

    /**
     * This has the same text as SKILLS_READINESS, so a check by string value cannot tell the two
     * constants apart.
     */
    const val TRUE_POTENTIAL_SCREEN_NAME = "Skills Readiness"

    /**
     * Screen-name strings that callers pass as searchFromWhichScreen or screenName. They end up in
     * EventParams.screen_name.
     */
    const val SKILLS_READINESS = "Skills Readiness"
    const val FUTURE_READINESS= "Future Goals Readiness"
    const val CURRENT_READINESS= "Current Readiness"
    const val ACHIEVE_LANDING = "Achieve Landing"
    const val ACHIEVE_EXPLORE_MASTERY = "Achieve Explore Mastery"
    const val ACHIEVE_TEST_SUBMISSION = "Achieve Test Submission"
    const val ACHIEVE_PREDICTION_READINESS = "Achieve Prediction Readiness"
    const val ACHIEVE_MILESTONE_SCREEN= "Achieve - Milestone"
    const val ACHIEVE_JOURNEY_ACHIEVEMENTS_SCREEN ="Journey Achievements"
    const val ACHIEVE_JOURNEY_SUMMARY_SCREEN ="Achieve - Journey Summary"
    const val ACHIEVE_HOME ="Achieve Home"

    /**
     * Sends the "MU_AH_Click" action for the Achieve top-menu button. Feature code, label and
     * title are fixed, and only screen_name comes from the caller.
     */
    fun trackEventACHAchieveMenuClick(
        searchFromWhichScreen: String
    ) {
        val eventParams = EventParams()
        // The three error fields are set to empty strings rather than left unset, so a click event
        // always carries them with no value.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "MU_AH"
        eventParams.screen_name = searchFromWhichScreen
        eventParams.screenCode = "ACH"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Achieve_Menu"
        eventParams.title = "Achieve_Menu"
        eventParams.eventName = "Top_Navigation"
        eventParams.concept_id = ""
        eventParams.content_subtype = ""
        eventParams.moduleName = "Achieve"
        eventParams.feature_name = "Achieve Menu"
        // page_session_id is copied only when the shared id is non-null and non-empty. Otherwise
        // the field keeps whatever value EventParams starts with.
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        // The event object is built on the caller's thread and then captured by the background
        // block. The method returns before track runs.
        doAsync {
            SegmentIO.getInstance().track("Achieve", "MU_AH_Click", "button", "Click", eventParams)
        }
    }

    /**
     * Every argument has a default, so a bare call sends "AL_Close_Onboarding_Video" for the
     * Achieve Landing screen. The default EventParams is created fresh on each call that omits it.
     * A caller-supplied object is changed in place by the steps below.
     */
    fun trackEventALCloseOnboardingVideo(
        featureName: String = "Achieve Onboarding",
        screenName: String = "Achieve Landing",
        category: String = "Achieve_Landing",
        eventLabel: String = "Close Onboarding Video",
        eventAction: String = "AL_Close_Onboarding_Video",
        eventName: String = "Achieve_Landing",
        eventParams: EventParams = EventParams()
    ) {
        // Category, label and event name are applied through the shared extension helpers instead
        // of being set field by field as the other methods do.
        eventParams.setGtmEventParams(category, eventLabel, eventName)
        eventParams.setContentFeature(featureName, "", "", "", screenName)
        eventParams.moduleName = "Achieve"
        // eventCategory is fixed to "Achieve_Landing" whatever value the category argument held.
        eventParams.eventCategory = "Achieve_Landing"
        // The receiver and the first argument are the same object. The trailing true is passed
        // as-is to the shared sender.
        eventParams.commonClickEventSendApi(eventParams, eventAction, true)
    }

    /**
     * Follows the same pattern as the menu methods, except that screenCode is "AVH" where the
     * others use "ACH". It sends "MU_Profile_Select_Click".
     */
    fun trackEventAchieveProfileSelectClick(
        searchFromWhichScreen: String
    ) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.screen_name = searchFromWhichScreen
        eventParams.featureCode = "MU_Profile_Select"
        eventParams.screenCode = "AVH"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Profile"
        eventParams.title = "Profile"
        eventParams.eventName = "Top_Navigation"
        eventParams.moduleName = "Achieve"
        eventParams.feature_name = "Profile"
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        doAsync {
            SegmentIO.getInstance().track("Achieve", "MU_Profile_Select_Click", "button", "Click", eventParams)
        }
    }

    /**
     * This is the only method whose screen name may be null. The null is stored in screen_name
     * unchanged.
     */
    fun trackEventAchieveSearchClick(searchFromWhichScreen: String?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "MU_Search"
        eventParams.moduleName = "Achieve"
        eventParams.screen_name = searchFromWhichScreen
        eventParams.screenCode = "ACH"
        eventParams.feature_name = "Search"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Search"
        eventParams.title = "Search"
        eventParams.eventName = "Top_Navigation"
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        doAsync {
            SegmentIO.getInstance().track("Achieve", "MU_Search_Click", "button", "Click", eventParams)
        }
    }

    /**
     * Sends "MU_LH_Click". It differs from the Achieve, profile and search methods in two ways: it
     * records the user's primary exam, and it passes an extra true argument to track.
     */
    fun trackEventLearnMenuClickFromAchieve(
        searchFromWhichScreen: String
    ) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "MU_LH"
        eventParams.screen_name = searchFromWhichScreen
        // examCategory is read from UserSession when the event is built, not when the background
        // send runs.
        eventParams.examCategory = UserSession.primaryExam
        eventParams.screenCode = "ACH"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Learn_Menu"
        eventParams.title = "Learn_Menu"
        eventParams.eventName = "Top_Navigation"
        eventParams.moduleName = "Achieve"
        eventParams.feature_name = "Learn Menu"
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        doAsync {
            SegmentIO.getInstance().track("Achieve", "MU_LH_Click", "button", "Click", eventParams, true)
        }
    }

    /**
     * Sends "MU_PH_Click" with the Practice_Menu label. Like the Learn, Test and Home methods, it
     * passes the extra true argument to track.
     */
    fun trackEventPracticeMenuClickFromAchieve(
        searchFromWhichScreen: String
    ) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "MU_PH"
        eventParams.screen_name = searchFromWhichScreen
        eventParams.screenCode = "ACH"
        eventParams.moduleName = "Achieve"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Practice_Menu"
        eventParams.title = "Practice_Menu"
        eventParams.eventName = "Top_Navigation"
        eventParams.feature_name = "Practice Menu"
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        doAsync {
            SegmentIO.getInstance().track("Achieve", "MU_PH_Click", "button", "Click", eventParams, true)
        }
    }

    /**
     * Sends "MU_TH_Click" with the Test_Menu label. It also passes the extra true argument to
     * track.
     */
    fun trackEventTestMenuClickFromAchieve(
        searchFromWhichScreen: String
    ) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "MU_TH"
        eventParams.screen_name = searchFromWhichScreen
        eventParams.screenCode = "ACH"
        eventParams.moduleName = "Achieve"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Test_Menu"
        eventParams.title = "Test_Menu"
        eventParams.eventName = "Top_Navigation"
        eventParams.feature_name = "Test Menu"
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        doAsync {
            SegmentIO.getInstance().track("Achieve", "MU_TH_Click", "button", "Click", eventParams, true)
        }
    }

    /**
     * Sends "MU_UH_Click". The label and title are "Home_Menu", while feature_name is "User Home
     * Menu".
     */
    fun trackEventUserHomeClickFromAchieve(
        searchFromWhichScreen: String
    ) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "MU_UH"
        eventParams.screen_name = searchFromWhichScreen
        eventParams.screenCode = "ACH"
        eventParams.eventGTMCategory = "Top_Navigation"
        eventParams.event_label = "Home_Menu"
        eventParams.title = "Home_Menu"
        eventParams.eventName = "Top_Navigation"
        eventParams.moduleName = "Achieve"
        eventParams.feature_name = "User Home Menu"
        val learnHomePageSessionId = PageSessionIdData.learnHomePageSessionId
        if(!learnHomePageSessionId.isNullOrEmpty())
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId

        doAsync {
            // The action name is featureCode followed by "_Click". The same pairing holds in every
            // method of this object that calls track directly.
            SegmentIO.getInstance().track("Achieve", "MU_UH_Click", "button", "Click", eventParams, true)
        }
    }
}
