package com.zalnonia.jioembibe.common.domain.segment.utils

import android.os.Build
import background.runInBackground
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.json.simple.JSONObject
import app.notifications.UserSession

/**
 * Each method builds an EventParams for one screen action and passes it to an EventManager sender
 * inside runInBackground. Some fill the params on the caller's thread and defer only the send;
 * others fill them inside the block, so fields read from shared state reflect different moments.
 */
class SegmentUtils {
    // Track test summary screen sincerity score click GTM

    fun trackTestSummaryScreenSincerityScoreClick(
        content: Content,
        sincerityScoreType: String
    ) {

        // Params are built on the calling thread; only the send runs in the background.
        val eventParams = EventParams()
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "TSum_SC",
            "Test Summary",
            "TSum"
        )
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        DataExtension.setScreenParams(eventParams, content, "", "", "Test Summary", "")
        eventParams.content_id = content.id
        // A null title is sent as the text "null", because toString() is called on a nullable
        // value.
        DataExtension.setGtmEventParams(
            eventParams,
            "Test_Summary",
            content.title.toString(),
            ""
        )
        DataExtension.setScreenParams(eventParams, content, "", "", "Test Summary", "")
        eventParams.learnpath_name = content.learnpathName
        // The label prefers contentId, then title, then "", so it is never null.
        eventParams.event_label = content.contentId ?: content.title ?: ""
        // page_session_id is replaced only when a non-empty id exists; otherwise the value left by
        // the setters above stays.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        eventParams.sincerity_score_type = sincerityScoreType

