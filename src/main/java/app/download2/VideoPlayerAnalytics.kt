/*
 * Reports video player analytics events. trackEvent fills one EventParams from its arguments and
 * from the current video held in PageSessionIdData.videoPlayerContent, then sends it through
 * commonClickEventSendApi with the given action. Each other method is a thin wrapper that fixes
 * the action string and, for some, the GTM category and feature name, leaving the rest at
 * trackEvent's defaults. Content id, title, learn path and subtype come from that shared object,
 * so it should point at the playing video before these calls, or those fields go out null or
 * empty.
 */
package app.download2

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData

object VideoPlayerAnalytics {
    /**
     * The defaults describe a plain video player event: category "Video_Player", feature "Video
     * Player", not downloaded, no error code and a completion ratio of zero.
     */
    fun trackEvent(
        moduleName: String = "",
        featureName: String = "Video Player",
        eventName: String = "Video_Player",
        eventGtmCategory: String = "Video_Player",
        eventAction: String,
        eventLabel: String,
        videoLength: Long,
        videoDownloaded: String = "no",
        watchTime: Long = 0,
        errorCode: String = "",
        completionRatio: Double? = 0.0,
        emL : String = ""
    ) {
        val eventParams = EventParams().apply {
            this.eventGTMCategory = eventGtmCategory
            this.event_label = eventLabel
            this.title = eventLabel
            this.eventName = eventGtmCategory
            this.moduleName = moduleName
            // Exam category comes from the user session, not from the arguments.
            this.examCategory = UserSession.primaryExam
            this.video_length = videoLength
            // Zero or negative watch time leaves watch_time at whatever EventParams starts with.
            // None of the wrappers below pass a watch time, so only direct trackEvent callers set
            // it.
            if (watchTime > 0) {
                this.watch_time = watchTime
            }
            this.video_downloaded = videoDownloaded
            this.content_id = PageSessionIdData.videoPlayerContent?.id
            this.content_title = PageSessionIdData.videoPlayerContent?.title
            this.learnpath_name = PageSessionIdData.videoPlayerContent?.learningMap?.topicLearnpathName
            this.error_code = errorCode
            this.completion_ratio = completionRatio
            this.EmL = emL
            // Falls back to the key attribute type when the content has no sub type
            val const =
                if (PageSessionIdData.videoPlayerContent?.subType.isNullOrEmpty())
                    PageSessionIdData.videoPlayerContent?.contentkeyAttributeType ?: ""
                else
                    PageSessionIdData.videoPlayerContent?.subType ?: ""
            this.feature_name = featureName
            // Content type and screen name are fixed for every event sent from this object.
            this.content_type = "video"
            this.content_subtype = const
            this.screen_name = "Video Player"
        }
        // The action is passed apart from the params; each wrapper supplies its own LVDP_ action
        // here.
        eventParams.commonClickEventSendApi(eventParams, eventAction, true)
    }

    fun bookmarkVideo(
        videoType: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String
    ) {
        // Only the feature name differs from the defaults, so bookmark events keep the
        // Video_Player category.
        trackEvent(
            eventAction = "LVDP_Bookmark_Video",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded,
            featureName = "Video Player - Bookmark Video"
        )
    }

    fun playBuffer(
        videoType: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String
    ) {
        // Buffer start uses its own action as the GTM category, unlike playBufferStop below, which
        // keeps the default category.
        trackEvent(
            eventAction = "LVDP_Play_Buffer",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded,
            eventName = "LVDP_Play_Buffer",
            eventGtmCategory = "LVDP_Play_Buffer",
            featureName = "Video Player"
        )
    }

    fun playBufferStop(
        videoType: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String
    ) {
        trackEvent(
            eventAction = "LVDP_Play_Buffer_Stop",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    fun endVideo(
        videoType: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String
    ) {
        trackEvent(
            eventAction = "LVDP_End",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    /**
     * Errors are sent under the "Error" category, with the error type as the label and the code in
     * error_code.
     */
    fun reportError(
        errorType: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String,
        errorCode: String
    ) {
        trackEvent(
            eventAction = "LVDP_Error",
            eventLabel = errorType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded,
            errorCode = errorCode,
            featureName = "Video Player",
            eventName = "Error",
            eventGtmCategory = "Error",
        )
    }

    fun forward(videoType: String, videoLength: Long, moduleName: String, videoDownloaded: String) {
        trackEvent(
            eventAction = "LVDP_Forward",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    fun pause(videoType: String, videoLength: Long, moduleName: String, videoDownloaded: String) {
        trackEvent(
            eventAction = "LVDP_Pause",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    fun play(videoType: String, videoLength: Long, moduleName: String, videoDownloaded: String) {
        trackEvent(
            eventAction = "LVDP_Play",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    fun rewind(videoType: String, videoLength: Long, moduleName: String, videoDownloaded: String) {
        trackEvent(
            eventAction = "LVDP_Rewind",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    /**
     * The label is the caller's seek bar start/stop time string rather than a video type.
     */
    fun seek(
        seekBarTimeStartStop: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String
    ) {
        trackEvent(
            eventAction = "LVDP_Seek",
            eventLabel = seekBarTimeStartStop,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded
        )
    }

    /**
     * Start events use the "Video_Play_Start" category instead of the default.
     */
    fun startVideo(
        videoType: String,
        videoLength: Long,
        moduleName: String,
        videoDownloaded: String
    ) {
        trackEvent(
            eventAction = "LVDP_Start",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded,
            eventName = "Video_Play_Start",
            eventGtmCategory = "Video_Play_Start",
        )
    }

    /**
     * Here videoDownloaded comes before moduleName, unlike in the other wrappers, so positional
     * callers must match this order.
     */
    fun shareVideo(
        videoType: String,
        videoLength: Long,
        videoDownloaded: String,
        moduleName: String
    ) {
        trackEvent(
            eventAction = "LVDP_Share_Video",
            eventLabel = videoType,
            videoLength = videoLength,
            moduleName = moduleName,
            videoDownloaded = videoDownloaded,
            featureName = "Share Video",
            eventName = "Share",
            eventGtmCategory = "Share"
        )
    }
}
