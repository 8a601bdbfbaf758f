package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.doAsync as runAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Segment tracking for the practice home, practice taking and
 * recommended learning screens.
 */
class SegmentUtils {

    /**
     * Sends the subject-tile click from the Practice Home carousel. The title fills four fields,
     * and a null title is sent as the text "null".
     */
    fun trackEventPracticeHomeCarouselTileSubjectClick(content: Content) {
        val params = EventParams()
        // Every field, including the fixed screen values, is filled inside the runAsync block, so
        // content.title is read there.
        runAsync {
            params.error_code = ""
            params.error_type = ""
            params.error_message = ""
            params.featureCode = ""
            params.screen_name = "Practice Home"
            params.screenCode = "PH"
            params.eventGTMCategory = "${content.title}"
            params.event_label = "${content.title}"
            params.title = "${content.title}"
            params.eventName = "${content.title}"
            params.eventSource = "android"
            params.eventCategory = SegmentConstants.EventCategory.practice_carousel_tile_subject
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.carousel_tile_subject_click,
                    params,
                ),
            )
        }
    }

    /**
     * Same shape as the carousel tile click; only eventCategory and the event name differ, so a
     * change to one usually belongs in both.
     */
    fun trackEventPracticeHomeContinuePracticeClick(content: Content) {
        val params = EventParams()
        runAsync {
            params.error_code = ""
            params.error_type = ""
            params.error_message = ""
            params.featureCode = ""
            params.screen_name = "Practice Home"
            params.screenCode = "PH"
            params.eventGTMCategory = "${content.title}"
            params.event_label = "${content.title}"
            params.title = "${content.title}"
            params.eventName = "${content.title}"
            params.eventSource = "android"
            params.eventCategory = SegmentConstants.EventCategory.practice_continue_session_click
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.continue_practice_click,
                    params,
                ),
            )
        }
    }

    /**
     * Page end for Practice Home. The fields match trackEventPracticeHomeStart, except that no
     * category is set here.
     */
    fun trackEventPracticeHomeEnd() {
        var eventParams = EventParams()
        eventParams.error_code = ("")
        eventParams.error_type = ("")
        eventParams.error_message = ("")
        eventParams.featureCode = ("Paint")
        eventParams.screen_name = ("Practice Home")
        eventParams.screenCode = "PH"
        eventParams.eventGTMCategory = ("")
        eventParams.event_label = ("")
        eventParams.title = ("")
        eventParams.eventName = ("")
        // page_session_id is set only for a non-null, non-empty id; otherwise it keeps whatever
        // EventParams starts with.
        PageSessionIdData.run {
            if (!practiceHomePageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = (practiceHomePageSessionId)
            }
        }
        // The params are complete before runAsync, so the block only sends them.
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.end,
                    eventParams,
                ),
            )
        }
    }

    fun trackEventPracticeHomeStart() {
        var eventParams = EventParams()
        eventParams.error_code = ("")
        eventParams.error_type = ("")
        eventParams.error_message = ("")
        eventParams.featureCode = ("Paint")
        eventParams.screen_name = ("Practice Home")
        eventParams.screenCode = "PH"
        eventParams.eventGTMCategory = ("")
        eventParams.event_label = ("")
        eventParams.title = ("")
        eventParams.eventName = ("")
        PageSessionIdData.run {
            if (!practiceHomePageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = (practiceHomePageSessionId)
            }
            // Assigned outside the id check, so category is sent as null when practiceHomeContent
            // is null.
            eventParams.category = practiceHomeContent?.category
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.start,
                    eventParams,
                ),
            )
        }
    }

    /**
     * Unlike the play, pause and end ad events, the click builds its params inside runAsync and
     * sets no page_session_id.
     */
    fun trackEventPracticeHomeTestAdClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        runAsync {
            DataExtension.run {
                setScreenParams(
                    params = eventParams,
                    content = content,
                    scrollDepthVertical = scrollDepthVertical,
                    scrollDepthHorizontal = scrollDepthHorizontal,
                    screenName = "Practice Home",
                    errorTypeScreenName = "",
                )
                // eventCategory carries the content title; a null title becomes "null".
                setGtmEventParams(
                    params = eventParams,
                    eventName = "Ad_Test",
                    eventCategory = "${content.title}",
                    eventSource = "",
                )
                // Set after the helpers, so this subtype is the one sent, whatever they wrote.
                eventParams.content_subtype = "AD_BANNER_TEST"
            }
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.practice_home_ad_test_click,
                    eventParams,
                ),
            )
        }
    }

    /**
     * Play, pause and end share this body and differ only in the event name; keep the three in
     * step.
     */
    fun trackEventPracticeHomeTestAdEndPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        DataExtension.run {
            setScreenParams(
                params = eventParams,
                content = content,
                scrollDepthVertical = scrollDepthVertical,
                scrollDepthHorizontal = scrollDepthHorizontal,
                screenName = "Practice Home",
                errorTypeScreenName = "",
            )
            setGtmEventParams(
                params = eventParams,
                eventName = "Ad_Test",
                eventCategory = "${content.title}",
                eventSource = "",
            )
            eventParams.content_subtype = "AD_BANNER_TEST"
            PageSessionIdData.run {
                if (!practiceHomePageSessionId.isNullOrEmpty()) {
                    eventParams.page_session_id = (practiceHomePageSessionId)
                }
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.practice_home_ad_test_end,
                    eventParams,
                ),
            )
        }
    }

    fun trackEventPracticeHomeTestAdPause(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        DataExtension.run {
            setScreenParams(
                params = eventParams,
                content = content,
                scrollDepthVertical = scrollDepthVertical,
                scrollDepthHorizontal = scrollDepthHorizontal,
                screenName = "Practice Home",
                errorTypeScreenName = "",
            )
            setGtmEventParams(
                params = eventParams,
                eventName = "Ad_Test",
                eventCategory = "${content.title}",
                eventSource = "",
            )
            eventParams.content_subtype = "AD_BANNER_TEST"
            PageSessionIdData.run {
                if (!practiceHomePageSessionId.isNullOrEmpty()) {
                    eventParams.page_session_id = (practiceHomePageSessionId)
                }
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.practice_home_ad_test_pause,
                    eventParams,
                ),
            )
        }
    }

    fun trackEventPracticeHomeTestAdPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        DataExtension.run {
            setScreenParams(
                params = eventParams,
                content = content,
                scrollDepthVertical = scrollDepthVertical,
                scrollDepthHorizontal = scrollDepthHorizontal,
                screenName = "Practice Home",
                errorTypeScreenName = "",
            )
            setGtmEventParams(
                params = eventParams,
                eventName = "Ad_Test",
                eventCategory = "${content.title}",
                eventSource = "",
            )
            eventParams.content_subtype = "AD_BANNER_TEST"
            PageSessionIdData.run {
                if (!practiceHomePageSessionId.isNullOrEmpty()) {
                    eventParams.page_session_id = (practiceHomePageSessionId)
                }
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.practice_home_ad_test_play,
                    eventParams,
                ),
            )
        }
    }

    /**
     * The summary end sends eventSource "Paint" and an empty eventCategory, while the matching
     * start sends "android" and "Page".
     */
    fun trackEventPracticeSummaryHomeEnd() {
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.end,
                    EventParams().practiceSummary(
                        scrollDepthVertical = "",
                        scrollDepthHorizontal = "",
                        eventSource = "Paint",
                        errorCode = "",
                        errorType = "",
                        errorMessage = "",
                        screenName = SegmentConstants.ScreenName.practice_taking_summary,
                        screenCode = SegmentConstants.ScreenNameAN.SS,
                        eventGTMCategory = "",
                        eventLabel = "",
                        title = "",
                        eventName = "",
                        eventCategory = "",
                        contentSubType = "",
                        featureCode = "",
                    ),
                ),
            )
        }
    }

    fun trackEventPracticeSummaryHomeStart() {
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.start,
                    EventParams().practiceSummary(
                        scrollDepthVertical = "",
                        scrollDepthHorizontal = "",
                        eventSource = "android",
                        errorCode = "",
                        errorType = "",
                        errorMessage = "",
                        screenName = SegmentConstants.ScreenName.practice_taking_summary,
                        screenCode = SegmentConstants.ScreenNameAN.SS,
                        eventGTMCategory = "",
                        eventLabel = "",
                        title = "",
                        eventName = "",
                        eventCategory = "Page",
                        contentSubType = "",
                        featureCode = "",
                    ),
                ),
            )
        }
    }

    /**
     * Fills the caller's eventParams in place from PageSessionIdData.practiceTakingContent, so the
     * caller sees these changes after the call.
     */
    fun trackEventPracticeTakingContinuePracticeClick(eventParams: EventParams) {
        // let on the nullable value runs even when there is no practice-taking content, so each
        // field below is then set to null, replacing what the caller passed.
        // alignment_to_exam_percentage is cleared on every call.
        PageSessionIdData.practiceTakingContent.let {
            eventParams.primary_goal = it?.goal
            eventParams.screen_name = "Practice Taking"
            eventParams.learnpath_name = it?.learnpathName
            eventParams.alignment_to_exam_percentage = null
            eventParams.embiums_to_be_earned = it?.embiumCoins
            eventParams.test_session = it?.objectId
            eventParams.eventSource = "android"
            eventParams.eventCategory = "Practice_Question_Timer_Color"
            eventParams.screen_name = "Practice Taking"
            eventParams.content_id = it?.contentId
            // The GTM fields change only when the content and its title are both non-null;
            // otherwise the caller's values stay. event_label and title take the content id as
            // text, so a null id gives "null".
            PageSessionIdData.practiceTakingContent?.let {
                it.title?.let { title ->
                    val eventDataName = "${eventParams.content_id}"
                    eventParams.eventGTMCategory = title
                    eventParams.event_label = eventDataName
                    eventParams.title = eventDataName
                    eventParams.eventName = title
                }
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.continue_click,
                    EventParams(),
                ),
            )
        }
    }

    /**
     * Same field mapping as the continue click; here the caller's eventParams, once filled, is
     * what gets sent.
     */
    fun trackEventPracticeTakingEndSessionPracticeClick(eventParams: EventParams) {
        PageSessionIdData.practiceTakingContent.let {
            eventParams.primary_goal = it?.goal
            eventParams.screen_name = "Practice Taking"
            eventParams.learnpath_name = it?.learnpathName
            eventParams.alignment_to_exam_percentage = null
            eventParams.embiums_to_be_earned = it?.embiumCoins
            eventParams.test_session = it?.objectId
            eventParams.eventSource = "android"
            eventParams.eventCategory = "Practice_Question_Timer_Color"
            eventParams.screen_name = "Practice Taking"
            eventParams.content_id = it?.contentId
            PageSessionIdData.practiceTakingContent?.let {
                it.title?.let { title ->
                    val eventDataName = "${eventParams.content_id}"
                    eventParams.eventGTMCategory = title
                    eventParams.event_label = eventDataName
                    eventParams.title = eventDataName
                    eventParams.eventName = title
                }
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventPractice(
                    SegmentConstants.EventName.end_session_click,
                    eventParams,
                ),
            )
        }
    }

    /**
     * content must be non-null here. A null title still reaches eventCategory, as the text "null".
     */
    fun trackEventRecommendedLearningAutoPlayCancel(content: Content) {
        val data = EventParams()
        DataExtension.setErrorParams(
            params = data,
            errorType = "",
            errorCode = "",
            errorMessage = "",
            featureCode = "",
            screenName = "Learn - Recommendation (Next Content)",
            screenCode = "LR",
        )
        data.eventSource = "Features"
        data.eventCategory = "Track"
        // Order matters: setContentDetails, then setGtmEventParams. learnpath_name and
        // content_subtype are written after both, so their values are the ones sent.
        DataExtension.setContentDetails(params = data, content = content)
        DataExtension.setGtmEventParams(
            params = data,
            eventName = "Video",
            eventCategory = "${content.title}",
            eventSource = "",
        )
        data.learnpath_name = content.learningMap?.topicLearnpathName
        data.content_subtype = "explainer"

        // Recommended-learning events take the video player's page session id, not the practice
        // one.
        PageSessionIdData.run {
            if (!videoPlayerPageSessionId.isNullOrEmpty()) {
                data.page_session_id = (videoPlayerPageSessionId)
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventRecommendedLearning(
                    SegmentConstants.EventName.recommendation_video_autoplay_cancel,
                    data,
                ),
            )
        }
    }

    /**
     * Accepts a null content: the helper calls are skipped, but the fixed fields below are still
     * set and the event is still sent.
     */
    fun trackEventRecommendedLearningAutoPlayClick(content: Content?) {
        val eventParams = EventParams().run {
            content?.let { video ->
                DataExtension.setScreenParams(
                    params = this,
                    content = video,
                    scrollDepthVertical = "",
                    scrollDepthHorizontal = "",
                    screenName = "Learn - Recommendation (Next Content)",
                    errorTypeScreenName = "",
                )
                DataExtension.setContentDetails(
                    params = this,
                    content = video,
                )
            }
            // These assignments follow the helper calls, so they replace any screen or error
            // fields the helpers wrote. Keep them after the helpers.
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = ""
            screen_name = "Learn - Recommendation (Next Content)"
            screenCode = "LR"
            // With content or its title null, this is the text "null", since string templates
            // print null that way.
            val eventDataName = "${content?.title}"
            eventGTMCategory = "Video"
            event_label = eventDataName
            title = eventDataName
            eventName = "Video"
            eventSource = "Features"
            eventCategory = "Track"
            learnpath_name = content?.learningMap?.topicLearnpathName
            PageSessionIdData.run {
                if (!videoPlayerPageSessionId.isNullOrEmpty()) {
                    page_session_id = (videoPlayerPageSessionId)
                }
            }
            // run returns this, so eventParams is the filled object itself.
            this
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventRecommendedLearning(
                    SegmentConstants.EventName.recommendation_video_autoplay_click,
                    eventParams,
                ),
            )
        }
    }

    /**
     * The helper gets an empty screen name, but screen_name is set further down and replaces
     * whatever it wrote.
     */
    fun trackEventRecommendedLearningAutoPlayStart(content: Content?) {
        val eventParams = EventParams().run {
            content?.let { video ->
                DataExtension.setScreenParams(
                    params = this,
                    content = video,
                    scrollDepthVertical = "",
                    scrollDepthHorizontal = "",
                    screenName = "",
                    errorTypeScreenName = "",
                )
                DataExtension.setContentDetails(
                    params = this,
                    content = video,
                )

            }
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = ""
            screen_name = "Learn - Recommendation (Next Content)"
            screenCode = "LR"
            val eventDataName = "${content?.title}"
            eventGTMCategory = "Video"
            event_label = eventDataName
            title = eventDataName
            eventName = "Video"
            eventSource = "Features"
            eventCategory = "Track"
            learnpath_name = content?.learningMap?.topicLearnpathName
            // Among the autoplay events, only start and cancel set the explainer subtype.
            content_subtype = "explainer"
            PageSessionIdData.run {
                if (!videoPlayerPageSessionId.isNullOrEmpty()) {
                    page_session_id = (videoPlayerPageSessionId)
                }
            }
            this
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventRecommendedLearning(
                    SegmentConstants.EventName.recommendation_video_autoplay_start,
                    eventParams,
                ),
            )
        }
    }

    /**
     * Page end for the recommendation screen: empty GTM fields, with eventSource "Paint" and
     * eventCategory "Page". A null content skips only the helper calls.
     */
    fun trackEventRecommendedLearningEnd(content: Content?) {
        val eventParams = EventParams().run {
            content?.let { video ->
                DataExtension.setScreenParams(
                    params = this,
                    content = video,
                    scrollDepthVertical = "",
                    scrollDepthHorizontal = "",
                    screenName = "",
                    errorTypeScreenName = "",
                )
                DataExtension.setContentDetails(
                    params = this,
                    content = video,
                )

            }
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = ""
            screen_name = "Learn - Recommendation (Next Content)"
            screenCode = "LR"
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
            eventSource = "Paint"
            eventCategory = "Page"
            PageSessionIdData.run {
                if (!videoPlayerPageSessionId.isNullOrEmpty()) {
                    page_session_id = (videoPlayerPageSessionId)
                }
            }
            this
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventRecommendedLearning(
                    SegmentConstants.EventName.end,
                    eventParams,
                ),
            )
        }
    }

    fun trackEventRecommendedLearningExplainersClick(content: Content) {
        val data = EventParams()
        DataExtension.setErrorParams(
            params = data,
            errorType = "",
            errorCode = "",
            errorMessage = "",
            featureCode = "",
            screenName = "Learn - Recommendation (Next Content)",
            screenCode = "LR",
        )
        data.eventSource = "Features"
        data.eventCategory = "Track"
        DataExtension.setContentDetails(params = data, content = content)
        // The elvis turns a null title into an empty string, whereas the other events here send
        // "null".
        DataExtension.setGtmEventParams(
            params = data,
            eventName = "Zalnonia_Explainer",
            eventCategory = "${content.title ?: ""}",
            eventSource = "",
        )
        data.learnpath_name = content.learningMap?.topicLearnpathName
        PageSessionIdData.run {
            if (!videoPlayerPageSessionId.isNullOrEmpty()) {
                data.page_session_id = (videoPlayerPageSessionId)
            }
        }
        runAsync {
            EventSender.send(
                trackEvent = SegmentContract.trackEventRecommendedLearning(
                    SegmentConstants.EventName.recommended_learning_differentiate_explainer_icon_click,
                    data,
                ),
            )
        }
    }

}