        runInBackground {
            EventManager.sendGTMTestSummaryScreenQuestionsSincerityScoreGTM(eventParams)
        }
    }

    // Track test summary screen view test feedback button click GTM
    fun trackTestSummaryScreenViewTestFeedbackButtonClick(content: Content) {
        // Every read happens inside the block, including testSummaryPageSessionId and the content
        // fields. The event therefore carries their values at the time the block runs, not at the
        // time of the call.
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(eventParams, "", "", "", "TSum_F", "Test Summary", "TSum")
            DataExtension.setScreenParams(eventParams, content, "", "", "Test Summary", "")
            // A null id is sent as the text "null".
            eventParams.content_id = content.id.toString()
            DataExtension.setGtmEventParams(
                eventParams,
                "Test_Summary",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.screen_name = "Test Summary"
            eventParams.screenCode = "TSum"
            eventParams.accessPath = "Home/Goal/Exam/"
            eventParams.content_id = content.id.toString()
            eventParams.content_type = content.type ?: ""
            eventParams.content_subtype = content.subtype ?: ""
            // Any attributes set earlier are replaced by an empty JSON object.
            eventParams.content_attributes = JSONObject()
            if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId
            }

            EventManager.sendGTMTestSummaryScreenViewTestFeedbackButtonClickGTM(eventParams)
        }
    }

    // Track timeline end GTM
    fun trackTimelineEnd() {

        // No params are built for the timeline events.
        runInBackground {
            EventManager.sendGTMTimelineEnd()
        }
    }

    // Track timeline start GTM
    fun trackTimelineStart() {
        runInBackground {
            EventManager.sendGTMTimelineStart()
        }
    }

    // Track topic event knowledge graph expanded click GTM
    fun trackTopicEventKnowledgeGraphExpandedClick(content: Content?) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "$",
                "",
                "",
                "TPSum_Map$",
                "Learn Topic Summary",
                "TPSum"
            )
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            // With a null content, content_id and learnpath_name stay null, while the title passed
            // below becomes "null".
            eventParams.content_id = content?.id
            DataExtension.setGtmEventParams(
                eventParams,
                "Knowledge_Map",
                content?.title.toString(),
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            EventManager.sendGtmTopicEventKnowledgeGraphExpandedClick(eventParams)
        }
    }

    // Track topic summary attempt quality video end play GTM
    fun trackTopicSummaryAttemptQualityVideoEndPlay(content: Content?) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_AQVP",
                "Learn Topic Summary",
                "TPSum"
            )
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Attempt_Quality_Score",
                content?.title.toString(),
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            eventParams.content_id = content?.id
            EventManager.sendTopicSummaryAttemptQualityVideoEndPlayGTM(eventParams)
        }
    }

    // Track topic summary attempt quality video pause GTM
    fun trackTopicSummaryAttemptQualityVideoPause(content: Content?) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_AQVP",
                "Learn Topic Summary",
                "TPSum"
            )
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            eventParams.content_id = content?.id
            EventManager.sendTopicSummaryAttemptQualityVideoPauseGTM(eventParams)
        }
    }

    // Track topic summary attempt quality video play GTM
    fun trackTopicSummaryAttemptQualityVideoPlay(content: Content?) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_AQVP",
                "Learn Topic Summary",
                "TPSum"
            )
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Attempt_Quality_Score",
                content?.title.toString(),
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            eventParams.content_id = content?.id
            eventParams.content_type = content?.type
            EventManager.sendTopicSummaryAttemptQualityVideoPlayGTM(eventParams)
        }
    }

    // Track topic summary points to remember click GTM
    fun trackTopicSummaryPointsToRememberClick(content: Content?) {
        runInBackground {
            val eventParams = EventParams()
            eventParams.screen_name = "Topic Summary"
            eventParams.screenCode = "TSum"
            // The pair holds the screen name and that screen's session id from the map. The id is
            // null when the map has no entry for the screen.
            val screenParams = Pair(
                "Topic Summary",
                PageSessionIdData.mapPageSessionIdData["Topic Summary"]
            )
            DataExtension.getScreenParams(eventParams, content, screenParams)
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TSum_Key",
                "Topic Summary",
                "TSum"
            )
            // This overwrites page_session_id every time. With no "Topic Summary" entry in the map
            // the lookup is null, and toString() sends the text "null". The other methods instead
            // keep the existing value when the id is empty.
            eventParams.page_session_id =
                PageSessionIdData.mapPageSessionIdData["Topic Summary"].toString()
            EventManager.sendGTMTopicSummaryPointsToRememberClick(eventParams)
        }
    }

    // Track topic summary practice tile click GTM
    fun trackTopicSummaryPracticeTileClick(
        content: Content?,
        index: Int,
        section: Section?,
        contentId: String?
    ) {

        // The position string is 1-based (index 0 gives "1"), while node_position below keeps the
        // raw 0-based index. Building happens on the calling thread; only the send is deferred.
        val eventParams = EventParams()
        DataExtension.setContentDetails(eventParams, content)
        DataExtension.setScreenParams(
            eventParams,
            content,
            "",
            "${index + 1}",
            "Learn Topic Summary ",
            ""
        )
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "TPSum_Practice",
            "Learn Topic Summary",
            "TPSum"
        )
        eventParams.content_id = contentId
        // Each toString() on a nullable chain turns a missing section, map or value into the text
        // "null", not an empty string.
        eventParams.learnpath_name = section?.learning_map?.learnpathName.toString()
        eventParams.title = section?.title.toString()
        eventParams.node_position = index
        DataExtension.setGtmEventParams(
            eventParams,
            "Practice_Tile",
            section?.title.toString(),
            ""
        )
        eventParams.content_type = content?.type

        runInBackground {
            EventManager.sendGTMTopicSummaryPracticeTileClick(eventParams)
        }
    }

    // Track topic summary prerequisite click GTM
    fun trackTopicSummaryPrerequisiteClick(
        content: Content?,
        index: Int,
        map: LearningMap?,
        title: String
    ) {

        runInBackground {
            val eventParams = EventParams()
            DataExtension.setContentDetails(eventParams, content)
            // Unlike the practice and video tiles, the position here is the raw index, so index 0
            // gives "0".
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                index.toString(),
                "Learn Topic Summary ",
                ""
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_PR$",
                "Learn Topic Summary",
                "TPSum"
            )
            // The map version is sent as text, so a null map or version gives "null". The concept
            // tag falls back to "" here and again for content_id.
            eventParams.prereq_formula_attempted = map?.version.toString()
            eventParams.prereq_formula_version = map?.concept_tag ?: ""
            eventParams.content_id = map?.concept_tag ?: ""
            DataExtension.setGtmEventParams(
                eventParams,
                "Prerequisite_Tile",
                map?.display_name.toString(),
                ""
            )
            eventParams.learnpath_name = map?.learnpathName ?: ""
            eventParams.title = title

            EventManager.sendGTMTopicSummaryPrerequisiteClick(eventParams)
        }
    }

    // Track topic summary screen attempt seek back backward GTM
    fun trackTopicSummaryScreenAtemptSeekBackBackward() {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_AQVB",
                "Learn Topic Summary",
                "TPSum"
            )

            EventManager.sendGTMTopicSummaryScreenAttemptSeekBackBackward(eventParams)
        }
    }

    // Track topic summary screen attempt seek back forward GTM
    fun trackTopicSummaryScreenAtemptSeekBackForward(title: String) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_AQVF",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.event_label = title

            EventManager.sendGTMTopicSummaryScreenAttemptSeekBackForward(eventParams)
        }
    }

    // Track topic summary screen attempt quality click GTM
    fun trackTopicSummaryScreenAttemptQualityClick() {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_AQA$",
                "Learn Topic Summary",
                "TPSum"
            )

            EventManager.sendGTMTopicSummaryScreenAttemptQualityClick(eventParams)
        }
    }

    // Track topic summary screen check progress achievement click GTM
    fun trackTopicSummaryScreenCheckProgressAchievementClick(content: Content?) {
        // Params are filled on the calling thread and only the send is deferred. The page session
        // id and content fields are therefore the ones current at the click, not when the
        // background block runs.
        val eventParams = EventParams()
        DataExtension.setContentDetails(eventParams, content)
        DataExtension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "Learn Topic Summary ",
            ""
        )
        DataExtension.setGtmEventParams(
            eventParams,
            "Progress_And_Achievement",
            content?.title.toString(),
            ""
        )
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "TPSum_PA",
            "Learn Topic Summary",
            "TPSum"
        )
        eventParams.content_id = content?.contentId
        eventParams.learnpath_name = content?.learnpathName
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }
        runInBackground {
            EventManager.sendGTMTopicSummaryScreenCheckProgressAchievementClick(eventParams)
        }
    }

    // Track topic summary screen main button click GTM
    fun trackTopicSummaryScreenMainButtonClick(content: Content?) {
        val eventParams = EventParams()
        DataExtension.setContentDetails(eventParams, content)
        DataExtension.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "Learn Topic Summary ",
            ""
        )
        DataExtension.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "TPSum_Play",
            "Learn Topic Summary",
            "TPSum"
        )
        eventParams.content_id = content?.contentId
        eventParams.learnpath_name = content?.learnpathName
        if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
        }

        runInBackground {
            // The sender receives content as well as the params.
            EventManager.sendGTMTopicSummaryScreenMainButtonClick(eventParams, content)
        }
    }

    // Track topic summary screen seek back backward GTM
    fun trackTopicSummaryScreenSeekBackBackward(title: String) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_SB",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.event_label = title

            EventManager.sendGTMTopicSummaryScreenSeekBackBackward(eventParams)
        }
    }

    // Track topic summary screen seek back forward GTM
    fun trackTopicSummaryScreenSeekBackForward() {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_SF",
                "Learn Topic Summary",
                "TPSum"
            )
            EventManager.sendGTMTopicSummaryScreenSeekBackForward(eventParams)
        }
    }

    // Track topic summary screen sincerity score click GTM
    fun trackTopicSummaryScreenSincerityScoreClick(sincerityScoreType: String) {
        // Only sincerity_score_type is set; no screen, error or session params are added here.
        runInBackground {
            val eventParams = EventParams()
            eventParams.sincerity_score_type = sincerityScoreType
            EventManager.sendGTMTopicSummaryQuestionsSincerityScoreGTM(eventParams)
        }
    }

    // Track topic summary screen sincerity score video end play GTM
    fun trackTopicSummaryScreenSincerityScoreVideoEndPlay() {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_SC",
                "Learn Topic Summary",
                "TPSum"
            )
            EventManager.sendGTMTopicSummaryScreenSincerityScoreVideoEndPlay(eventParams)
        }
    }

    // Track topic summary screen sincerity score video pause GTM
    fun trackTopicSummaryScreenSincerityScoreVideoPause() {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_SC",
                "Learn Topic Summary",
                "TPSum"
            )
            EventManager.sendGTMTopicSummaryScreenSincerityScoreVideoPause(eventParams)
        }
    }

    // Track topic summary screen sincerity score video play GTM
    fun trackTopicSummaryScreenSincerityScoreVideoPlay() {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_SC",
                "Learn Topic Summary",
                "TPSum"
            )
            EventManager.sendGTMTopicSummaryScreenSincerityScoreVideoPlay(eventParams)
        }
    }

    // Track topic summary test tile click GTM
    fun trackTopicSummaryTestTileClick(content: Content?, index: Int) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setContentDetails(eventParams, content)
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Learn Topic Summary ",
                ""
            )
            // The three scores are cleared to empty strings. content_variant takes the same code
            // that is passed to setErrorParams below.
            eventParams.axisScore = ""
            eventParams.innovationScore = ""
            eventParams.presentationScore = ""
            eventParams.content_variant = "TPSum_Flip"
            eventParams.node_position = index
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_Flip",
                "Learn Topic Summary",
                "TPSum"
            )
            // content_id falls back to "" here, whereas the check-progress and main-button methods
            // leave it null.
            eventParams.content_id = content?.contentId ?: ""
            eventParams.learnpath_name = content?.learnpathName
            if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
            }
            EventManager.sendGTMTopicSummaryTestTileClick(eventParams)
        }
    }

    // Track topic summary topic in chapter click GTM
    fun trackTopicSummaryTopicInChapterClick(
        content: Content?,
        index: Int,
        name: String?,
        map: LearningMap?
    ) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setContentDetails(eventParams, content)
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                index.toString(),
                "Learn Topic Summary ",
                ""
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_ChpTile$",
                "Learn Topic Summary",
                "TPSum"
            )
            // content_id comes from the learning map's concept tag rather than from content. It is
            // "" when the map or the tag is null.
            eventParams.content_id = map?.concept_tag
                ?: ""
            eventParams.learnpath_name = map?.learnpathName ?: ""
            DataExtension.setGtmEventParams(
                eventParams,
                "Content_Creator_Details",
                name.toString(),
                ""
            )
            eventParams.title = name.toString()
            eventParams.content_type = content?.type ?: ""

            EventManager.sendGTMTopicSummaryTopicInChapterClick(eventParams)
        }
    }

    // Track topic summary video tile click GTM
    fun trackTopicSummaryVideoTileClick(content: Content?, index: Int) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setContentDetails(eventParams, content)
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "${index + 1}",
                "Learn Topic Summary ",
                ""
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "TPSum_Flip",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.content_id = content?.contentId ?: ""
            eventParams.learnpath_name = content?.learnpathName
            if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.topicSummaryPageSessionId
            }
            // This fixes content_type to "short_video", replacing whatever the earlier setters
            // wrote.
            eventParams.content_type = "short_video"
            EventManager.sendTopicSummaryVideoTileClickGTM(eventParams)
        }
    }

    // Track video summary add to watchlist click GTM
    fun trackVideoSummaryAddToWatchlistClick(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "1",
                "Video Summary ",
                VideoSummaryConstant.ADD_TO_WATCHLIST
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_AddWatchlist_Card",
                "Video Summary",
                "VSum"
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Add_To_Watd_Tile",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            if (!PageSessionIdData.videoSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.videoSummaryPageSessionId
            }

            eventParams.content_type = "short_video"

            EventManager.sendGTMVideoSummaryAddToWatchlistClick(eventParams)
        }
    }

    // Track video summary book mark button click GTM
    fun trackVideoSummaryBookMarkButtonClick(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "1",
                "Video Summary ",
                VideoSummaryConstant.BOOKMARK
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_BM$",
                "Video Summary",
                "VSum"
            )

            DataExtension.setGtmEventParams(
                eventParams,
                "Bookmarked_Content",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            if (!PageSessionIdData.videoSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.videoSummaryPageSessionId
            }
            eventParams.content_type = "short_video"
            EventManager.sendGTMVideoSummaryBookMarkButtonClick(eventParams)
        }
    }

    // Track video summary download button click GTM
    fun trackVideoSummaryDownloadButtonClick(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "1",
                "Video Summary ",
                VideoSummaryConstant.DOWNLOAD
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_Download$",
                "Video Summary",
                "VSum"
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Video_Download",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            if (!PageSessionIdData.videoSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.videoSummaryPageSessionId
            }

            eventParams.content_type = "short_video"
            EventManager.sendGTMVideoSummaryDownloadButtonClick(eventParams)
        }
    }

    // Track video summary download complete GTM
    fun trackVideoSummaryDownloadComplete(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "1",
                "Video Summary ",
                VideoSummaryConstant.DOWNLOAD_COMPLETE
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_DownloadComplete$",
                "Video Summary",
                "VSum"
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Video_Download",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            if (!PageSessionIdData.videoSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.videoSummaryPageSessionId
            }
            eventParams.content_type = "short_video"

            EventManager.sendGTMVideoSummaryDownloadComplete(eventParams)
        }
    }

    // Track video summary learn button click GTM
    fun trackVideoSummaryLearnButtonClick(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "1",
                "Video Summary ",
                VideoSummaryConstant.LEARN
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_LearnButton_Play",
                "Video Summary",
                "VSum"
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Learn_Button",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            if (!PageSessionIdData.videoSummaryPageSessionId.isNullOrEmpty()) {
                eventParams.page_session_id = PageSessionIdData.videoSummaryPageSessionId
            }

            eventParams.content_type = "short_video"

            EventManager.sendGTMVideoSummaryLearnButtonClick(eventParams)
        }
    }

    // Track video summary more topic click GTM
    fun trackVideoSummaryMoreTopicClick() {
        // No fields are set on these params before sending.
        runInBackground {
            val eventParams = EventParams()

            EventManager.sendGTMVideoSummaryMoreTopicClick(eventParams)
        }
    }

    // Track video summary more topic tile click GTM
    fun trackVideoSummaryMoreTopicTileClick(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Video Summary ",
                ""
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_LearnTopic_Tile",
                "Video Summary",
                "VSum"
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Learn_Topic_Card",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            EventManager.sendGTMVideoSummaryMoreTopicTileClick(eventParams)
        }
    }

    // Track video summary related video click GTM
    fun trackVideoSummaryRelatedVideoClick() {
        runInBackground {
            val eventParams = EventParams()

            EventManager.sendGTMVideoSummaryRelatedVideoClick(eventParams)
        }
    }

    // Track video summary related video tile click GTM
    fun trackVideoSummaryRelatedVideoTileClick(content: Content) {
        runInBackground {
            val eventParams = EventParams()
            DataExtension.setScreenParams(
                eventParams,
                content,
                "",
                "",
                "Video Summary ",
                ""
            )
            DataExtension.setErrorParams(
                eventParams,
                "",
                "",
                "",
                "VSum_RelatedVideo$_Tile",
                "Video Summary",
                "VSum"
            )
            DataExtension.setGtmEventParams(
                eventParams,
                "Related_Videos_Tile",
                content.title.toString(),
                ""
            )
            eventParams.learnpath_name = content.learnpathName
            eventParams.content_id = content.id
            EventManager.sendGTMVideoSummaryRelatedVideoTileClick(eventParams)
        }
    }

    // Track WL profile edit click GTM
    fun trackWLProfileEditClick(profile: LinkedProfile) {
        // Built on the calling thread, so the page session id and the UserSession values are those
        // current at the click.
        val eventParams = EventParams()
        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode = "WL"
        eventParams.inputValue = ""
        eventParams.carouselName = ""
        eventParams.titleValue = profile.firstName
        eventParams.titleLabel = profile.userType
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // This uses the UserSession overload, so learnpath_name, goal, exam and format_reference
        // come from the current session rather than from the profile.
        getAccessPath(eventParams)
        eventParams.eventGTMCategory = "Profile"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Profile"
        if (!PageSessionIdData.switchUserPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
        }
        runInBackground {
            EventManager.sendGtmWWLProfileEditClick(eventParams)
        }
    }

    fun setLocationInformationToSegment(lat: String, long: String) {
    }

    /**
     * Fills access-path fields from a topic, and unit, chapter and topic all get the topic name.
     * The same instance is changed in place and returned, so calls can be chained.
     */
    fun getAccessPath(eventParams: EventParams, content: Topic): EventParams {
        return eventParams.also {
            it.learnpath_name = content.learnpath_name
            it.learnpath_format = content.learnpath_format_name
            it.goal = UserSession.goal
            it.exam = UserSession.exam
            it.subject = ""
            it.unit = content.name
            it.chapter = content.name
            it.topic = content.name
            it.format_id = ""
            // When learning_maps is null the test null != 0 holds, so format_reference is set to
            // null. When the list is empty the branch is skipped and format_reference keeps
            // whatever the params already held. Otherwise the first map's format_reference is
            // used.
            if (content.learning_maps?.size != 0) {
                it.format_reference = content.learning_maps?.get(0)?.format_reference
            }
            it.scroll_depth_vertical = ""
            it.scroll_depth_horizontal = ""
        }
    }

    /**
     * content_type is fixed to "topic". content_attributes becomes a new JSON object holding the
     * topic name as title and an empty url, replacing any earlier attributes.
     */
    fun getContentId(eventParams: EventParams, content: Topic): EventParams {
        return eventParams.also {
            it.content_id = content._id
            it.content_type = "topic"
            it.content_subtype= ""
            it.content_attributes = JSONObject().also { json ->
                json["title"] = content.name
                json["url"] = ""
            }
        }
    }

    fun trackEventTableOfContentChapterClick(
        chapterName: String?,
        tocChapterCode: String?,
        chapterNumber: Int
    ) {
        // device_type and timestamp are read on the calling thread at call time, so the timestamp
        // marks the click rather than the send.
        val eventParams = EventParams().also {
            it.device_type = Build.MODEL
            it.timestamp = System.currentTimeMillis()
            // The book name, id and learning map are null when no book flow content is set.
            it.book_name = PageSessionIdData.bookFlowContent?.title
            it.book_id = PageSessionIdData.bookFlowContent?.id
            it.is_zalnonia_syllabus = false
            // The safe call keeps learning_map null when there is no book or no map. A plain
            // toString() on a nullable value, as with chapterName below, turns null into the text
            // "null".
            it.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            it.chapter_name = chapterName
            it.toc_chapter_code = tocChapterCode
            // The chapter number is sent as text, so 3 becomes "3".
            it.chapter_number = chapterNumber.toString()
            it.eventGTMCategory = "chapter"
            // A null chapterName gives "null" here and in title, while chapter_name above stays
            // null.
            it.event_label = chapterName.toString()
            it.title = chapterName.toString()
            it.eventName = "chapter"
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()) {
                it.page_session_id = PageSessionIdData.bookFlowPageSessionId
            }

        }
        runInBackground {
            EventManager.sendGTMEventTableOfContentChapterClick(eventParams)
        }
    }

    /**
     * Both content_type and content_subtype take the chapter's type.
     */
    fun getContentId(eventParams: EventParams, content: Chapter): EventParams {
        return eventParams.also {
            it.content_id = content._id
            it.content_type = content.type
            it.content_subtype = content.type
            it.content_attributes = JSONObject().also { json ->
                json["title"] = content.display_name
                json["url"] = ""
            }
        }
    }

    /**
     * unit, chapter and topic all get the chapter's display name. format_reference is cleared to
     * "" rather than taken from the chapter.
     */
    fun getAccessPath(eventParams: EventParams, content: Chapter): EventParams {
        return eventParams.also {
            it.learnpath_name = content.learnpath_name
            it.learnpath_format = content.learnpath_format_name
            it.goal = UserSession.goal
            it.exam = UserSession.exam
            it.subject = ""
            it.unit = content.display_name
            it.chapter = content.display_name
            it.topic = content.display_name
            it.format_id = ""
            it.format_reference =""
            it.scroll_depth_vertical = ""
            it.scroll_depth_horizontal = ""
        }
    }
    /**
     * This writes learnpath_format_name and formatId, whereas the Topic and Chapter overloads
     * write learnpath_format and format_id. Which fields end up set therefore depends on the
     * overload used.
     */
    fun getAccessPath(eventParams: EventParams): EventParams {
        return  eventParams.also {
            it.learnpath_name = UserSession.learnPathName
            it.learnpath_format_name = ""
            it.goal = UserSession.goal
            it.exam = UserSession.exam
            it.subject = ""
            it.unit = ""
            it.chapter = ""
            it.topic = ""
            it.format_reference = UserSession.formatReference
            it.formatId = ""
            it.scroll_depth_horizontal = ""
            it.scroll_depth_vertical = ""
        }
    }
    /**
     * Only goal carries data, taken from the profile's primary goal code. Every other access-path
     * field is cleared to "", including exam, which the other overloads take from UserSession.
     */
    fun getAccessPath(eventParams: EventParams, linkedProfile: LinkedProfile): EventParams{
        return eventParams.also {
            it.learnpath_name=""
            it.learnpath_format_name =""
            it.goal =linkedProfile.primaryGoalCode
            it.exam =""
            it.subject = ""
            it.unit =""
            it.chapter =""
            it.topic =""
            it.format_reference =""
            it.formatId =""
            it.scroll_depth_horizontal ="";
            it.scroll_depth_vertical = ""
        }
    }

}
