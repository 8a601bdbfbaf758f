/*
 * Builds analytics click events for the parent-assignment summary on the home screen and hands
 * each one to commonClickEventSendApi. Each track method picks a content type ("practice", "test"
 * or "video") and an action string, turns its nullable inputs into empty strings, and calls
 * getEventParams. getEventParams fills a new EventParams in a fixed order: content fields first,
 * then module params from the session's primary exam, then feature params, then GTM params. The
 * class keeps no state, so the track methods can be called in any order.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

class UserHomeAssignmentSegment {
    /**
     * [featureName] Name of the feature from where the user have performed any action
     * [contentType] type of any content like questions, test, followed by [contentSubType]
     * [eventCategory] this is the event category, also used as the event name
     * [eventLabel] User friendly name of the clicked element
     */
    fun getEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        learnPathName : String = "",
        eventTitle : String = "",
        screenName: String = "User Home - Parent Assignment Summary",
    ): EventParams {
        // A new object on each call, so no field value carries over from one tracked click to the
        // next.
        val eventParams = EventParams()
        eventParams.content_id = contentId
        eventParams.content_title = eventTitle
        eventParams.learnpath_name = learnPathName
        // The module is always "Home", and the exam is read from UserSession.instance when the
        // event is built, so it reflects the exam selected at click time.
        eventParams.setModuleParams("Home", UserSession.instance.getPrimaryExam())
        // The label identifies the clicked item.
        eventParams.setFeatureParams(featureName, contentType, contentSubType, screenName)
        // eventCategory is passed in both the first and third positions, with the label between
        // them.
        eventParams.setGtmEventParams(eventCategory, eventLabel, eventCategory)
        return eventParams
    }

    fun trackAssignmentPracticeClickEvent(
        eventLabel: String?,
        contentId: String?,
        contentSubType: String?,
        eventTitle: String?,
        learnPathName: String?
    ) {
        // For example, "Practice_Click" is passed as both eventName and eventCategory, so the GTM
        // params get "Practice_Click", the label, and "Practice_Click" again.
        val actionType = "Practice_Click"

        // The elvis operators map null to "", because getEventParams takes only non-null Strings;
        // screenName keeps its default.
        val eventParams =
            getEventParams("Assignment From My Parents", "practice", contentSubType ?: "", actionType, actionType, eventLabel ?: "", contentId ?: "", learnPathName ?: "", eventTitle ?: "")
        eventParams.commonClickEventSendApi(eventParams, "PASum_Assigned_Practice_Click")
    }

    fun trackAssignmentTestClickEvent(
        eventLabel: String?,
        contentId: String?,
        contentSubType: String?,
        eventTitle: String?,
        learnPathName: String?
    ) {
        val actionType = "Test_Click"

        // This matches the practice path except for the content type "test" and the click event
        // name.
        val eventParams =
            getEventParams("Assignment From My Parents", "test", contentSubType ?: "", actionType, actionType, eventLabel ?: "", contentId ?: "", learnPathName ?: "", eventTitle ?: "")
        eventParams.commonClickEventSendApi(eventParams, "PASum_Assigned_Test_Click")

    }

    fun trackAssignmentVideoClickEvent(
        eventLabel: String?,
        contentId: String?,
        contentSubType: String?,
        eventTitle: String?,
        learnPathName: String?
    ) {
        val actionType = "Video_Click"

        // This matches the practice path except for the content type "video" and the click event
        // name.
        val eventParams =
            getEventParams("Assignment From My Parents", "video", contentSubType ?: "", actionType, actionType, eventLabel ?: "", contentId ?: "", learnPathName ?: "", eventTitle ?: "")
        eventParams.commonClickEventSendApi(eventParams, "PASum_Assigned_Video_Click")

    }


}
