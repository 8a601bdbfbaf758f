/*
 * Builds analytics parameters for clicks on the home screen's student timeline cards and passes
 * them to commonClickEventSendApi. Every track method calls getEventParams, then passes its own
 * UH_TL_ action name and false. The period card methods send empty labels. The practice and
 * question methods fill content fields from nullable arguments. The two video methods also replace
 * the event name and category and set source afterwards.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class UserHomeTimelineSegment {


    /**
     * The daily, hourly, monthly, weekly and yearly methods differ only in the action name. They
     * leave the label, learn path, content type and content id empty, so event_label and
     * event_action are empty too.
     */
    fun trackDailyCardClick() {
        val eventParams = getEventParams(eventLabel = "", learnPathName = "")

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Daily_Card_Click", false)
    }

    fun trackHourlyCardClick() {
        val eventParams = getEventParams(eventLabel = "", learnPathName = "")

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Hourly_Card_Click", false)
    }

    fun trackMonthlyCardClick() {
        val eventParams = getEventParams(eventLabel = "", learnPathName = "")

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Monthly_Card_Click", false)
    }

    fun trackPracticeCardClick(
        test_id: String?,
        start_source: String?,
        test_title: String?,
        learnpath_name: String?
    ) {
        // Each null argument becomes an empty string. For example, test_id "t1", start_source
        // null, test_title "Mock" gives content_type "practice", content_subtype "", and
        // event_label, event_action and content_id all "t1". The name and category stay
        // "Student_Timeline_Card_Click".
        val eventParams = getEventParams(
            contentType = "practice",
            contentSubType = start_source.orEmpty(),
            eventLabel = test_id.orEmpty(),
            contentId = test_id.orEmpty(),
            learnPathName = learnpath_name.orEmpty(),
            eventTitle = test_title.orEmpty()
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Practice_Card_Click", false)
    }

    fun trackPracticeQuestionCardClick(
        question_id: String?,
        start_source: String?,
        test_title: String?,
        learnpath_name: String?
    ) {
        val eventParams = getEventParams(
            contentType = "question",
            contentSubType = start_source.orEmpty(),
            eventLabel = question_id.orEmpty(),
            contentId = question_id.orEmpty(),
            learnPathName = learnpath_name.orEmpty(),
            eventTitle = test_title.orEmpty()
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Practice_Question_Card_Click", false)
    }

    fun trackPracticeQuestionPCONVideoClick(
        video_code: String?,
        question_id: String?,
        source: String?,
        source_title: String?,
        learnpath_name: String?
    ) {
        // The label and the content id come from different arguments: video_code and question_id.
        // Both name and category become "Video_Click" instead of the timeline defaults.
        val eventParams: EventParams  = getEventParams(
            contentType = "video",
            contentSubType = source.orEmpty(),
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = video_code.orEmpty(),
            contentId = question_id.orEmpty(),
            learnPathName = learnpath_name.orEmpty(),
            eventTitle = source_title.orEmpty()
        )

        // getEventParams never sets source, so it is set on the returned object, and it must be
        // set before the send call to be in the params passed there.
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Practice_Question_PCON_Video_Click", false)
    }

    fun trackPracticeQuestionSCONVideoClick(
        video_code: String?,
        question_id: String?,
        source: String?,
        source_title: String?,
        learnpath_name: String?
    ) {
        val eventParams: EventParams  = getEventParams(
            contentType = "video",
            contentSubType = source.orEmpty(),
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = video_code.orEmpty(),
            contentId = question_id.orEmpty(),
            learnPathName = learnpath_name.orEmpty(),
            eventTitle = source_title.orEmpty()
        )

        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Practice_Question_SCON_Video_Click", false)
    }

    fun trackWeeklyCardClick() {
        val eventParams = getEventParams(eventLabel = "", learnPathName = "")

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Weekly_Card_Click", false)
    }

    fun trackYearlyCardClick() {
        val eventParams = getEventParams(eventLabel = "", learnPathName = "")

        eventParams.commonClickEventSendApi(eventParams, "UH_TL_Yearly_Card_Click", false)
    }

    /**
     * eventLabel is the only parameter without a default, so every caller must pass it.
     */
    fun getEventParams(
        featureName: String = "Student Timeline",
        contentType: String = "",
        contentSubType: String = "",
        eventName: String = "Student_Timeline_Card_Click",
        eventCategory: String = "Student_Timeline_Card_Click",
        eventLabel: String,
        contentId: String = "",
        learnPathName: String = "",
        eventTitle: String = ""
    ): EventParams {
        val params = EventParams()

        params.content_id = contentId
        params.content_title = eventTitle
        params.learnpath_name = learnPathName

        with(params) {
            moduleName = "Home"
            // The exam is read from the UserSession singleton on each build, so later events
            // follow the current primary exam.
            examCategory = UserSession.instance.primaryExam
            feature_name = featureName
            content_type = contentType
            content_subtype = contentSubType
        }

        with(params) {
            this.screen_name = "User Home - Student Timeline"
            eventGTMCategory = eventCategory
            // A bare eventName or eventCategory inside with refers to the read-only function
            // parameter, so this. is needed to reach the property. eventGTMCategory has no such
            // parameter, so it works unqualified.
            this.eventName = eventName
            this.eventCategory = eventCategory
            this.event_label = eventLabel
            // The label is only stored as the action here. Every track method here sends its own
            // UH_TL_ action.
            this.event_action = eventLabel
        }

        // This runs after the block above, so the eventName sent always equals eventCategory. In
        // the calls here both are the same anyway.
        params.eventName = eventCategory

        return params
    }

}
