/*
 * Builds and sends click analytics for the learn video summary screen. Each track method builds an
 * EventParams through the shared getEventParams. That method fixes the module to "Learn" and the
 * screen label to "Learn Video Summary", and takes the exam category from the current UserSession.
 * The track method then hands the object to commonClickEventSendApi with a screen-prefixed event
 * name, which is kept apart from the category-style name stored in the params. The class holds no
 * state, so calls can come in any order, and each builds a fresh EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.summarySegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class LearnVideoSummarySegment {

    /**
     * Produces a new EventParams on every call. Content fields are set first, then the module,
     * feature and gtm helpers run, then the eventName property is set. Optional arguments default
     * to empty strings, so omitted content fields are assigned "" and are not left unset.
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
    ): EventParams = EventParams().apply {
        // Common event params
        this.content_id = contentId
        this.content_title = eventTitle
        this.learnpath_name = learnPathName

        // The primary exam is read from the session on every call, so the category follows
        // whichever exam is primary at the moment the click is tracked.
        setModuleParams(moduleName = "Learn", examCategory = UserSession.instance.getPrimaryExam())

        // Common screen events properties
        setFeatureParams(featureName, contentType, contentSubType, "Learn Video Summary")
        // Inside apply, the bare eventName here is the function parameter, which shadows the
        // property of the same name on EventParams. This call is the only place that parameter
        // reaches the object.
        setGtmEventParams(eventCategory, eventLabel, eventName)

        // Assigned last, so the property ends up as the category whatever the helpers above may
        // have put there. Every caller in this class passes the same string for eventName and
        // eventCategory ("Share" and "Share", for example), so the two values agree.
        this.eventName = eventCategory
    }

    // 2. Share Video Event
    fun trackShareClick(videoId: String, videoTitle: String, contentSubType: String?, learnPathName: String) {
        // Screen-prefixed name handed to the sender, separate from the "Share" category stored in
        // the params.
        val eventName = "LVSum_Share_Video"

        // The video id serves as both label and content id. A null sub-type becomes "" because
        // getEventParams accepts only non-null strings.
        val eventParams = getEventParams(
            featureName = "Share Video",
            contentType = "video",
            contentSubType = contentSubType?:"",
            eventName =  "Share",
            eventCategory =  "Share",
            eventLabel = videoId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        // The same object is both the receiver and the first argument of the send call.
        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 3. Learn Topic Click Event
    fun trackLearnTopicClick(learnPathName: String, videoId: String, videoTitle: String, videoType: String) {
        val eventName = "LVSum_Learn_Video_Click"

        // The caller's videoType becomes the content sub-type, while the content type stays fixed
        // at "video".
        val eventParams = getEventParams(
            featureName = "Watch Video",
            contentType = "video",
            contentSubType = videoType,
            eventName =  "Watch_Video",
            eventCategory =  "Watch_Video",
            eventLabel = videoId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 4. Download Video Click Event
    fun trackDownloadClick(learnPathName: String, videoId: String, videoTitle: String, videoType: String) {
        val eventName = "LVSum_Download_Video_Click"

        // Same mapping as the watch event: video id as label and content id, and videoType as
        // sub-type.
        val eventParams = getEventParams(
            featureName = "Download Video",
            contentType = "video",
            contentSubType = videoType,
            eventName =  "Download_Video",
            eventCategory =  "Download_Video",
            eventLabel = videoId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 5. Bookmark Click Video Event
    fun trackBookmarkClick(learnPathName: String, videoId: String, videoTitle: String, videoType: String) {
        val eventName = "LVSum_Bookmark_Video_Click"

        // Same mapping as the download event; only the feature name, category and sender name
        // change.
        val eventParams = getEventParams(
            featureName = "Bookmark Video",
            contentType = "video",
            contentSubType = videoType,
            eventName =  "Bookmark_Video",
            eventCategory =  "Bookmark_Video",
            eventLabel = videoId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 6. Related Video Click Event
    fun trackRelatedVideosClick(summaryVideoId: String, learnPathName: String, videoId: String, videoTitle: String, videoType: String) {
        val eventName = "LVSum_Related_Video_Click"

        // Unlike the share, watch, download and bookmark events, the label here is the summary
        // screen's own video id, while contentId is the clicked related video, so both ids are
        // recorded. For example, summaryVideoId "A" and videoId "B" give label "A" and content_id
        // "B".
        val eventParams = getEventParams(
            featureName = "Related Videos",
            contentType = "video",
            contentSubType = videoType,
            eventName =  "Video_Click",
            eventCategory =  "Video_Click",
            eventLabel = summaryVideoId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

    // 7. More Topic Video Click Event
    fun trackMoreTopicClick(summaryVideoId: String, learnPathName: String, videoId: String, videoTitle: String, videoType: String) {
        val eventName = "LVSum_More_Topic_Video_Click"

        // Same shape as the related video event, including the "Video_Click" category. Only the
        // feature name and the sender's event name tell the two sections apart.
        val eventParams = getEventParams(
            featureName = "More On This Topic",
            contentType = "video",
            contentSubType = videoType,
            eventName =  "Video_Click",
            eventCategory =  "Video_Click",
            eventLabel = summaryVideoId,
            contentId = videoId,
            learnPathName = learnPathName,
            eventTitle = videoTitle,
        )

        // Sent under the "LVSum_More_Topic_Video_Click" name, which is the one field
        // distinguishing it from the related video event at the send call.
        eventParams.commonClickEventSendApi(eventParams, eventName)
    }

}
