/*
 * Builds analytics click events for the revision-list section of the user home screen and hands
 * each one to commonClickEventSendApi. Every track method turns its nullable UI inputs into
 * strings, with null becoming "", and passes them to getEventParams. getEventParams fills a new
 * EventParams with fixed module and screen values plus the current primary exam from UserSession.
 * A few methods then set source, and every method ends by sending with its own action name, such
 * as "UH_RL_Topic_Click". No state is kept between calls, and each event gets a fresh EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class UserHomeRevisionListSegment {
    /**
     * Creates a new EventParams on every call, so two events never share fields. featureName
     * defaults to "Revision Lists", screen_name is always "User Home - Revision Lists", and the
     * optional strings default to "".
     */
    fun getEventParams(
        featureName: String = "Revision Lists",
        contentType: String = "",
        contentSubType: String = "",

        eventName: String,
        eventCategory: String,
        eventLabel: String,

        contentId: String = "",
        learnPathName: String = "",

        eventTitle: String = ""
    ): EventParams {
        val eventParams = EventParams()

        eventParams.apply {


            content_id = contentId
            content_title = eventTitle
            learnpath_name = learnPathName

            //Module
            val screenName = "User Home - Revision Lists"
            moduleName = "Home"
            // Read when the event is built, so the event records whatever primary exam UserSession
            // holds at the moment of the click.
            examCategory = UserSession.instance.primaryExam

            this.feature_name = featureName
            this.content_type = contentType
            this.content_subtype = contentSubType


            //Screen
            this.screen_name = screenName
            this.eventGTMCategory = eventCategory
            this.eventName = eventName
            this.event_label = eventLabel
            // event_action and event_label both receive eventLabel, so a filter of "Physics" puts
            // "Physics" in both fields.
            this.event_action = eventLabel
        }.also {
            // Runs after apply and replaces the eventName set there, so the name that reaches the
            // event is eventCategory. Every caller in this class passes the same string for both,
            // for example "Topic_Click".
            it.eventName = eventCategory
        }

        return eventParams

    }


    /**
     * called when click on filter button
     */
    fun trackFilterClick(
        filter: String?,
        readPathName: String? = ""
    ) {
        // A null filter or read path becomes "", so neither the label nor learnpath_name is ever
        // null.
        val eventParams = getEventParams(
            eventName = "Revision_List_Filter",
            eventCategory = "Revision_List_Filter",
            eventLabel = filter ?: "",
            learnPathName = readPathName ?: ""
        )
        // The receiver and the first argument are the same object. The second argument is the
        // action name that tells this event apart from the others.
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Apply_Filter")
    }

    /**
     * called when click on topic accordion
     */
    fun trackTopicAccordionClick(
        mode: String?,
        readPathName: String?
    ) {
        // mode is lowercased before it becomes the label, so "Weak" is sent as "weak". A null mode
        // gives "".
        val eventParams = getEventParams(
            eventName = "Revision_List_Topic_Accordion",
            eventCategory = "Revision_List_Topic_Accordion",
            eventLabel = mode?.lowercase() ?: "",
            learnPathName = readPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Topic_Accordion_Click")
    }

    fun trackTopicClick(
        sortBy: String?,
        topicId:String?,
        title:String?,
        readPathName: String?
    ) {
        // content_type is fixed to "topic", the topic id and title fill content_id and
        // content_title, and sortBy is lowercased into the label.
        val eventParams = getEventParams(
            contentType = "topic",
            eventName = "Topic_Click",
            eventCategory = "Topic_Click",
            eventLabel = sortBy?.lowercase() ?: "",
            contentId = topicId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = title ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Topic_Click")
    }

    fun trackTopicVideoClick(
        videoSource: String?,
        contentId: String?,
        contentSubType: String?,
        eventTitle: String?,
        readPathName: String?,
    ) {
        // Topic, PCON and SCON video clicks build identical params. Only the name and action
        // passed to commonClickEventSendApi tell them apart.
        val eventParams = getEventParams(
            contentType = "video",
            contentSubType = contentSubType ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = videoSource ?: "",
            contentId = contentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = eventTitle ?: ""
        )
        // Unlike the PCON and SCON variants, this method leaves source unchanged before sending.
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Topic_Video_Click")
    }


    /**
     * called when click on question accordion
     */
    fun trackQuestionAccordionClick(
        mode : String?,
        readPathName: String?
    ) {
        // Follows the topic accordion pattern: mode is lowercased into the label and a null read
        // path becomes "".
        val eventParams = getEventParams(
            eventName = "Revision_List_Question_Accordion",
            eventCategory = "Revision_List_Question_Accordion",
            eventLabel = mode?.lowercase() ?: "",
            learnPathName = readPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Question_Accordion_Click")
    }

    fun trackQuestionClick(
        sortBy: String?,
        questionId:String?,
        contentSubType: String?,
        readPathName: String?
    ) {
        // Unlike trackTopicClick, sortBy goes into the label without lowercasing. No title is
        // passed, so content_title keeps its "" default.
        val eventParams = getEventParams(
            contentType = "question",
            contentSubType= contentSubType ?: "",
            eventName = "Question_Click",
            eventCategory = "Question_Click",
            eventLabel = sortBy ?: "",
            contentId = questionId ?: "",
            learnPathName = readPathName ?: "",
        )
        // getEventParams never sets source, so it is set here. This must happen before the send
        // call so the value is in place when the params are handed over.
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Chapter_Question_Click")
    }

    fun trackQuestionPCONVideoClick(
        videoSource: String?,
        contentId: String?,
        contentSubType: String?,
        eventTitle: String?,
        readPathName: String?,
    ) {
        // Built the same way as trackTopicVideoClick, with videoSource passed to the label
        // unchanged.
        val eventParams = getEventParams(
            contentType = "video",
            contentSubType = contentSubType ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = videoSource ?: "",
            contentId = contentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = eventTitle ?: ""
        )
        eventParams.source = "android_webview"
        // Apart from this action name, the params match those of trackQuestionSCONVideoClick.
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Question_PCON_Video_Click")
    }

    fun trackQuestionSCONVideoClick(
        videoSource: String?,
        contentId: String?,
        contentSubType: String?,
        eventTitle: String?,
        readPathName: String?,
    ) {
        val eventParams = getEventParams(
            contentType = "video",
            contentSubType = contentSubType ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = videoSource ?: "",
            contentId = contentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = eventTitle ?: ""
        )
        eventParams.source = "android_webview"
        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Question_SCON_Video_Click")
    }

    /**
     * Passed chapter code to chapterCode param and
     * ChapterName to param named title("eventTitle")
     */
    fun trackChapterClick(
        sortBy: String?,
        chapterCode: String,
        title:String?,
        readPathName: String?
    ) {
        // chapterCode is a non-null parameter, so it goes into content_id with no "" fallback, and
        // sortBy is lowercased into the label.
        val eventParams = getEventParams(
            contentType = "chapter",
            eventName = "Chapter_Click",
            eventCategory = "Chapter_Click",
            eventLabel = sortBy?.lowercase() ?: "",
            contentId = chapterCode,
            learnPathName = readPathName ?: "",
            eventTitle = title ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Chapter_Click")
    }

    /**
     * @param chapterCode is chapter code
     */
    fun trackPracticeClick(
        sortBy: String?,
        chapterCode: String,
        title:String?,
        readPathName: String?
    ) {
        // Shares content_type "chapter" with trackChapterClick. The subtype "practice_chapter" and
        // the event name "Practice_Chapter" set the two apart.
        val eventParams = getEventParams(
            contentType = "chapter",
            contentSubType = "practice_chapter",
            eventName = "Practice_Chapter",
            eventCategory = "Practice_Chapter",
            eventLabel = sortBy?.lowercase() ?: "",
            contentId = chapterCode,
            learnPathName = readPathName ?: "",
            eventTitle = title ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Practice_Chapter_Click")

    }

    /**
     * these params are organized when click on learn topic button
     */
    fun trackLearnTopicClick(
        sortBy: String?,
        topicId:String?,
        title:String?,
        readPathName: String?
    ) {
        // Matches trackTopicClick except for content_subtype "learn_topic" and the event name
        // "Learn_Topic", so the two topic events can be split by subtype.
        val eventParams = getEventParams(
            contentType = "topic",
            contentSubType = "learn_topic",
            eventName = "Learn_Topic",
            eventCategory = "Learn_Topic",
            eventLabel = sortBy?.lowercase() ?: "",
            contentId = topicId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = title ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_RL_Learn_Topic_Click")
    }

}
