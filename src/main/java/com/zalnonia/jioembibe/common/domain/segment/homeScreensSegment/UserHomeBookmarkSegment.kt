/*
 * Builds click analytics events for the bookmarks area of the home screen and passes each one to
 * commonClickEventSendApi together with its own click event name. Each track method sets its
 * feature, content type, category and label as local constants or caller values, then calls
 * getEventParams, which fills a new EventParams with the screen name fixed to "User Home - My
 * Bookmarks". Some methods then set source to "android_webview" before sending, so those
 * assignments have to stay between building and sending. The two "all" actions carry no content
 * type, sub type or id, and only learnpath_name varies. The class keeps no state between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

class UserHomeBookmarkSegment {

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
        eventTitle : String = ""
    ): EventParams {
        // A new object per event, so a source set by one track method never leaks into another
        // event.
        val eventParams = EventParams()
        eventParams.content_id = contentId
        eventParams.content_title = eventTitle
        eventParams.learnpath_name = learnPathName
        eventParams.setModuleParams("Home", UserSession.instance.getPrimaryExam())
        // The screen name is fixed here instead of being a parameter, so every event from this
        // class reports the same screen.
        eventParams.setFeatureParams(featureName, contentType, contentSubType, "User Home - My Bookmarks")
        eventParams.setGtmEventParams(eventCategory, eventLabel, eventCategory)
        return eventParams
    }

    fun trackBookmarkedQuestionClickEvent(contentId : String?,
                                          contentSubType: String?,
                                          learnPathName: String?
    ) {
        val featureName = "Bookmarked Questions"
        val contentType = "question"
        val eventName = "Question_Click"
        val eventCategory = "Question_Click"
        val buttonLabel = "Bookmarked Question"

        // eventTitle is not passed, so content_title falls back to "" for bookmarked question
        // clicks.
        val componentParams: EventParams = getEventParams(
            featureName,
            contentType,
            contentSubType ?: "",
            eventName,
            eventCategory,
            buttonLabel,
            contentId ?: "",
            learnPathName ?: ""
        )
        // source is set after getEventParams returns and before the send call, so it is already on
        // the object handed to commonClickEventSendApi.
        componentParams.source = "android_webview"
        componentParams.commonClickEventSendApi(componentParams, "UH_Bookmarked_Question_Click")
    }

    fun trackBookmarkedVideoClickEvent(contentId : String?, contentSubType: String?, eventTitle : String?, learnPathName: String?) {

        val featureName = "Bookmarked Videos"
        val contentType = "video"
        val eventName = "Video_Click"
        val eventCategory = "Video_Click"
        val elementName = "Bookmarked Video"

        // Unlike the question and PCON/SCON clicks, this path never sets source.
        val eventParams: EventParams = getEventParams(
            featureName, contentType, contentSubType ?: "", eventName,
            eventCategory, elementName, contentId ?: "", learnPathName ?: "", eventTitle ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_Bookmarked_Video_Click")
    }

    /**
     * The PCON and SCON variants both report feature "Bookmarked Questions" with content type
     * "video" and category "Video_Click". Only the click event name passed to commonClickEventSendApi
     * tells them apart.
     */
    fun trackPCONVideoBookmarkedQuestionClickEvent(eventLabel : String?,contentId : String?, contentSubType: String?, eventTitle : String?, learnPathName: String?) {
        val featureName = "Bookmarked Questions"
        val contentType = "video"
        val eventName = "Video_Click"
        val eventCategory = "Video_Click"
        // The label comes from the caller rather than a constant; a null label becomes "".
        val buttonLabel = eventLabel ?: ""

        val eventParams: EventParams = getEventParams(
            featureName,
            contentType,
            contentSubType ?: "",
            eventName,
            eventCategory,
            buttonLabel,
            contentId ?: "",
            learnPathName ?: "",
            eventTitle ?: ""
        )
        // As with the other question-feature clicks, source is set after building and before
        // sending.
        eventParams.source = "android_webview"

        eventParams.commonClickEventSendApi(eventParams, "UH_Bookmarked_Question_PCON_Video_Click")
    }

    /**
     * The default of "" lets callers omit learnPathName, in which case learnpath_name is sent as
     * "".
     */
    fun trackPlayAllClickEvent(learnPathName: String = ""
    ) {
        val featureName = "My Bookmarks - Play All Videos"
        val contentType = ""
        val eventName = "Play_Bookmarked_Videos"
        val eventCategory = "Play_Bookmarked_Videos"
        val buttonLabel = "Play All Bookmarked Videos"

        // The content sub type and content id are passed as "", and eventTitle is left to its
        // default, so only learnpath_name carries caller data.
        val componentParams: EventParams =
            getEventParams(featureName, contentType, "", eventName, eventCategory, buttonLabel, "", learnPathName)
        componentParams.commonClickEventSendApi(componentParams, "UH_Play_All_Bookmarked_Videos")
    }

    fun trackPracticeAllClickEvent(
        learnPathName: String = "",

    ) {
        val featureName = "My Bookmarks - Practice All Questions"
        val contentType = ""
        val eventName = "Practice_Bookmarked_Questions"
        val eventCategory = "Practice_Bookmarked_Questions"
        val buttonLabel = "Practice All Bookmarked Questions"

        val componentParams: EventParams =
            getEventParams(featureName, contentType, "", eventName, eventCategory, buttonLabel, "", learnPathName)
        componentParams.commonClickEventSendApi(componentParams, "UH_Practice_All_Bookmarked_Questions")
    }

    fun trackSCONVideoBookmarkedQuestionClickEvent(eventLabel : String?,
                                                   contentId : String?,
                                                   contentSubType: String?,
                                                   eventTitle : String?,
                                                   learnPathName: String?) {
        val featureName = "Bookmarked Questions"
        val contentType = "video"
        val eventName = "Video_Click"
        val eventCategory = "Video_Click"
        // A null eventLabel gives an empty label in the GTM params, since the elvis operator maps
        // it to "".
        val buttonLabel = eventLabel ?: ""

        val eventParams: EventParams = getEventParams(
            featureName,
            contentType,
            contentSubType ?: "",
            eventName,
            eventCategory,
            buttonLabel,
            contentId ?: "",
            learnPathName ?: "",
            eventTitle ?: ""
        )

        // As in the PCON variant, source must be set before the send call below.
        eventParams.source = "android_webview"

        eventParams.commonClickEventSendApi(eventParams, "UH_Bookmarked_Question_SCON_Video_Click")
    }


}
