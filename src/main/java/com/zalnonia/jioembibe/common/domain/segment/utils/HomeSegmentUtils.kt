/*
 * Builds analytics payloads for the home screen and hands them to SegmentIO for tracking. Each
 * track method fills a fresh EventParams field by field, through the DataExtension setters, or
 * through getEventParams, and stamps it with the primary exam read from UserSession. Sending
 * happens off the calling thread through anko's doAsync, either in commonEventSendApi, the
 * commonClickEventSendApi extension or a direct doAsync block. The mutable moduleName is the one
 * changeable value here, and within this object only the hero banner event reads it.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

object HomeSegmentUtils {
    const val heroBannerTitle: String = "Learn about Wasted Attempts"

    const val RevisionListScreenName: String = "User Home - Revision Lists"
    const val RevisionListFeatureName: String = "Revision Lists"
    const val StudentTimelineScreenName: String = "User Home - Student Timeline"
    const val StudentTimelineFeatureName: String = "Student_Timeline"

    const val ApplyFilter: String = "Apply_Filter"
    const val InviteParentEventCategory: String = "Invite_Parent"
    const val TestTakenEventCategory: String = "Test_Taken"

    const val HeroBannerContentType: String = "hero banner"
    const val HeroBannerFeatureName: String = "Hero Banner"

    const val userHome: String = "User Home"
    const val student_TimeLine: String = "Student Timeline"
    const val revisionList: String = "Revision Lists"
    const val studentTimeLine: String = "Student_Timeline"
    const val goal: String = "Goal"

    /**
     * Public and mutable, so whatever value any caller last assigned is what
     * trackEventMyHomeHeroBannerEvents reports as the module.
     */
    var moduleName: String = "Home"

    /**
     * Runs track on a background thread and returns at once, so callers get no result or failure
     * back; the screen, category and label given to track are fixed here, so only eventAction and
     * cleverTapEvent vary per caller.
     */
    fun commonEventSendApi(eventParams: EventParams, eventAction: String, cleverTapEvent: Boolean) {
        doAsync {
            SegmentIO.getInstance().track("User Home", eventAction, "tile", "End Play", eventParams, cleverTapEvent)
        }
    }

    /**
     * Content fields default to empty strings when omitted, while the exam category is not an
     * argument but is read from UserSession on every call.
     */
    fun getEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        learnPathName: String = "",
        eventTitle: String = "",
        screenName: String = "",
        moduleName: String = ""
    ): EventParams {
        val eventparams = EventParams()
        eventparams.content_id = contentId
        eventparams.content_title = eventTitle
        eventparams.learnpath_name = learnPathName

        val examCode = UserSession.instance.getPrimaryExam()

        // Inside apply, the bare moduleName resolves to the function parameter rather than the
        // object's moduleName property, so the event carries the caller's value, which is empty
        // when omitted.
        eventparams.apply {
            this.moduleName = moduleName
            examCategory = examCode
            feature_name = featureName
            content_type = contentType
            content_subtype = contentSubType
            screen_name = screenName
        }

        // eventLabel is written to both title and event_label, so the two fields match for every
        // event built here.
        eventparams.apply {
            eventGTMCategory = eventCategory
            title = eventLabel
            event_label = eventLabel
            // the event name is filled with the category, not with the eventName argument
            this.eventName = eventCategory
        }

        return eventparams
    }

    object FeatureName {
        const val navigationMenu: String = "Navigation Menu"
        const val heroBanner: String = "Hero Banner"
        const val telnoLioSection: String = "Goal Exam Selection"
    }

    /**
     * Sets each field directly instead of using getEventParams and sends action UH_Goal_Click with
     * cleverTapEvent true.
     */
    fun trackEventLHGoalBtnClick() {
        val eventParams = EventParams()
        eventParams.eventCategory = "Track"
        eventParams.eventSource = "Features"
        eventParams.eventGTMCategory = goal
        eventParams.event_label = "Switch Goal"
        eventParams.title = "Switch Goal"
        eventParams.eventName = goal
        val examCategory = UserSession.instance.getPrimaryExam()
        eventParams.moduleName = "Home"
        eventParams.examCategory = examCategory
        eventParams.feature_name = FeatureName.telnoLioSection
        eventParams.content_type = ""
        eventParams.content_subtype = ""

        eventParams.screen_name=userHome
        val eventAction: String = "UH_Goal_Click"
        commonEventSendApi(eventParams, eventAction, true)
    }

    /**
     * The banner title comes from PageSessionIdData.bannerInfo; when bannerInfo is null the safe
     * call gives null and toString yields the text "null" in title, content_title and the GTM
     * label.
     */
    fun trackEventMyHomeHeroBannerEvents(eventAction: String) {
        //Hero Banner Events
        val eventParams: EventParams = EventParams()
        eventParams.setErrorParams(
            "", "", "", "UH_MH_HB1",
            "User Home ", "UH"
        )
        eventParams.setGtmEventParams(
            "Hero_Banner",
            PageSessionIdData.bannerInfo?.title.toString(), ""
        )
        eventParams.title = PageSessionIdData.bannerInfo?.title.toString()
        eventParams.content_title = PageSessionIdData.bannerInfo?.title.toString()
        eventParams.eventCategory = "Track"
        eventParams.eventSource = "Features"
        eventParams.setModuleParams(
            HomeSegmentUtils.moduleName,
            UserSession.instance.getPrimaryExam()
        )
        eventParams.setFeatureParams(
            HeroBannerFeatureName,
            HeroBannerContentType,
            "Attempts Video",
            userHome
        )
        // Calls track directly instead of commonEventSendApi, passing "play" as the label rather
        // than "End Play".
        eventParams.doAsync {
            SegmentIO.getInstance().track(userHome, eventAction, "tile", "play", eventParams, true)
        }
    }

    /**
     * Reports under the My Bookmarks feature and screen with the caller's label and action, sent
     * through commonEventSendApi.
     */
    fun trackEventPlayAllVideoClick(eventLabel: String, eventAction: String) {
        val eventParams: EventParams = EventParams()
        eventParams.setErrorParams(
            "", "", "", "UH_MH_FBK",
            userHome, "UH"
        )
        eventParams.setGtmEventParams(
            "My_Bookmarks",
            eventLabel, ""
        )
        eventParams.setFeatureParams(
            "My Bookmarks",
            "", "", "User Home - My Bookmarks"
        )
        eventParams.setModuleParams(
            "Home",
            UserSession.instance.getPrimaryExam()
        )
        commonEventSendApi(eventParams, eventAction, true)
    }

    /**
     * The assignment id serves as both content id and label, and event_name goes in as both
     * eventName and eventCategory, so the category field carries Assignment_Submit.
     */
    fun trackAssignmentSubmitSuccessEvent(schoolAssignmentId: String) {
        val eventCategory = "Assignment From My School"
        val eventContentType = "assignment"
        val eventContentSubType = "school_assignment"
        val event_name = "Assignment_Submit"
        val screenName = "Assignment Summary"

        val eventParams = getEventParams(
            featureName = eventCategory!!,
            contentType = eventContentType!!,
            contentSubType = eventContentSubType!!,
            eventName = event_name,
            eventCategory = event_name,
            eventLabel = schoolAssignmentId,
            moduleName = "Home",
            contentId = schoolAssignmentId,
            screenName = screenName
        )
        // commonClickEventSendApi sends the event from a background task.
        eventParams.commonClickEventSendApi(eventParams, "ASum_Assignment_Submitted", false)
    }

    /**
     * Matching is case-sensitive: the four known labels pass through unchanged and anything else,
     * including an empty string, becomes "my home"; for example "My School" is reported as "my
     * home".
     */
    fun trackHomeSubjectTabCardClick(tabClick: String) {
        var title = "zalnonia live classes"
        val event_name = "Tab_Click"
        val eventCategory = "User Home Tabs"
        val screenName = "User Home"
        when (tabClick) {
            "my school" -> {
                title = "my school"
            }

            "revision lists" -> {
                title = "revision lists"
            }
            "my timeline" -> {
                title = "my timeline"
            }
            "zalnonia live classes" -> {
                title = "zalnonia live classes"
            }
            else -> {
                title = "my home"
            }
        }

        // The feature name is "User Home Tabs", while the GTM category and event name both become
        // Tab_Click.
        val eventParams = getEventParams(
            featureName = eventCategory,
            eventName = event_name,
            eventCategory = event_name,
            eventLabel = title,
            moduleName = "Home",
            screenName = screenName
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_Home_Tab_Click", false)
    }
}
