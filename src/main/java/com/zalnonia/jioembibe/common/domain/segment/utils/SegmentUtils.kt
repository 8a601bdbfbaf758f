package com.zalnonia.jioembibe.common.domain.segment.utils

import android.content.Intent
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.json.JSONException
import org.json.JSONObject
import app.notifications.UserSession
import java.util.Locale
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentDetails
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setErrorParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setScreenParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import android.os.Build
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.Data
import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import app.util.EventParamsPopulator
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setInputParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import analytics.fillEventParams

// Builds event parameters and sends Segment tracking events for the app's screens.
object SegmentUtils {

    /**
     * Video-only fields (completion_ratio, embiums_for_video) are set only when the type is
     * "video", ignoring case; other types leave them at their EventParams defaults.
     */
    fun getEventParamsVideoSummary(content: Content): EventParams {
        val eventParams = EventParams()

        eventParams.content_type = content.type
        eventParams.content_subtype = content.type
        eventParams.content_id = content.id
        eventParams.content_title = content.title
        eventParams.content_url = content.videoUrl

        val learningMap = content.learningMap

        eventParams.learnpath_name = learningMap?.topicLearnpathName
        // Prefers the learning map's format name, then the content's own, then "", so this field
        // is never null even when learningMap is absent.
        eventParams.learnpath_format =
            learningMap?.learnpathFormatName
                ?: content.learnpathFormatName
                ?: ""

        eventParams.goal = learningMap?.goalName
        eventParams.exam = learningMap?.examName
        eventParams.subject = learningMap?.subject

        eventParams.unit = learningMap?.unit
        eventParams.chapter = learningMap?.chapter
        eventParams.topic = learningMap?.topicLearnpathName

        eventParams.format_id = learningMap?.formatId
        eventParams.format_reference = learningMap?.formatReferenceId


        // When learningMap is null this stores the string "null", because Kotlin's nullable
        // toString() does not return null.
        eventParams.learning_map = content.learningMap.toString()

        val isVideo = content.type?.lowercase(Locale.getDefault()) == "video"
        if (isVideo) {
            val length = content.length ?: 0
            // The ratio is watchDuration divided by length, e.g. 30 watched of 120 gives 0.25. A
            // null watchDuration gives a null ratio.
            val progress: Double? = content.watchDuration?.toDouble()?.div(length)
            eventParams.completion_ratio = progress
            eventParams.embiums_for_video = content.currency
        }
        return eventParams
    }


    /**
     * Flushes whatever events SegmentIO has queued for the bulk events service.
     */
    fun callBulkEventsApi() {
        SegmentIO.getInstance().callToEventsServiceAPi()
    }

    /**
     * Overwrites the learn-path fields of the given params in place and returns the same instance
     * so calls can be chained. Missing content values become "" rather than null.
     */
    fun getAccessPath(eventParams: EventParams, content: Content): EventParams {
        eventParams.learnpath_name = content.learnpathName ?: ""
        eventParams.learnpath_format = content.learnpathFormatName ?: ""
        // Goal and exam come from the current UserSession, not from the content.
        eventParams.goal = UserSession.goal
        eventParams.exam = UserSession.exam
        eventParams.subject = content.subject ?: ""
        eventParams.unit = content.title ?: ""
        eventParams.chapter = content.title ?: ""
        eventParams.topic = content.title?:""
        eventParams.format_id = content.learningMap?.formatId?:""
        eventParams.format_reference = content.learningMap?.formatReferenceId?:""
        // Scroll depths are always reset to "" here.
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        return eventParams
    }

    /**
     * A null content leaves the params untouched and returns them as-is.
     */
    fun getContentId(eventParams: EventParams, content: Content?): EventParams {
        if (content != null) {
            eventParams.content_id = content.id
            eventParams.content_type = content.type
            eventParams.content_subtype = content.type
            if (content.type?.lowercase(Locale.getDefault()) == "video") {
                val length = content.length?:0
                val progress: Double? = content.watchDuration?.toDouble()?.div(length)
                eventParams.completion_ratio = progress
                eventParams.embiums_for_video = content.currency
            }
            // Attributes are a json-simple map holding the title and the front-page image URL.
            val contentAttributes = org.json.simple.JSONObject()
            contentAttributes.put("title", content.title)
            contentAttributes.put("url", content.frontPageImageUrl)
            eventParams.content_attributes = contentAttributes
        }
        return eventParams
    }

    /**
     * Mutates and returns the passed JSONObject rather than building a new one.
     */
    @Throws(JSONException::class)
    fun getContentIdToObject(eventParams: JSONObject, content: Content): JSONObject {
        eventParams.put("content_id", content.id)
        eventParams.put("content_type", content.type)
        eventParams.put("content_subtype", content.type)
        if (content.type?.lowercase(Locale.getDefault())=="video") {
            val length = content.length
            // If watchDuration is null the ratio is null. org.json's put then removes
            // "completion_ratio" instead of storing a null value.
            val progress: Double? = content.watchDuration?.toDouble()?.div(length ?: 0)
            // A non-finite Double here makes put throw JSONException, which propagates to the
            // caller.
            eventParams.put("completion_ratio", progress)
            eventParams.put("embiums_for_video", content.currency)
        }
        val videoProps = org.json.simple.JSONObject()
        videoProps["title"] = content.title
        videoProps["url"] = content.frontPageImageUrl
        eventParams.put("content_attributes", videoProps)
        return eventParams
    }



    /**
     * Sends the chatbot click directly through commonClickEventSendApi instead of a tracker class.
     * session_id is always "" and timestamp is wall-clock milliseconds.
     */
    fun sendCBClickEventOnEventHub(goal: String, examName: String) {
        val eventParams = EventParams()
        eventParams.eventCategory = "Whatsapp Chatbot"
        eventParams.primary_goal = goal
        eventParams.exam_name = examName
        eventParams.feature_name = "DoubtResolution"
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.userExits = true
        eventParams.session_id = ""
        eventParams.commonClickEventSendApi(eventParams, "CB_Click", false)
    }

    fun sendEmbiumsForParentInvite() {
        doAsync(null, SegmentUtilsSendEmbiumsForParentInvite)
    }

    /**
     * A null id is ignored and nothing is sent to SegmentIO.
     */
    fun setUserIdToSegment(userId: String?) {
        if (userId != null) {
            SegmentIO.getInstance().setUserIDToSegment(userId)
        }
    }

    fun trackAddUserClick() {
        val eventParams = EventParams()
        getAccessPath(eventParams)
        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode = "WL"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.inputValue = ""
        eventParams.carouselName = ""
        eventParams.titleValue = ""
        eventParams.titleLabel = ""
        eventParams.learnpath_name = ""
        eventParams.eventGTMCategory = "Profile"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Profile"

        // The page session id is copied only when non-empty. Otherwise page_session_id keeps
        // whatever EventParams starts with. The same check guards every tracker below.
        if (!PageSessionIdData.switchUserPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
        }

        doAsync(null, SegmentUtilsTrackAddUserClick(eventParams)
        )
    }

    /**
     * The security-code trackers read otpPageSessionId, so they share one page session.
     */
    fun trackEnterSecurityCodeBackButtonCLick() {
        val eventParams = EventParams()

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEnterSecurityCodeBackButtonCLick(eventParams)
        )
    }


    fun trackEnterSecurityCodeEnterOtpCLick() {
        val eventParams = EventParams()

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEnterSecurityCodeEnterOtpCLick(eventParams)
        )
    }


    /**
     * Sets input_value, title_value and title_label, which are distinct from the inputValue,
     * titleValue and titleLabel used in trackAddUserClick.
     */
    fun trackEnterSecurityCodeEnterOtpType() {
        val eventParams = EventParams()

        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.input_value = ""
        eventParams.title_value = ""
        eventParams.title_label = ""

        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Sign_In"

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }
        doAsync(null, SegmentUtilsTrackEnterSecurityCodeEnterOtpType(eventParams)
        )
    }

    /**
     * Same landing-screen fields as the OTP-type event, but with no GTM category, label, title or
     * event name.
     */
    fun trackEnterSecurityCodeEnterPasswordClick() {
        val eventParams = EventParams()

        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.input_value = ""
        eventParams.title_value = ""
        eventParams.title_label = ""

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEnterSecurityCodeEnterPasswordClick(eventParams)
        )
    }

    /**
     * Paint start and end build identical params and differ only in the tracker class.
     */
    fun trackEnterSecurityCodePaintEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEnterSecurityCodePaintEnd(eventParams)
        )
    }


    fun trackEnterSecurityCodePaintStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEnterSecurityCodePaintStart(eventParams)
        )
    }

    /**
     * The Intent is passed straight to the tracker class. No params or page session id are added
     * here.
     */
    fun trackErrorApi(intent: Intent) {
        doAsync(null, SegmentUtilsTrackErrorApi(intent)
        )
    }

    /**
     * Unlike the security-code trackers, this uses loginPageSessionId.
     */
    fun trackEvent(logType: String, eventName: String, eventType: String) {
        val eventParams = EventParams()

        if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEvent(logType, eventName, eventType, eventParams)
        )
    }

    /**
     * CYOT load start/end events carry eventSource "Paint" and eventCategory "Page". Hover events
     * below set only the screen code and name.
     */
    fun trackEventCYOTGenerateTestLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventCYOTGenerateTestLoadEnd(eventParams))
    }

    fun trackEventCYOTGenerateTestLoadStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventCYOTGenerateTestLoadStart(eventParams))
    }

    fun trackEventCYOTSelectChapterBackButtonHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectChapterBackButtonHover(eventParams))
    }

    fun trackEventCYOTSelectChapterHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectChapterHover(eventParams))
    }

    fun trackEventCYOTSelectChapterLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectChapterLoadEnd(eventParams))
    }

    fun trackEventCYOTSelectChapterLoadStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectChapterLoadStart(eventParams))
    }

    fun trackEventCYOTSelectChapterNextButtonHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectChapterNextButtonHover(eventParams))
    }

    fun trackEventCYOTSelectChapterSubjectHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectChapterSubjectHover(eventParams))
    }

    fun trackEventCYOTSelectSubjectHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectSubjectHover(eventParams))
    }

    fun trackEventCYOTSelectSubjectLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectSubjectLoadEnd(eventParams))
    }

    fun trackEventCYOTSelectSubjectLoadStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventCYOTSelectSubjectLoadStart(eventParams))
    }

    /**
     * Maps a widget key to its paint-start event name. Unknown keys give "". The questions-list
     * key ends in "_paint_start", so it differs from the key used for the end event.
     */
    private fun getTFBWidgetPaintStartEvent(key: String): String {
        return when (key) {
            "score" -> "TFB_SC_TA_PAINT_START"
            "top_skill" -> "TFB_TSA_AC_PAINT_START"
            "time_taken" -> "TFB_ATTA_PAINT_START"
            "sincerity_score_negative" -> "TFB_NB_PAINT_START"
            "sincerity_score_positive" -> "TFB_PB_PAINT_START"
            "question" -> "TFB_QWA_EXPANDED_PAINT_START"
            "question_wise_analysis_questions_list_paint_start" -> "TFB_QWA_QLE_PAINT_START"
            "test_cwa_weak" -> "TFB_WA_EXPANDED_PAINT_START"
            "test_cwa_strength" -> "TFB_SA_EXPANDED_PAINT_START"
            else -> ""
        }
    }

    /**
     * Mirror of the start mapping, with the same "" fallback. The questions-list key here ends in
     * "_paint_end".
     */
    private fun getTFBWidgetPaintEndEvent(key: String): String {
        when (key) {
            "top_skill" -> return "TFB_TSA_AC_PAINT_END"
            "score" -> return "TFB_SC_TA_PAINT_END"
            "time_taken" -> return "TFB_ATTA_PAINT_END"
            "sincerity_score_negative" -> return "TFB_NB_PAINT_END"
            "sincerity_score_positive" -> return "TFB_PB_PAINT_END"
            "question" -> return "TFB_QWA_EXPANDED_PAINT_END"
            "question_wise_analysis_questions_list_paint_end" -> return "TFB_QWA_QLE_PAINT_END"
            "test_cwa_weak" -> return "TFB_WA_EXPANDED_PAINT_END"
            "test_cwa_strength" -> return "TFB_SA_EXPANDED_PAINT_END"
            else -> return ""
        }
    }

/**
 * Every tracker follows one pattern. EventParams is filled in synchronously on the calling thread.
 * Only the tracker class's track call runs inside doAsync. So values read from
 * PageSessionIdData are fixed when the tracker is called, not when the event goes out.
 */

    /**
     * The CYOT hover trackers all build the same screenCode and screen_name. Only the tracker
     * class passed to doAsync tells them apart, so each hover needs its own tracker.
     */
    fun trackEventCYOTSelectSubjectNextButtonHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        // eventParams is captured by the lambda, and the segment map is built from it inside the
        // async block rather than before it.
        doAsync(null, SegmentUtilsTrackEventCYOTSelectSubjectNextButtonHover(eventParams))
    }

    fun trackEventCYOTSettingsBackHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsBackHover(eventParams))
    }

    fun trackEventCYOTSettingsCorrectAnswerHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsCorrectAnswerHover(eventParams))
    }

    fun trackEventCYOTSettingsCreatTestBtnHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsCreatTestBtnHover(eventParams))
    }

    fun trackEventCYOTSettingsDifficultyLevelHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsDifficultyLevelHover(eventParams))
    }

    fun trackEventCYOTSettingsDurationHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsDurationHover(eventParams))
    }

    fun trackEventCYOTSettingsInCorrectAnswerHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsInCorrectAnswerHover(eventParams))
    }

    /**
     * Unlike the hover trackers, the CYOT load start and end events also carry eventSource and
     * eventCategory.
     */
    fun trackEventCYOTSettingsLoadEnd() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
            eventSource = "Paint"
            eventCategory = "Page"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsLoadEnd(eventParams))
    }

    fun trackEventCYOTSettingsLoadStart() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
            eventSource = "Paint"
            eventCategory = "Page"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsLoadStart(eventParams))
    }

    fun trackEventCYOTSettingsTestNameHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        doAsync(null, SegmentUtilsTrackEventCYOTSettingsTestNameHover(eventParams))
    }

    /**
     * test_id is read through a safe call, so if createYourOwnTestContent is null the event goes
     * out with a null test_id instead of failing.
     */
    fun trackEventCreateSelectChaptersScreenLoadEnd() {
        val eventParams = EventParams().apply {
            test_id = PageSessionIdData.createYourOwnTestContent?.id
            // page_session_id is assigned only for a non-null, non-empty session id. Otherwise
            // EventParams keeps whatever value it starts with, so a blank id never replaces it.
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateSelectChaptersScreenLoadEnd(eventParams))
    }

    fun trackEventCreateSelectChaptersScreenLoadStart() {
        val eventParams = EventParams().apply {
            test_id = PageSessionIdData.createYourOwnTestContent?.id
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateSelectChaptersScreenLoadStart(eventParams))
    }

    /**
     * Every content field is read through a safe call on the same nullable
     * createYourOwnTestContent. If it is null, content_id, content_type and learning_map all go
     * out null together.
     */
    fun trackEventCreateTestGeneratingCustomScreenLoadEnd() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestGeneratingCustomScreenLoadEnd(eventParams))
    }

    fun trackEventCreateTestGeneratingCustomScreenLoadStart() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestGeneratingCustomScreenLoadStart(eventParams))
    }

    fun trackEventCreateTestScreenLoadEnd() {
        val eventParams = EventParams().apply {
            test_id = PageSessionIdData.createYourOwnTestContent?.id
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestScreenLoadEnd(eventParams))
    }

    fun trackEventCreateTestScreenLoadStart() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestScreenLoadStart(eventParams))
    }

    fun trackEventCreateTestSelectChaptersBackClick(chapterListSize: Int) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            // The count is sent as a string, for example a list of 3 chapters gives "3".
            chapter_count = chapterListSize.toString()
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectChaptersBackClick(eventParams))
    }

    fun trackEventCreateTestSelectChaptersExpansionMinusClick(text: CharSequence) {
        val eventParams = EventParams().apply {
            // toString() copies the text at call time, so later edits to a mutable CharSequence,
            // such as a view's text, cannot change what the async send reports.
            subject = text.toString()
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectChaptersExpansionMinusClick(eventParams))
    }

    fun trackEventCreateTestSelectChaptersExpansionPlusClick(text: CharSequence) {
        val eventParams = EventParams().apply {
            subject = text.toString()
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectChaptersExpansionPlusClick(eventParams))
    }

    /**
     * Both arguments are copied into the params unchanged. chapterList is already a single String,
     * so any joining of several chapters is left to the caller.
     */
    fun trackEventCreateTestSelectChaptersLearntFromZalnonia(
        chapterList: String,
        subjectName: String
    ) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            chapter = chapterList
            subject_name = subjectName
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectChaptersLearntFromZalnonia(eventParams))
    }

    /**
     * This event sets subjects rather than subject and carries no content fields. Only the
     * selected subject text and the session id are filled in.
     */
    fun trackEventCreateTestSelectChaptersSubjectClick(text: CharSequence) {
        val eventParams = EventParams().apply {
            subjects = text.toString()
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectChaptersSubjectClick(eventParams))
    }

    fun trackEventCreateTestSelectTestSettingCorrectAnswerMarksClick(correctAnswer: String?) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // A null correctAnswer is passed through as is, with no default substituted.
            correct_ans_marks = correctAnswer
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingCorrectAnswerMarksClick(eventParams))
    }

    fun trackEventCreateTestSelectTestSettingCreateTestClick() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName

            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingCreateTestClick(eventParams))
    }

    /**
     * The params start from StringEventParamsFactory with the "difficulty" key instead of a bare
     * EventParams. The content and session fields below are then added on top of the object it
     * returns.
     */
    fun trackEventCreateTestSelectTestSettingDifficultyLevelClick(difficultyLevel: String?) {
        val eventParams = StringEventParamsFactory.buildEventParams(
            value = difficultyLevel,
            key = "difficulty"
        ).apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // Assigned after the factory call, so it replaces any difficulty_level the factory may
            // have set. A null difficultyLevel is stored as null.
            difficulty_level = difficultyLevel
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingDifficultyLevelClick(eventParams))
    }

    fun trackEventCreateTestSelectTestSettingDurationClick(
        durationSelected: Int
    ) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // The duration goes out as the decimal string of the Int, for example 30 becomes "30".
            // No unit is attached here.
            duration = durationSelected.toString()
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingDurationClick(eventParams))
    }

    fun trackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(incorrectAnswer: String?) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // A null incorrectAnswer is passed through as is, with no default substituted.
            incorrect_ans_marks = incorrectAnswer
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(eventParams))
    }

    fun trackEventCreateTestSelectTestSettingLoadEnd() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingLoadEnd(eventParams))
    }


// Builds and sends segment analytics events for the learn-home ad banners, the books
// section, the error screen, practice completion and the create-own-test settings screen.


    /**
     * Load-start event for the create-own-test settings screen. If no create-own-test content is
     * stored, content id, type and learning map are sent as null.
     */
    fun trackEventCreateTestSelectTestSettingLoadStart() {
        val eventParams = EventParams()
        val content = PageSessionIdData.createYourOwnTestContent
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.learning_map = content?.learnpathName
        // The page session id is copied only when it is non-null and non-empty, so a missing id
        // leaves whatever default EventParams carries rather than sending an empty string. The
        // same guard appears in every learn-home method below.
        if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.createOwnTestPageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventCreateTestSelectTestSettingLoadStart(eventParams))
    }

    /**
     * Sends an error-screen event tagged with screen code "TFB", carrying the caller's screen name
     * and error description.
     */
    fun trackEventErrorScreen(screeName: String, errorDescription: String) {
        val eventParams = EventParams()
        // screenCode is set before applyTestFeedbackContent receives eventParams, so that call
        // already sees "TFB".
        eventParams.screenCode = "TFB"

        // The screen name comes from the caller; the other three string slots are passed as empty
        // strings.
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),
            "",
            "",
            screeName,
            ""
        )

        doAsync(null, SegmentUtilsTrackEventErrorScreen(eventParams, errorDescription, screeName))
    }

    /**
     * Sends the end-of-practice event for an adaptive practice session. contentId is used as both
     * the event label and the content id.
     */
    fun trackEventForAdaptivePracticeCompletion(contentId: String, contentType: String) {
        val eventParams = EventParams()
        eventParams.moduleName = "Practice"
        eventParams.screen_name = "Practice Taking"
        eventParams.feature_name = "Practice Session End"
        eventParams.eventName = "End_Practice"
        eventParams.eventCategory = "End_Practice"
        eventParams.event_label = contentId
        eventParams.content_id = contentId
        // content_type is always "practice"; the caller's contentType goes into content_subtype
        // instead.
        eventParams.content_type = "practice"
        eventParams.content_subtype = contentType
        doAsync {
            SegmentIO.instance.track("", "PQ_Practice_Session_Ended", eventParams)
        }
    }

    /**
     * Click on the learn-home Achieve ad banner at the given list position. A null content sends
     * null content id and type.
     */
    fun trackEventLHAdAchieveClick(index: Int, title: String, content: Content?) {
        val eventParams = EventParams()

        // The error fields are set to empty strings, not left unset, because this is not an error
        // event. Every ad-banner method below does the same.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        // The caller's index is zero-based and the reported depth is one-based, so index 0 gives
        // "1" and index 2 gives "3". The horizontal depth is fixed at "1".
        eventParams.scroll_depth_vertical = (index + 1).toString()
        eventParams.scroll_depth_horizontal = "1"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.eventName = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_title = title
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        doAsync(null, SegmentUtilsTrackEventLHAdAchieveClick(eventParams))
    }

    /**
     * Pause on the learn-home Achieve ad banner; it shares the feature code, category and subtype
     * with the click, play and play-end events.
     */
    fun trackEventLHAdAchievePause(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdAchievePause(eventParams, title))
    }

    /**
     * This is the only ad-banner method whose content is non-null. Its id and type are read
     * directly, without a null check.
     */
    fun trackEventLHAdAchievePlay(title: String, content: Content) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content.id
        eventParams.content_type = content.type
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdAchievePlay(eventParams, title))
    }

    fun trackEventLHAdAchievePlayEnds(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Achieve"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Achieve"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_ACHIEVE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdAchievePlayEnds(eventParams, title))
    }

    /**
     * Click on the learn-home Practice ad banner. Unlike the Achieve and Test clicks, it takes no
     * index and sends empty scroll depths.
     */
    fun trackEventLHAdPracticeClick(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        // The subtype string is spelled "PRACTISE" in all four Practice ad events.
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdPracticeClick(eventParams, title))
    }

    fun trackEventLHAdPracticePause(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdPracticePause(eventParams, title))
    }

    fun trackEventLHAdPracticePlay(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdPracticePlay(eventParams, title))
    }

    fun trackEventLHAdPracticePlayEnds(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Practice"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Practice"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_PRACTISE"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdPracticePlayEnds(eventParams))
    }

    /**
     * Click on the learn-home Test ad banner at the given list position.
     */
    fun trackEventLHAdTestClick(index: Int, title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        // The caller's index is zero-based and the reported depth is one-based, so index 0 gives
        // "1" and index 2 gives "3". The horizontal depth is fixed at "1".
        eventParams.scroll_depth_vertical = (index + 1).toString()
        eventParams.scroll_depth_horizontal = "1"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, SegmentUtilsTrackEventLHAdTestClick(eventParams, title))
    }

    fun trackEventLHAdTestPause(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, TrackEventLHAdTestPause(eventParams, title))
    }

    fun trackEventLHAdTestPlay(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, TrackEventLHAdTestPlay(eventParams, title))
    }

    fun trackEventLHAdTestPlayEnds(title: String, content: Content?) {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH_Ad_Test"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Ad_Test"
        eventParams.event_label = title
        eventParams.title = title
        eventParams.content_title = title
        eventParams.content_id = content?.id
        eventParams.content_type = content?.type
        eventParams.content_subtype = "AD_BANNER_TEST"

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, TrackEventLHAdTestPlayEnds(eventParams, title))
    }

    /**
     * Click on a book in the learn-home books section. The index parameter is not read. The label
     * is content.title with no fallback, so a null title gives a null label.
     */
    fun trackEventLHBooksClick(content: Content, index: Int) {

        val eventParams = EventParams()
        // Content details are applied before the screen params, so any field both calls write ends
        // with the screen-params value.
        eventParams.setContentDetails(content)

        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )

        eventParams.eventGTMCategory = "Books"
        eventParams.event_label = content.title

        doAsync(null, TrackEventLHBooksClick(eventParams))
    }

    /**
     * Long-press on a book. Error params are filled with empty codes plus the feature code
     * "LH_Books" and screen code "LH".
     */
    fun trackEventLHBooksLongPressClick(content: Content) {

        val eventParams = EventParams()

        eventParams.setContentDetails(content)

        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )

        eventParams.setErrorParams(
            "",
            "",
            "",
            "LH_Books",
            "Learn Home",
            "LH"
        )

        // The GTM category "Books" is shared by every books-section event.
        eventParams.eventGTMCategory = "Books"

        // Falls back to the first data item's title when the content title is empty
        eventParams.event_label =
            if (content.title?.isEmpty() == true)
                // A null title is not empty here, so it stays as a null label. With an empty
                // title, a null data list gives a null label, but an empty data list makes get(0)
                // throw before anything is launched.
                content.data?.get(0)?.title
            else
                content.title

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, TrackEventLHBooksLongPressClick(eventParams))
    }

    /**
     * Sent when the long-press preview of a book finishes playing.
     */
    fun trackEventLHBooksLongPressEndPlay(content: Content) {

        val eventParams = EventParams()

        eventParams.setContentDetails(content)

        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )

        eventParams.eventGTMCategory = "Books"

        // Falls back to the first data item's title when the content title is empty
        eventParams.event_label =
            if (content.title?.isEmpty() == true)
                // A null title is not empty here, so it stays as a null label. With an empty
                // title, a null data list gives a null label, but an empty data list makes get(0)
                // throw before anything is launched.
                content.data?.get(0)?.title
            else
                content.title

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, TrackEventLHBooksLongPressEndPlay(eventParams))
    }

    /**
     * Pause of the long-press preview. No content is passed in, so every content, learn-path and
     * scroll field is sent as an empty string instead of being left unset.
     */
    fun trackEventLHBooksLongPressPause() {

        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH-Books"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.content_type = ""
        eventParams.content_subtype = ""
        eventParams.content_id = ""
        eventParams.title = ""
        eventParams.url = ""
        eventParams.learnpath_name = ""
        eventParams.learnpath_format_name = ""
        eventParams.goal = ""
        eventParams.exam = ""
        eventParams.subject = ""
        eventParams.chapter = ""
        eventParams.topic = ""
        eventParams.format_reference = ""
        eventParams.formatId = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.scroll_depth_vertical = ""
        eventParams.carouselName = ""

        eventParams.eventGTMCategory = "Books"

        eventParams.event_label = ""

        if (!PageSessionIdData.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.learnHomePageSessionId
        }

        doAsync(null, TrackEventLHBooksLongPressPause(eventParams))
    }


/**
 * Builds one EventParams per analytics event and sends it through doAsync. Each call creates a
 * fresh EventParams, so events never share field values.
 */

    fun trackEventLHBooksLongPressPlay(content: Content) {
        val eventParams = EventParams()
        eventParams.setContentDetails(content)
        eventParams.screenCode = "LH"
        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Home",
            ""
        )
        // This is set after the DataExtension helpers, so it stands even if a helper wrote the
        // same field.
        eventParams.eventGTMCategory = "Books"
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.event_label = content.data?.get(0)?.title
        } else {
            // Reached only when title is null or empty, so that null or empty value becomes the
            // label.
            eventParams.event_label = content.title
        }
        val session = PageSessionIdData
        // The page session field is set only for a non-empty learn home session id. Otherwise it
        // keeps whatever EventParams starts with.
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        // Every field is written before the params are handed to doAsync.
        doAsync(null, TrackEventLHBooksLongPressPlay(eventParams))
    }

    fun trackEventLHContinueLearningClick(content: Content, pos: Int) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.setContentDetails(content)
        eventParams.setErrorParams("", "", "", "", "Learn Home", "LH")
        eventParams.eventGTMCategory = "Continue"
        eventParams.event_label = content.title
        eventParams.content_subtype = "CONTINUELEARNING"
        eventParams.learnpath_name = content.learningMap?.topicLearnpathName
        doAsync(null, TrackEventLHContinueLearningClick(eventParams))
    }

    fun trackEventLHZalnoniaExplainersClick(content: Content, pos: Int) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.setContentDetails(content)
        eventParams.setErrorParams("", "", "", "", "Learn Home", "LH")
        eventParams.eventGTMCategory = "Zalnonia_Explainer"
        eventParams.event_label = content.title
        eventParams.content_subtype = "EMBIBEEXPLAINERSVIDEOS"
        eventParams.learnpath_name = content.learningMap?.topicLearnpathName
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLHZalnoniaExplainersClick(eventParams))
    }

    fun trackEventLHZalnoniaExplainersSubjectClick(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.setContentDetails(content)
        eventParams.setErrorParams("", "", "", "", "Learn Home", "LH")
        eventParams.eventGTMCategory = "Zalnonia_Explainer_subject"
        eventParams.event_label = content.title
        eventParams.content_subtype = "EMBIBEEXPLAINERSVIDEOS_S0"
        eventParams.learnpath_name = content.learningMap?.topicLearnpathName
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLHZalnoniaExplainersSubjectClick(eventParams))
    }

    fun trackEventLHZalnoniaSyllabusCarouselClick(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.setContentDetails(content)
        eventParams.setErrorParams("", "", "", "", "Learn Home", "LH")
        eventParams.eventGTMCategory = "chapter_E_Syllabus"
        eventParams.event_label = content.title
        eventParams.content_subtype = "EMBIBESYLLABUSLEARN_SO"
        eventParams.learnpath_name = content.learnpathName
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLHZalnoniaSyllabusCarouselClick(eventParams))
    }

    fun trackEventLHFeaturesClick(content: Content, pos: Int) {
        val eventParams = EventParams()
        // A normal event without errors fills the error fields with empty strings.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH_Features"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.setContentDetails(content)
        // The position is sent 1-based, so pos 0 goes out as "1" and pos 4 as "5".
        eventParams.setScreenParams(
            content,
            "",
            (pos + 1).toString(),
            "Learn Home",
            ""
        )
        eventParams.eventGTMCategory = "Features"
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.event_label = content.data?.get(0)?.title
        } else {
            eventParams.event_label = content.title
        }
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLHFeaturesClick(eventParams))
    }

    /**
     * Records the end of the Learn Home onboarding video with a fixed "OB" label. It needs no
     * content.
     */
    fun trackEventLHOnBoardingEnd() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "LH_OB"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = "Onboarding_Video"
        eventParams.event_label = "OB"
        eventParams.eventCategory = "Track"
        eventParams.eventSource = "Features"
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLHOnBoardingEnd(eventParams))
    }

    /**
     * The params are passed on empty, with content handed over alongside them.
     */
    fun trackEventLearnHomeBigBookClick(content: Content) {
        var eventParams: EventParams = EventParams()
        doAsync(null, TrackEventLearnHomeBigBookClick(eventParams, content))
    }

    fun trackEventLearnHomeBookSubjectClick(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.eventGTMCategory = "Books_subject"
        eventParams.event_label = content.title
        eventParams.content_subtype = "BOOKS_S0"
        val session = PageSessionIdData
        // These Learn Home book events read the practice home session id, not the learn home one.
        if (!session.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.practiceHomePageSessionId
        }
        doAsync(null, TrackEventLearnHomeBookSubjectClick(eventParams))
    }

    fun trackEventLearnHomeBookSubjectHoverLongPress(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.eventGTMCategory = "Books_subject"
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.event_label = content.data?.get(0)?.title
        } else {
            eventParams.event_label = content.title
        }
        val session = PageSessionIdData
        if (!session.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.practiceHomePageSessionId
        }
        doAsync(null, TrackEventLearnHomeBookSubjectHoverLongPress(eventParams))
    }

    fun trackEventLearnHomeBookSubjectHoverLongPressPlay(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(content, "", "", "Learn Home", "")
        eventParams.eventGTMCategory = "Books_subject"
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.event_label = content.data?.get(0)?.title
        } else {
            eventParams.event_label = content.title
        }
        val session = PageSessionIdData
        if (!session.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.practiceHomePageSessionId
        }
        doAsync(null, TrackEventLearnHomeBookSubjectHoverLongPressPlay(eventParams))
    }

    fun trackEventLearnHomeEnd() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "Paint"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLearnHomeEnd(eventParams))
    }

    /**
     * Start and end of Learn Home set the same fields. Only the event they send differs.
     */
    fun trackEventLearnHomeStart() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.errorResponse = ""
        eventParams.featureCode = "Paint"
        eventParams.screen_name = "Learn Home"
        eventParams.screenCode = "LH"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnHomePageSessionId
        }
        doAsync(null, TrackEventLearnHomeStart(eventParams))
    }

    /**
     * Unlike the start event, the end event is sent without any params.
     */
    fun trackEventLearnSummaryHomeEnd() {
        doAsync(null, TrackEventLearnSummaryHomeEnd())
    }

    fun trackEventLearnSummaryHomeStart() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "LSum_Paint"
        eventParams.screen_name = "Learn Summary"
        eventParams.screenCode = "LSum"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        val session = PageSessionIdData
        if (!session.learnSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = session.learnSummaryPageSessionId
        }
        doAsync(null, TrackEventLearnSummaryHomeStart(eventParams))
    }

    /**
     * Records a sign-in tap on the landing screen. It carries no content and no page session id.
     */
    fun trackEventLocationPopUpClick() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Sign_In"
        doAsync(null, TrackEventLocationPopUpClick(eventParams))
    }

    /**
     * Start and end of the manage books load share every field. Only the event they send differs.
     */
    fun trackEventManageBooksScreenLoadEnd() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "UH_MH_ABK_Subj"
        eventParams.screen_name = "User Home"
        eventParams.screenCode = "UH"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        doAsync(null, TrackEventManageBooksScreenLoadEnd(eventParams))
    }

    fun trackEventManageBooksScreenLoadStart() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "UH_MH_ABK_Subj"
        eventParams.screen_name = "User Home"
        eventParams.screenCode = "UH"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        doAsync(null, TrackEventManageBooksScreenLoadStart(eventParams))
    }

    fun trackEventMyHomeAssignmentLoadEnd(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setContentDetails(content)
        // A null title reaches the screen params as the text "null" through toString, not as an
        // empty value.
        eventParams.setScreenParams(
            content,
            "",
            "",
            "User Home",
            content.title.toString()
        )
        eventParams.setErrorParams("", "", "", "UH_MH_ASN_TS", "User Home", "UH")
        eventParams.setGtmEventParams("", "", "")
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        doAsync(null, TrackEventMyHomeAssignmentLoadEnd(eventParams))
    }

    fun trackEventMyHomeAssignmentLoadStart(content: Content) {
        var eventParams: EventParams = EventParams()
        eventParams.setContentDetails(content)
        // A null title reaches the screen params as the text "null" through toString, not as an
        // empty value.
        eventParams.setScreenParams(
            content,
            "",
            "",
            "User Home",
            content.title.toString()
        )
        eventParams.setErrorParams("", "", "", "UH_MH_ASN_TS", "User Home", "UH")
        eventParams.setGtmEventParams("", "", "")
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        doAsync(null, TrackEventMyHomeAssignmentLoadStart(eventParams))
    }

    fun trackEventMyHomeAssignmentTileClick(
        content: Content,
        carouselTitle: String
    ) {
        var eventParams: EventParams = EventParams()
        eventParams.setScreenParams(
            content,
            "",
            "",
            "User Home",
            carouselTitle
        )
        eventParams.setContentDetails(content)
        eventParams.setErrorParams("", "", "", "UH_MH_ASN", "User Home", "UH")
        // carouselTitle goes into both the screen params and the GTM params.
        eventParams.setGtmEventParams("Assignment_Tile", carouselTitle, "")
        eventParams.eventCategory = "Track"
        eventParams.eventSource = "Features"
        doAsync(null, TrackEventMyHomeAssignmentTileClick(eventParams))
    }

    fun trackEventMyHomeBigBookTileClick(
        content: Content,
        carouselName: String
    ) {
        var eventParams: EventParams = EventParams()
        eventParams.setScreenParams(
            content,
            "",
            "",
            "User Home",
            carouselName
        )
        eventParams.eventSource = "Features"
        eventParams.setContentDetails(content)
        eventParams.setErrorParams(
            "",
            "",
            "",
            "UH_MH_BBK",
            "User Home ",
            "UH"
        )
        // Both GTM values here are fixed, so carouselName reaches only the screen params.
        eventParams.setGtmEventParams("Big_Book_carousel", "The Big Books", "")
        doAsync(null, TrackEventMyHomeBigBookTileClick(eventParams))
    }

    /**
     * The nullable arguments are written through unchanged, so a null stays null in the event.
     */
    fun trackEventMyHomeRevisionListAttemptTypePracticeAllBtnClk(
        index: Int?,
        levelType: String?,
        id: String?
    ) {
        var eventParams: EventParams = EventParams()
        eventParams.index = index
        eventParams.attempt_type = levelType
        eventParams.ideal_time = id
        doAsync(null, TrackEventMyHomeRevisionListAttemptTypePracticeAllBtnClk(eventParams))
    }

    fun trackEventMyHomeRevisionListQuestionsReviseClk() {
        var eventParams: EventParams = EventParams()
        doAsync(null, TrackEventMyHomeRevisionListQuestionsReviseClk(eventParams))
    }

    /**
     * data may be null and is handed to both helpers as it is.
     */
    fun trackEventMyHomeRevisionListScreenLoadEnd(data: Content?) {
        var eventParams: EventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.setScreenParams(data, "", "", "User Home", "")
        eventParams.setContentDetails(data)
        eventParams.setErrorParams("", "", "", "", "User Home", "UH")
        doAsync(null, TrackEventMyHomeRevisionListScreenLoadEnd(eventParams))
    }


// Screen-load, click and ad-playback tracking for the home and practice home screens.

    /*************************************************** Start Event My Home Revision ***************************************************************************/

    fun trackEventMyHomeRevisionListScreenLoadStart(content: Content?) {
        // The content is nullable here and is passed to both DataExtension helpers as is; the
        // other screen params are blank and only the screen name is fixed.
        val prop = EventParams()
        prop.setScreenParams(content, "", "", "User Home", "")
        prop.setContentDetails(content)
        prop.setErrorParams(
            "",
            "",
            "",
            "",
            "User Home",
            "UH"
        )
        // These two are set after the DataExtension helpers, so they are the values sent even if a
        // helper writes the same fields.
        prop.eventSource = "Paint"
        prop.eventCategory = ""

        doAsync(null, TrackEventMyHomeRevisionListScreenLoadStart(prop))
    }

    fun trackEventMyHomeRevisionListTopicsReviseClk() {
        // No fields are set on this EventParams; only the event name is sent with it.
        val prop = EventParams()

        doAsync(null, TrackEventMyHomeRevisionListTopicsReviseClk(prop))
    }

    fun trackEventMyHomeRevisionListTopicsReviseLearnClk(
        index: Int?,
        attempt_type: String?,
        ideal_time: String?
    ) {
        val prop = EventParams()
        // The three arguments are copied as given, so a null argument goes out as a null field.
        prop.index = index
        prop.attempt_type = attempt_type
        prop.ideal_time = ideal_time

        doAsync(null, TrackEventMyHomeRevisionListTopicsReviseLearnClk(prop))
    }

    /*************************************************** End Event My Home Revision ***************************************************************************/


    /*************************************************** Start Event My Home Screen ***************************************************************************/

    fun trackEventMyHomeScreenLoadEnd() {
        // Apart from the event name, the fields match trackEventMyHomeScreenLoadStart; change both
        // together so start and end stay comparable.
        val prop = EventParams()
        prop.error_code = ""
        prop.error_type = ""
        prop.error_message = ""
        prop.featureCode = "UH"
        prop.screen_name = "User Home"
        prop.screenCode = "UH"
        prop.eventGTMCategory = "Page Load"
        prop.event_label = ""
        prop.title = ""
        prop.eventName = "Page Load"
        prop.eventCategory = "Page"
        prop.eventSource = "Paint"

        doAsync(null, TrackEventMyHomeScreenLoadEnd(prop))
    }

    fun trackEventMyHomeScreenLoadStart() {
        // Apart from the event name, the fields match trackEventMyHomeScreenLoadEnd; change both
        // together so start and end stay comparable.
        val prop = EventParams()
        prop.error_code = ""
        prop.error_type = ""
        prop.error_message = ""
        prop.featureCode = "UH"
        prop.screen_name = "User Home"
        prop.screenCode = "UH"
        prop.eventGTMCategory = "Page Load"
        prop.event_label = ""
        prop.title = ""
        prop.eventName = "Page Load"
        prop.eventCategory = "Page"
        prop.eventSource = "Paint"

        doAsync(null, TrackEventMyHomeScreenLoadStart(prop))
    }

    fun trackEventMyHomeSearchIconClick(logType: String) {
        val prop = EventParams()
        // If PageSessionIdData.myHomeContent is null, all three fields are sent as null rather
        // than skipped.
        prop.content_id = PageSessionIdData.myHomeContent?.contentId
        prop.embiums_to_be_earned = PageSessionIdData.myHomeContent?.embiumCoins
        prop.user_id = PageSessionIdData.myHomeContent?.id

        doAsync(null, TrackEventMyHomeSearchIconClick(logType, prop))
    }

    fun trackEventMyHomeSubjectAddBooksClick(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.eventCategory = "Track"
        prop.eventSource = "Features"
        prop.setScreenParams(
            content,
            "",
            "",
            "User Home",
            content.title.toString()
        )
        prop.setErrorParams(
            "",
            "",
            "",
            "UH_MH_ABK_Subj_BKSLT",
            "User Home",
            "UH"
        )
        prop.setGtmEventParams(
            "Favourite_Books",
            "Manage Favourite Books",
            ""
        )
        // These are set after setContentDetails, so they win if that helper writes the same
        // fields.
        prop.content_type = content.type
        prop.feature_name = "Favourite Books"

        // The exam value is read from UserSession when the event is built, not when it is sent.
        prop.setModuleParams("Home", UserSession.primaryExam)

        doAsync(null, TrackEventMyHomeSubjectAddBooksClick(prop))
    }

    /*************************************************** End Event My Home Screen ***************************************************************************/


    /*************************************************** Start Event Practice Home Screen ***************************************************************************/

    fun trackEventPracticeHomeAchieveAdClick(
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
        content: Content
    ) {
        // Only the event name depends on the arguments. A null title turns it into
        // "null_ad_click".
        val prop = EventParams()

        doAsync(null, TrackEventPracticeHomeAchieveAdClick(prop, content, scrollDepthVertical, scrollDepthHorizontal))
    }

    fun trackEventPracticeHomeAchieveAdEndPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        // The scroll depths go to setScreenParams unchanged. Play, pause and end-play build
        // identical params and differ only in the label constant in the event name.
        val prop = EventParams()
        prop.setScreenParams(
            content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        prop.setGtmEventParams(
            "Ad_Achieve",
            content.title.toString(),
            ""
        )
        prop.content_subtype = "AD_BANNER_ACHIEVE"
        // page_session_id is set only when the stored id is non-null and non-empty. Otherwise the
        // field keeps whatever EventParams starts with.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeAchieveAdEndPlay(prop))
    }

    fun trackEventPracticeHomeAchieveAdPause(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val prop = EventParams()
        prop.setScreenParams(
            content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        prop.setGtmEventParams(
            "Ad_Achieve",
            content.title.toString(),
            ""
        )
        prop.content_subtype = "AD_BANNER_ACHIEVE"
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeAchieveAdPause(prop))
    }

    fun trackEventPracticeHomeAchieveAdPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val prop = EventParams()
        prop.setScreenParams(
            content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        prop.setGtmEventParams(
            "Ad_Achieve",
            content.title.toString(),
            ""
        )
        prop.content_subtype = "AD_BANNER_ACHIEVE"
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeAchieveAdPlay(prop))
    }

    fun trackEventPracticeHomeBigBookClick(content: Content) {
        val prop = EventParams()
        // The feature code is "PH_BBK" and the last setErrorParams argument is blank, unlike the
        // "UH" and "PH-13" values used elsewhere.
        prop.setScreenParams(content, "", "", "Practice Home", "")
        prop.setContentDetails(content)
        prop.setErrorParams(
            "",
            "",
            "",
            "PH_BBK",
            "Practice Home",
            ""
        )
        prop.setGtmEventParams(
            "Big_Book_carousal",
            content.title.toString(),
            ""
        )
        // These direct assignments come after every helper call, so title, id, type and the fixed
        // subtype are what get sent.
        prop.content_title = content.title
        prop.event_label = content.title
        prop.content_id = content.id
        prop.content_type = content.type
        prop.content_subtype = "ZALNONIA_BIG_BOOKS"

        doAsync(null, TrackEventPracticeHomeBigBookClick(prop))
    }

    fun trackEventPracticeHomeBookClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
        screenName: String,
        carousleName: String
    ) {
        // The screen, carousel and scroll-depth arguments are not copied into prop; the event name
        // alone carries the title, with a null title giving "null_book_click".
        val prop = EventParams()

        doAsync(null, TrackEventPracticeHomeBookClick(prop, content, scrollDepthVertical, scrollDepthHorizontal, screenName, carousleName))
    }

    fun trackEventPracticeHomeBookEndPlay(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        // The session id is attached on the same non-null, non-empty rule as the ad events.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookEndPlay(prop))
    }

    fun trackEventPracticeHomeBookHoverPlay(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookHoverPlay(prop))
    }

    fun trackEventPracticeHomeBookLongPress(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        prop.setErrorParams(
            "",
            "",
            "",
            "PH_Books",
            "Practice Home",
            "PH-13"
        )
        // The label uses the content title when it is non-empty, otherwise the title of data's
        // first entry. If data is null or that title is null, the label is the text "null".
        prop.setGtmEventParams(
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookLongPress(prop))
    }

    fun trackEventPracticeHomeBookLongPressEndPlay(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        // Same title fallback as the long-press event, so a changed rule must be copied to the
        // play, pause and end-play variants too.
        prop.setGtmEventParams(
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookLongPressEndPlay(prop))
    }

    fun trackEventPracticeHomeBookLongPressPause(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        prop.setGtmEventParams(
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookLongPressPause(prop))
    }

    fun trackEventPracticeHomeBookLongPressPlay(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        prop.setGtmEventParams(
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookLongPressPlay(prop))
    }

    fun trackEventPracticeHomeBookPause(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookPause(prop))
    }

    fun trackEventPracticeHomeBookSubjectClick(content: Content) {
        // This event name has the same "clicked_<title>" shape as the carousel tile click, so both
        // produce the same name for the same title.
        val prop = EventParams()

        doAsync(null, TrackEventPracticeHomeBookSubjectClick(prop, content))
    }

    fun trackEventPracticeHomeBookSubjectHoverEndPlay(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookSubjectHoverEndPlay(prop))
    }

    fun trackEventPracticeHomeBookSubjectHoverLongPress(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        // The GTM category is "Books_subject" rather than "Books", but the label fallback is the
        // same as for the book long-press events.
        prop.setGtmEventParams(
            "Books_subject",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookSubjectHoverLongPress(prop))
    }

    fun trackEventPracticeHomeBookSubjectHoverPause(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookSubjectHoverPause(prop))
    }

    fun trackEventPracticeHomeBookSubjectHoverPlay(content: Content) {
        val prop = EventParams()
        prop.setContentDetails(content)
        prop.setScreenParams(content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        doAsync(null, TrackEventPracticeHomeBookSubjectHoverPlay(prop))
    }

    fun trackEventPracticeHomeCarouselTileClick(content: Content) {
        // This event name has the same "clicked_<title>" shape as
        // trackEventPracticeHomeBookSubjectClick, and a null title gives "clicked_null".
        val prop = EventParams()

        doAsync(null, TrackEventPracticeHomeCarouselTileClick(prop, content))
    }


/**
 * Segment tracking for the practice home, practice taking and
 * recommended learning screens.
 */

    /**
     * Sends the subject-tile click from the Practice Home carousel. The title fills four fields,
     * and a null title is sent as the text "null".
     */
    fun trackEventPracticeHomeCarouselTileSubjectClick(content: Content) {
        val params = EventParams()
        doAsync(null, TrackEventPracticeHomeCarouselTileSubjectClick(params, content))
    }

    /**
     * Same shape as the carousel tile click; only eventCategory and the event name differ, so a
     * change to one usually belongs in both.
     */
    fun trackEventPracticeHomeContinuePracticeClick(content: Content) {
        val params = EventParams()
        doAsync(null, TrackEventPracticeHomeContinuePracticeClick(params, content))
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
        // The params are complete before doAsync, so the block only sends them.
        doAsync(null, TrackEventPracticeHomeEnd(eventParams))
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
        doAsync(null, TrackEventPracticeHomeStart(eventParams))
    }

    /**
     * Unlike the play, pause and end ad events, the click builds its params inside doAsync and
     * sets no page_session_id.
     */
    fun trackEventPracticeHomeTestAdClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        doAsync(null, TrackEventPracticeHomeTestAdClick(eventParams, content, scrollDepthVertical, scrollDepthHorizontal))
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
            eventParams.setScreenParams(
                content,
                scrollDepthVertical,
                scrollDepthHorizontal,
                "Practice Home",
                "",
            )
            eventParams.setGtmEventParams(
                "Ad_Test",
                "${content.title}",
                "",
            )
            eventParams.content_subtype = "AD_BANNER_TEST"
            PageSessionIdData.run {
                if (!practiceHomePageSessionId.isNullOrEmpty()) {
                    eventParams.page_session_id = (practiceHomePageSessionId)
                }
            }
        }
        doAsync(null, TrackEventPracticeHomeTestAdEndPlay(eventParams))
    }

    fun trackEventPracticeHomeTestAdPause(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        DataExtension.run {
            eventParams.setScreenParams(
                content,
                scrollDepthVertical,
                scrollDepthHorizontal,
                "Practice Home",
                "",
            )
            eventParams.setGtmEventParams(
                "Ad_Test",
                "${content.title}",
                "",
            )
            eventParams.content_subtype = "AD_BANNER_TEST"
            PageSessionIdData.run {
                if (!practiceHomePageSessionId.isNullOrEmpty()) {
                    eventParams.page_session_id = (practiceHomePageSessionId)
                }
            }
        }
        doAsync(null, SegmentUtilsTrackEventPracticeHomeTestAdPause(eventParams))
    }

    fun trackEventPracticeHomeTestAdPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
    ) {
        val eventParams = EventParams()
        DataExtension.run {
            eventParams.setScreenParams(
                content,
                scrollDepthVertical,
                scrollDepthHorizontal,
                "Practice Home",
                "",
            )
            eventParams.setGtmEventParams(
                "Ad_Test",
                "${content.title}",
                "",
            )
            eventParams.content_subtype = "AD_BANNER_TEST"
            PageSessionIdData.run {
                if (!practiceHomePageSessionId.isNullOrEmpty()) {
                    eventParams.page_session_id = (practiceHomePageSessionId)
                }
            }
        }
        doAsync(null, SegmentUtilsTrackEventPracticeHomeTestAdPlay(eventParams))
    }

    /**
     * The summary end sends eventSource "Paint" and an empty eventCategory, while the matching
     * start sends "android" and "Page".
     */
    fun trackEventPracticeSummaryHomeEnd() {
        doAsync(null, SegmentUtilsTrackEventPracticeSummaryHomeEnd)
    }

    fun trackEventPracticeSummaryHomeStart() {
        doAsync(null, SegmentUtilsTrackEventPracticeSummaryHomeStart)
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
        doAsync(null, SegmentUtilsTrackEventPracticeTakingContinuePracticeClick)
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
        doAsync(null, SegmentUtilsTrackEventPracticeTakingEndSessionPracticeClick(eventParams))
    }

    /**
     * content must be non-null here. A null title still reaches eventCategory, as the text "null".
     */
    fun trackEventRecommendedLearningAutoPlayCancel(content: Content) {
        val data = EventParams()
        data.setErrorParams(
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
        data.setContentDetails(content = content)
        data.setGtmEventParams(
            "Video",
            "${content.title}",
            "",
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
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningAutoPlayCancel(data))
    }

    /**
     * Accepts a null content: the helper calls are skipped, but the fixed fields below are still
     * set and the event is still sent.
     */
    fun trackEventRecommendedLearningAutoPlayClick(content: Content?) {
        val eventParams = EventParams().run {
            content?.let { video ->
                this.setScreenParams(
                    video,
                    "",
                    "",
                    "Learn - Recommendation (Next Content)",
                    "",
                )
                this.setContentDetails(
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
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningAutoPlayClick(eventParams))
    }

    /**
     * The helper gets an empty screen name, but screen_name is set further down and replaces
     * whatever it wrote.
     */
    fun trackEventRecommendedLearningAutoPlayStart(content: Content?) {
        val eventParams = EventParams().run {
            content?.let { video ->
                this.setScreenParams(
                    video,
                    "",
                    "",
                    "",
                    "",
                )
                this.setContentDetails(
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
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningAutoPlayStart(eventParams))
    }

    /**
     * Page end for the recommendation screen: empty GTM fields, with eventSource "Paint" and
     * eventCategory "Page". A null content skips only the helper calls.
     */
    fun trackEventRecommendedLearningEnd(content: Content?) {
        val eventParams = EventParams().run {
            content?.let { video ->
                this.setScreenParams(
                    video,
                    "",
                    "",
                    "",
                    "",
                )
                this.setContentDetails(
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
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningEnd(eventParams))
    }

    fun trackEventRecommendedLearningExplainersClick(content: Content) {
        val data = EventParams()
        data.setErrorParams(
            errorType = "",
            errorCode = "",
            errorMessage = "",
            featureCode = "",
            screenName = "Learn - Recommendation (Next Content)",
            screenCode = "LR",
        )
        data.eventSource = "Features"
        data.eventCategory = "Track"
        data.setContentDetails(content = content)
        // The elvis turns a null title into an empty string, whereas the other events here send
        // "null".
        data.setGtmEventParams(
            "Zalnonia_Explainer",
            "${content.title ?: ""}",
            "",
        )
        data.learnpath_name = content.learningMap?.topicLearnpathName
        PageSessionIdData.run {
            if (!videoPlayerPageSessionId.isNullOrEmpty()) {
                data.page_session_id = (videoPlayerPageSessionId)
            }
        }
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningExplainersClick(data))
    }


/**
 * Each method builds a fresh EventParams per call, fills it on the calling thread, then hands it
 * to track inside doAsync. No state is kept between calls. Methods that take an
 * eventAction use the two-argument track overload; the rest call track with the params alone.
 */

    fun trackEventRecommendedLearningReplayClick(content: Content?) {
        val eventParams = EventParams()
        if (content != null) {
            eventParams.setScreenParams(content, "", "", "Learn - Recommendation (Next Content)", "")
            eventParams.setContentDetails(content)
        }
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.screen_name = "Learn - Recommendation (Next Content)"
        eventParams.screenCode = "LR"
        // On a nullable receiver, toString() gives the string "null" when content or its title is
        // null. So label and title are never Kotlin null here.
        val contentTitle = content?.title.toString()
        eventParams.eventGTMCategory = "RE"
        eventParams.event_label = contentTitle
        eventParams.title = contentTitle
        eventParams.eventName = "RE"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // getAccessPath only runs with non-null content. getContentId below is called either way
        // and receives the nullable value.
        if (content != null) {
            getAccessPath(eventParams, content)
        }
        getContentId(eventParams, content)
        val learningMap: LearningMap? = content?.learningMap
        // This is null when content or its learningMap is null, and learnpath_name is then
        // assigned null.
        val learnPathName = learningMap?.topicLearnpathName
        eventParams.learnpath_name = learnPathName
        // This fixed subtype is written after setContentDetails, so it replaces any subtype taken
        // from content.
        eventParams.content_subtype = "explainer"
        // page_session_id is only overwritten when the video player id is non-empty. Otherwise it
        // keeps whatever the constructor or helpers left.
        val page_session_id = PageSessionIdData.videoPlayerPageSessionId
        if (!page_session_id.isNullOrEmpty()) eventParams.page_session_id =
            PageSessionIdData.videoPlayerPageSessionId
        // The closure captures this same eventParams object. Every field must be assigned before
        // this line, because writes made after dispatch may or may not reach track.
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningReplayClick(eventParams))
    }

    fun trackEventRecommendedLearningStart(content: Content?) {
        val eventParams = EventParams()
        if (content != null) {
            // The screen name passed here is empty, but screen_name is assigned explicitly a few
            // lines below. The later assignment is what gets sent.
            eventParams.setScreenParams(content, "", "", "", "")
            eventParams.setContentDetails(content)
        }
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.screen_name = "Learn - Recommendation (Next Content)"
        eventParams.screenCode = "LR"
        // For this paint event the GTM category, label, title and event name are deliberately
        // empty. Only the source "Paint" and category "Page" identify it.
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        val page_session_id = PageSessionIdData.videoPlayerPageSessionId
        if (!page_session_id.isNullOrEmpty()) eventParams.page_session_id =
            PageSessionIdData.videoPlayerPageSessionId
        doAsync(null, SegmentUtilsTrackEventRecommendedLearningStart(eventParams))
    }

    fun trackEventRecommendedPracticeTilesClick(content: Content?) {
        val eventParams = EventParams()
        if (content != null) {
            eventParams.setScreenParams(content, "", "", "Learn - Recommendation (Next Content)", "")
            eventParams.setContentDetails(content)
        }
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.screen_name = "Learn - Recommendation (Next Content)"
        eventParams.screenCode = "LR"
        val conceptTitle = content?.title.toString()
        eventParams.eventGTMCategory = "Practice_carousel"
        eventParams.event_label = conceptTitle
        eventParams.title = conceptTitle
        eventParams.eventName = "Practice_carousel"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        val page_session_id = PageSessionIdData.videoPlayerPageSessionId
        if (!page_session_id.isNullOrEmpty()) eventParams.page_session_id =
            PageSessionIdData.videoPlayerPageSessionId
        doAsync(null, SegmentUtilsTrackEventRecommendedPracticeTilesClick(eventParams))
    }

    fun trackEventRevisionListCarelessTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        // This runs after the direct assignments above, so any field setScreenParams also writes
        // takes the helper's value.
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, SegmentUtilsTrackEventRevisionListCarelessTopicCollapse(eventParams))
    }

    fun trackEventRevisionListChapterClicks(
        eventAction: String,
        eventLabel: String,
        chapter: String,
        content: Content?
    ) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "User Home - Revision Lists", "")
        // Unlike the methods with a null check, this passes content straight through even when it
        // is null.
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        eventParams.setGtmEventParams("Chapter_Accordion", eventLabel.toString(), "")
        eventParams.setFeatureParams("Revision Lists", "adhoc practice", chapter.toString(), "")
        eventParams.content_title = chapter.toString()
        eventParams.setModuleParams("Home", UserSession.primaryExam)
        eventParams.setErrorParams("", "", "", "", "User Home - Revision Lists", "UH")
        doAsync(null, SegmentUtilsTrackEventRevisionListChapterClicks(eventAction, eventParams))
    }

    fun trackEventRevisionListChapterFilterApplied(chapter: String, content: Content?) {
        // The chapter string travels as the subject argument, so it ends up as the GTM label under
        // "Apply_Filter".
        trackEventRevisionListFilterApplied("UH_RL_Chapter_Filter_Applied", chapter, content)
    }

    fun trackEventRevisionListFilterAccordion(
        eventAction: String,
        subject: String,
        content: Content?
    ) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "User Home - Revision Lists", "")
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        eventParams.setGtmEventParams("Accordion", subject.toString(), "")
        eventParams.feature_name = "Revision Lists"
        eventParams.setModuleParams("Home", UserSession.primaryExam)
        eventParams.setErrorParams("", "", "", "", "User Home - Revision Lists", "UH")
        doAsync(null, TrackEventRevisionListFilterAccordion(eventAction, eventParams))
    }

    fun trackEventRevisionListFilterApplied(
        eventAction: String,
        subject: String,
        content: Content?
    ) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "User Home - Revision Lists", "")
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        eventParams.setGtmEventParams("Apply_Filter", subject.toString(), "")
        eventParams.feature_name = "Revision Lists"
        eventParams.setModuleParams("Home", UserSession.primaryExam)
        eventParams.setErrorParams("", "", "", "", "User Home - Revision Lists", "UH")
        doAsync(null, TrackEventRevisionListFilterApplied(eventAction, eventParams))
    }

    fun trackEventRevisionListImportantQuestionAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, TrackEventRevisionListImportantQuestionAttemptCollapse(eventParams))
    }

    fun trackEventRevisionListOverTimeAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, TrackEventRevisionListOverTimeAttemptCollapse(eventParams))
    }

    fun trackEventRevisionListOverTimeIncorrectTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        // screen_name is set before this call, so if setScreenParams writes screen_name, the
        // helper's value is the one sent.
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, TrackEventRevisionListOverTimeIncorrectTopicCollapse(eventParams))
    }

    fun trackEventRevisionListOvertimeCorrectTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, TrackEventRevisionListOvertimeCorrectTopicCollapse(eventParams))
    }

    fun trackEventRevisionListOvertimeIncorrectAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, TrackEventRevisionListOvertimeIncorrectAttemptCollapse(eventParams))
    }

    fun trackEventRevisionListPconVideoClick(
        title: String,
        questionId: String,
        content: Content?
    ) {
        // The arguments are positional: questionId becomes eventLabel. eventCategory, contentType
        // and contentId fall back to "", so content_type and content_id are sent empty.
        trackEventRevisionListQuestionDetailsClicks("UH_RL_Ques_PCON_Video_Click", title, questionId, content)
    }

    fun trackEventRevisionListQuestionClicks(
        eventAction: String,
        title: String,
        eventLabel: String,
        content: Content?,
        eventCategory: String = "",
        contentType: String = "",
        contentId: String = "",
    ) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "User Home - Revision Lists", "")
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        // eventCategory defaults to "", so the GTM category is empty unless the caller supplies
        // one.
        eventParams.setGtmEventParams(eventCategory, eventLabel.toString(), "")
        // content_id comes from the parameter, not from content. It is written after
        // setContentDetails and replaces anything that helper set.
        eventParams.content_id = contentId.toString()
        eventParams.title = title.toString()
        eventParams.setErrorParams("", "", "", "", "User Home - Revision Lists", "UH")
        eventParams.setModuleParams("Home", UserSession.primaryExam)
        // A null content yields the strings "null" for type and subtype.
        eventParams.setFeatureParams("Revision Lists", content?.type.toString(), content?.subType.toString(), "User Home - Revision Lists")
        // This is assigned after setFeatureParams, so feature_name is "Revision Lists" whatever
        // the helper wrote.
        eventParams.feature_name = "Revision Lists"
        doAsync(null, TrackEventRevisionListQuestionClicks(eventAction, eventParams))
    }

    fun trackEventRevisionListQuestionDetailsClicks(
        eventAction: String,
        title: String,
        eventLabel: String,
        content: Content?,
        eventCategory: String = "",
        contentType: String = "",
        contentId: String = "",
    ) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "User Home - Revision Lists - Question Details", "")
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        // setGtmEventParams is called again further down with "Chapter_Accordion". For every field
        // both calls write, the later call decides what is sent.
        eventParams.setGtmEventParams("Chapter_Accordion_Question", eventLabel.toString(), "")
        eventParams.content_type = contentType
        // setFeatureParams runs later in this method with content's subtype. If it writes
        // content_subtype, "adhoc practice" is replaced.
        eventParams.content_subtype = "adhoc practice"
        eventParams.content_id = contentId.toString()
        eventParams.title = title.toString()
        eventParams.setGtmEventParams("Chapter_Accordion", eventLabel.toString(), "")
        eventParams.setFeatureParams("Revision Lists", content?.type.toString(), content?.subType.toString(), "User Home - Revision Lists")
        // The screen name here includes " - Question Details", matching the setScreenParams call
        // above rather than the list screen.
        eventParams.setErrorParams("", "", "", "", "User Home - Revision Lists - Question Details", "UH")
        eventParams.setModuleParams("Home", UserSession.primaryExam)
        eventParams.feature_name = "Revision Lists"
        doAsync(null, TrackEventRevisionListQuestionDetailsClicks(eventAction, eventParams))
    }

    fun trackEventRevisionListQuestionDetailsLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListQuestionDetailsLoadEnd(eventParams))
    }

    fun trackEventRevisionListQuestionDetailsLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListQuestionDetailsLoadStart(eventParams))
    }

    fun trackEventRevisionListQuestionFilterApplied(content: Content?) {
        val eventParams = EventParams()
        eventParams.setScreenParams(content, "", "", "User Home - Revision Lists", "")
        eventParams.setContentDetails(content)
        eventParams.eventSource = "Features"
        eventParams.setGtmEventParams("Apply_Filter", "", "")
        eventParams.feature_name = "Revision Lists"
        eventParams.setModuleParams("Home", UserSession.primaryExam)
        eventParams.setErrorParams("", "", "", "", "User Home - Revision Lists", "UH")
        doAsync(null, TrackEventRevisionListQuestionFilterApplied(eventParams))
    }

    fun trackEventRevisionListQuestionListLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListQuestionListLoadEnd(eventParams))
    }

    fun trackEventRevisionListQuestionListLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListQuestionListLoadStart(eventParams))
    }

    fun trackEventRevisionListQuestionsToReviseLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListQuestionsToReviseLoadEnd(eventParams))
    }

    /** A chapter's questions to revise start loading: how many are shown, the chapter and its section. */
    fun trackEventRevisionListQuestionsLoadStart(questionCount: String, unitName: String, subclass: String) {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        eventParams.question_count = questionCount
        eventParams.unit = unitName
        eventParams.section_name = subclass
        doAsync(null, TrackEventRevisionListQuestionListLoadStart(eventParams))
    }

    fun trackEventRevisionListQuestionsToReviseLoadSuccess(unitName: String, subClass: String) {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        eventParams.unit = unitName
        eventParams.section_name = subClass
        doAsync(null, TrackEventRevisionListQuestionsToReviseLoadEnd(eventParams))
    }

    fun trackEventRevisionListQuestionsLoadFailure(errorCode: String, unitName: String, subClass: String, failureReason: String) {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        eventParams.unit = unitName
        eventParams.section_name = subClass
        eventParams.error_code = errorCode
        eventParams.error_message = failureReason
        doAsync(null, TrackEventRevisionListQuestionsToReviseLoadEnd(eventParams))
    }

    fun trackEventRevisionListQuestionsToReviseLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListQuestionsToReviseLoadStart(eventParams))
    }

    fun trackEventRevisionListSubjectFilterApplied(subject: String, content: Content?) {
        trackEventRevisionListFilterApplied("UH_RL_Subject_Filter_Applied", subject, content)
    }

    fun trackEventRevisionListTopicTilesClick() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListTopicTilesClick(eventParams))
    }

    fun trackEventRevisionListTopicToReviseLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, TrackEventRevisionListTopicToReviseLoadEnd(eventParams))
    }

    fun trackEventRevisionListTopicToReviseLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, SegmentUtilsTrackEventRevisionListTopicToReviseLoadStart(eventParams))
    }

    fun trackEventRevisionListTopicVideoListLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, SegmentUtilsTrackEventRevisionListTopicVideoListLoadEnd(eventParams))
    }

    fun trackEventRevisionListTopicVideoListLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        doAsync(null, SegmentUtilsTrackEventRevisionListTopicVideoListLoadStart(eventParams))
    }

    fun trackEventRevisionListUnitFilterApplied(unit: String, content: Content?) {
        trackEventRevisionListFilterApplied("UH_RL_Unit_Filter_Applied", unit, content)
    }

    fun trackEventRevisionListWastedAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, SegmentUtilsTrackEventRevisionListWastedAttemptCollapse(eventParams))
    }

    fun trackEventRevisionListWrongAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, SegmentUtilsTrackEventRevisionListWrongAttemptCollapse(eventParams))
    }

    fun trackEventRevisionListWrongTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.setScreenParams(null, "", "", "User Home", "")
        doAsync(null, SegmentUtilsTrackEventRevisionListWrongTopicCollapse(eventParams))
    }

    fun trackEventSAexpandedPaintEnd(type: String, tileValue: String) {
        // The screen code for this event is "TFB", not "UH" like the revision-list events.
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")
        // applyTestFeedbackContent is evaluated first and receives the same eventParams. Anything
        // it writes there is in place before setScreenParams runs.
        eventParams.setScreenParams(TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams), "", "", "Test - Feedback", "")
        // tileValue and type are passed in the reverse order from the method's parameters. Keep
        // this order when changing either side.
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventSAexpandedPaintEnd(eventParams))
    }

    fun trackEventTFBBehaviourTile(behaviourType: String, behaviourName: String, videoUrl: String) {
        val eventParams = EventParams()

            eventParams.behaviourType = behaviourType
            eventParams.behaviourName = behaviourName
            eventParams.video_url = videoUrl

            doAsync { }

    }

/**
 * Each tracker builds a new EventParams per call, so no event shares mutable state with another.
 */

    /**
     * Builds load-start params for the Book TOC screen from the given content and sends them
     * inside doAsync; the end event below fills the same fields.
     */
    fun trackEventTableOfContentScreenLoadStart(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Paint"
            eventCategory = "Page"
            getAccessPath(this, content)
            getContentId(this, content)
            // Load events carry no label, title or GTM category, so these are set to empty
            // strings.
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
        }.apply {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentScreenLoadStart(this))
        }
    }

    fun trackEventTableOfContentScreenLoadEnd(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Paint"
            eventCategory = "Page"
            getAccessPath(this, content)
            getContentId(this, content)
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
        }.apply {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentScreenLoadEnd(this))
        }
    }

    fun trackEventTableOfContentSubjectClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            // Inside this block `this` is the name string, so event_label and title both take the
            // chapter name. eventGTMCategory and the other fields still resolve to the outer
            // EventParams. If the name is null, toString() gives the text "null" rather than
            // throwing.
            content.name.toString().apply {
                eventGTMCategory = "subject"
                event_label = this
                title = this
                eventName = "subject"
                content_title = content.name.toString()

            }
            learnpath_name = content.learnpath_name
            content_type = ""
            content_subtype = ""
        }.apply {
            SegmentUtils.doAsync(null, TrackEventTableOfContentSubjectClick(this))
        }
    }

    fun trackEventTableOfContentAutoPlayClick(content: Content) {
        EventParams().apply {
            // Auto-play events use screen code BTR; the other Book TOC events in this object use
            // BT.
            screenCode = "BTR"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Recommendation"
                event_label = this
                title = this
                eventName = "Recommendation"
                content_title = content.title.toString()
            }
            // Null when the content has no learningMap.
            learnpath_name = content.learningMap?.topicLearnpathName
        }.also {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentAutoPlayClick(it))
        }
    }


    fun trackEventTableOfContentAutoPlayCancel(content: Content) {
        EventParams().apply {
            screenCode = "BTR"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Recommendation"
                event_label = this
                title = this
                eventName = "Recommendation"
                content_title = content.title.toString()
            }
            learnpath_name = content.learningMap?.topicLearnpathName
        }.also {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentAutoPlayCancel(it))
        }
    }


    fun trackEventTableOfContentPracticeInVideosClick(content: Topic) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.name.toString().apply {
                eventGTMCategory = "Practice_Tile"
                event_label = this
                title = this
                eventName = "Practice_Tile"
                content_title = content.name.toString()
            }
            content_type = "video"
            content_subtype = ""
        }.apply {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentPracticeInVideosClick(this))
        }
    }

    fun trackEventTableOfContentEnrichVideosClick(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Zalnonia_Explainer"
                event_label = this
                title = this
                eventName = "Zalnonia_Explainer"
                content_title = content.title.toString()
            }
            learnpath_name = content.learningMap?.topicLearnpathName
            content_type = "Video"
            content_subtype = "Video"
        }.also {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentEnrichVideosClick(it))
        }
    }


    /**
     * Topic section load takes book-level context from PageSessionIdData plus the chapter fields
     * passed in.
     */
    fun trackEventTableOfContentTopicSectionLoad(chapter_name: String?, toc_chapter_code: String?, chapter_number: String?) {
        EventParams().apply {
            // device_type is the device model string from android.os.Build.
            device_type = android.os.Build.MODEL
            // The timestamp is taken when this function is called, in milliseconds since the
            // epoch, not when any background work later runs.
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            is_zalnonia_syllabus = false
            // The safe calls keep learning_map null when there is no book flow content or it has
            // no learning map; otherwise it holds the map's toString() text.
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            // The page session id is copied only when it is non-null and non-empty; otherwise
            // page_session_id keeps whatever value EventParams starts with.
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }.also {
            doAsync(null, TrackEventTableOfContentTopicSectionLoad)
        }

    }

    fun trackEventTableOfContentZalnoniaExplainerClick(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Zalnonia_Explainer"
                event_label = this
                title = this
                eventName = "Zalnonia_Explainer"
                content_title = content.title.toString()
            }
            learnpath_name = content.learningMap?.topicLearnpathName
        }.also {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentZalnoniaExplainerClick(it))
        }
    }

    fun trackEventTableOfContentPracticeClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            // Practice and points events take their label from display_name, while the subject,
            // chapter and topic clicks use name.
            content.display_name.toString().apply {
                eventGTMCategory = "Practice_Tile"
                event_label = this
                title = this
                eventName = "Practice_Tile"
                content_title = content.display_name.toString()
            }
            learnpath_name = content.learnpath_name
            content_type = "practice"
            content_subtype = ""
        }.also {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentPracticeClick(it))
        }
    }


    fun trackEventTableOfContentPointsClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.display_name.toString().apply {
                eventGTMCategory = "Points_To_Remember"
                event_label = this
                title = this
                eventName = "Points_To_Remember"
                content_title = content.display_name.toString()
            }
            learnpath_name = content.learnpath_name
            content_type = "practice"
            content_subtype = ""
        }.also {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentPointsClick(it))
        }
    }


    fun trackEventTableOfContentChapterClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.name.toString().apply {
                eventGTMCategory = "chapter"
                event_label = this
                title = this
                eventName = "chapter"
            }
            content_title = content.name.toString()
            learnpath_name = content.learnpath_name
            content_type = ""
            content_subtype = ""
        }.apply {
            SegmentUtils.doAsync(null, SegmentUtilsTrackEventTableOfContentChapterClick(this))
        }
    }



    fun trackEventTableOfContentTopicClick(content: Topic) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.name.toString().apply {
                eventGTMCategory = "topic"
                event_label = this
                title = this
                eventName = "topic"
            }
            content_title = content.name.toString()
            learnpath_name = content.learnpath_name
            content_type = ""
            content_subtype = ""
        }.apply {
            SegmentUtils.doAsync(null, TrackEventTableOfContentTopicClick(this))
        }
    }


    //topic events

    fun trackEventTableOfContentTopicPractice(
        chapter_name: String?,
        toc_chapter_code: String?,
        chapter_number: String?,
        topic_name: String?,
        toc_topic_code: String?,
        topic_number: String?
    ) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            is_zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = topic_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            this.topic_name = chapter_name

            this.toc_topic_code = toc_chapter_code

            this.topic_number = topic_number

            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                this.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }


    /**
     * Scroll and click events carry only book-level context; no chapter or topic fields are set.
     */
    fun trackEventTableOfContentConceptScroll() {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()

            is_zalnonia_syllabus = false
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentConceptClick() {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()

            is_zalnonia_syllabus = false
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    /**
     * Concept section load carries both chapter and topic fields, each copied from the argument of
     * the same name.
     */
    fun trackEventTableOfContentConceptSectionLoad(
        chapter_name: String?,
        toc_chapter_code: String?,
        chapter_number: String?,
        topic_name: String?,
        toc_topic_code: String?,
        topic_number: String?
    ) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            is_zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            this.topic_name = topic_name

            this.toc_topic_code = toc_topic_code

            this.topic_number = topic_number

            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }


    fun trackEventTableOfContentConceptSectionLoadEnd(
        chapter_name: String?, toc_chapter_code: String?, chapter_number: String?, topic_name: String?, toc_topic_code: String?
    ) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            is_zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            this.topic_name = topic_name

            this.toc_topic_code = toc_topic_code

            this.topic_number = chapter_number
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }


    /**
     * Chapter-level event: only the chapter fields are set, no topic fields.
     */
    fun trackEventTableOfContentChapterPractice(chapter_name: String?, toc_chapter_code: String?, chapter_number: String?) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            is_zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

/**
 * Every call builds a fresh EventParams, so background sends started from different calls never
 * share one params object.
 */

    /**
     * This screen name is shared by every Book TOC event, including the "BTR" recommendation ones.
     */
    private const val SCREEN_NAME_BOOK_TOC = "Book TOC"
    private const val EVENT_SOURCE_FEATURES = "Features"

    //region BookTocPageEvents
    fun trackEventTableOfContentTopicVideoLoadStart(content: Topic) {
        val eventParams = EventParams()

        eventParams.screenCode = "BT"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        //events params access path
        getAccessPath(eventParams, content)
        //events params content id
        getContentId(eventParams, content)
        // If getContentId writes any of these four fields, these blanks overwrite it. The LoadEnd
        // variant calls getContentId after its blanks instead, so its values win there.
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        // The lambda captures this same eventParams, so every field must be set before this block;
        // a write placed after it could race with the background send.
        doAsync(null, TrackEventTableOfContentTopicVideoLoadStart(eventParams))
    }

    fun trackEventTableOfContentTopicVideoLoadEnd(content: Topic) {
        val eventParams = EventParams()

        eventParams.screenCode = "BT"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        //events params access path
        getAccessPath(eventParams, content)
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        //events params source or params content id
        getContentId(eventParams, content)

        doAsync(null, TrackEventTableOfContentTopicVideoLoadEnd(eventParams))
    }




    fun trackEventTableOfContentUnitClick(content: Chapter) {
        val eventParams = EventParams()

        eventParams.screenCode = "BT"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"

        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        getContentId(eventParams, content)

        // One string feeds event_label and title. content_title reads content.name again to
        // produce the same text.
        val unitName = content.name.toString()
        eventParams.eventGTMCategory = "unit"
        eventParams.event_label = unitName
        eventParams.title = unitName
        eventParams.eventName = "unit"
        eventParams.content_title = content.name.toString()
        eventParams.learnpath_name = content.learnpath_name
        // The type fields are sent blank for unit clicks rather than left at their defaults.
        eventParams.content_type = ""
        eventParams.content_subtype = ""

        doAsync(null, TrackEventTableOfContentUnitClick(eventParams))
    }



    fun trackEventTableOfContentVideoClick() {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        // All book fields come from PageSessionIdData.bookFlowContent. When it is null, each of
        // them is null rather than absent.
        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type

        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        // book_id and content_id both take bookFlowContent.id, so the two always match for this
        // event.
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams.is_zalnonia_syllabus = false
        // page_session_id is written only when a non-empty book-flow session id is stored. A null
        // or "" id leaves the field as EventParams built it.
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentVideoScroll() {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams.is_zalnonia_syllabus = false
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentVideoSectionLoad(
        topicName: String?,
        tocTopicCode: String?,
        topicNumber: String?,
        chapterName: String?,
        tocChapterCode: String?,
        chapterNumber: String?
    ) {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        //chapter
        eventParams.chapter_name = chapterName
        eventParams.toc_chapter_code = tocChapterCode
        eventParams.chapter_number = chapterNumber
        //topic
        eventParams.topic_name = topicName
        eventParams.toc_topic_code = tocTopicCode
        eventParams.topic_number = topicNumber

        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams.is_zalnonia_syllabus = false
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentVideoSectionLoadEnd(
        topicName: String?,
        tocTopicCode: String?,
        topicNumber: String?,
        chapterName: String?,
        tocChapterCode: String?
    ) {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        //chapter
        eventParams.chapter_name = chapterName
        eventParams.toc_chapter_code = tocChapterCode
        // This variant takes no chapter number, so the field is sent as "" rather than carrying a
        // stale or default value.
        eventParams.chapter_number = ""
        //topic
        eventParams.topic_name = topicName
        eventParams.toc_topic_code = tocTopicCode
        eventParams.topic_number = topicNumber

        eventParams.content_id = PageSessionIdData.bookFlowContent?.id
        eventParams.content_type = PageSessionIdData.bookFlowContent?.type
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams.is_zalnonia_syllabus = false
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentTopicSectionLoadEnd(
        chapterName: String?,
        tocChapterCode: String?,
        chapterNumber: String?
    ) {
        val eventParams = EventParams()
        //default params
        eventParams.device_type = Build.MODEL
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.book_name = PageSessionIdData.bookFlowContent?.title
        eventParams.book_id = PageSessionIdData.bookFlowContent?.id
        eventParams.is_zalnonia_syllabus = false
        eventParams.learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
        //chapter
        eventParams.chapter_name = chapterName
        eventParams.toc_chapter_code = tocChapterCode
        eventParams.chapter_number = chapterNumber
        if(!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty()){
            eventParams.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
        doAsync(null, TrackEventTableOfContentTopicSectionLoadEnd)
    }

    fun trackEventTableOfReccVideoClick(content: Content) {
        val eventParams = EventParams()

        // Recommendation events use screen code "BTR" while sharing the "Book TOC" screen name
        // with the "BT" events.
        eventParams.screenCode = "BTR"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"
        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        getContentId(eventParams, content)

        doAsync(null, TrackEventTableOfReccVideoClick(eventParams, content))
    }

    fun trackEventTableOfReccReplayClick(content: Content) {
        val eventParams = EventParams()

        eventParams.screenCode = "BTR"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"
        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        getContentId(eventParams, content)

        doAsync(null, TrackEventTableOfReccReplayClick(eventParams, content))
    }

    fun trackEventTableOfReccPracticeClick(content: Content) {
        val eventParams = EventParams()

        eventParams.screenCode = "BTR"
        eventParams.screen_name = SCREEN_NAME_BOOK_TOC
        eventParams.eventSource = EVENT_SOURCE_FEATURES
        eventParams.eventCategory = "Track"
        //events params access path
        getAccessPath(eventParams, content)
        //events params source or params content id
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.content_id = content.id
        eventParams.content_title = content.title
        eventParams.content_type = content.type

        doAsync(null, TrackEventTableOfReccPracticeClick(eventParams, content))
    }

    fun trackEventTestFeedbackATTexpandedPaintStart(type: String, tileValue: String) {
        // Each value is passed with its field name, and "TFB" is the screen code for the test
        // feedback screen.
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        // applyTestFeedbackContent is evaluated as an argument, so it runs on eventParams before
        // setScreenParams does. Of the four trailing strings, only the screen name "Test -
        // Feedback" is non-blank.
        eventParams.setScreenParams(TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),"","","Test - Feedback","")
        eventParams.setInputParams("",tileValue,type)
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Track"
        doAsync(null, TrackEventTestFeedbackATTexpandedPaintStart(eventParams))
    }
    fun trackEventTestFeedbackATTexpandedPaintEnd(type: String, tileValue: String) {
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        eventParams.setScreenParams(TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),"","","Test - Feedback","")
        eventParams.setInputParams("",tileValue,type)
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Track"
        doAsync(null, TrackEventTestFeedbackATTexpandedPaintEnd(eventParams))
    }

    //endregion

    // region TEST FEEDBACK EVENT
    fun trackEventTestFeedbackAttemptBucketCLick(
        bucketPosition: Int,
        jarName: String,
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        // In the test feedback flow, learning_map is filled from learnpathName. The book flow uses
        // learningMap?.toString() instead.
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // When testFeedbackContent or its duration is null, toString() on the null gives the
        // four-letter text "null", not an empty value.
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        // Both embiums_earned and embiums_to_be_earned take embiumCoins, so the two values are
        // always equal.
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // This is called after the content and test fields above are filled, so if it reads
        // eventParams it sees them. Moving the call earlier hands it params without those fields.
        val content = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)
        eventParams.test_im_tree = content?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        // The timestamp is taken on the calling thread before doAsync, so it records the
        // click rather than the later send.
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.bucket_position = bucketPosition
        eventParams.bucket_type = jarName
        eventParams.eventGTMCategory = "Test - Feedback"
        eventParams.event_label = jarName
        eventParams.title = jarName
        eventParams.eventName = "Test - Feedback"
        // Test feedback keeps its own session id (testFeedBackPageSessionId), separate from
        // bookFlowPageSessionId. A null or empty id leaves page_session_id untouched.
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, TrackEventTestFeedbackAttemptBucketCLick)
    }

    fun trackEventTestFeedbackAttemptBucketDescriptionWidgetCLick(alignmentToExamPercentage: String) {
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        val content = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)
        eventParams.test_im_tree = content?.xpath
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        // attempt_quality is sent blank from this widget.
        eventParams.attempt_quality = ""
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, TrackEventTestFeedbackAttemptBucketDescriptionWidgetCLick)
    }

    fun trackEventTestFeedbackAttemptQualityWidgetCLick(alignmentToExamPercentage: String) {
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        val content = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)
        eventParams.test_im_tree = content?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, TrackEventTestFeedbackAttemptQualityWidgetCLick)
    }

    //endregion

/**
 * Builds one analytics event per test-feedback action from PageSessionIdData.testFeedbackContent
 * and sends it through doAsync. The class holds no state, and every method makes a fresh
 * EventParams, so no field carries over from one event to the next.
 */

    fun trackEventTestFeedbackAttemptTypeBackIconClick(
        attemptType: String, alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        // applyTimerValue gets eventParams before most fields are set, so it sees only what is
        // filled in above this line. Moving the call changes what it can read.
        eventParams.test_session =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.source
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.attempt_type = attemptType
        // This method sets no alignment field itself. The percentage reaches the event only
        // through this call, together with the content duration.
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage
        )
        // The send runs off the calling thread. Every field is read before this block, so later
        // changes to PageSessionIdData do not reach this event.
        doAsync(null, TrackEventTestFeedbackAttemptTypeBackIconClick)
    }

    fun trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStart(
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        // duration is nullable here. A null duration or missing content becomes the text "null",
        // not a null field.
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        // embiums_to_be_earned and embiums_earned both get embiumCoins, so the two always match in
        // this event.
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // Only xpath is kept from the applyTimerValue result. If the result is null, test_im_tree
        // stays null.
        eventParams.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        // The timestamp is taken on the calling thread, before the background send, so it records
        // when the action happened rather than when the event goes out.
        eventParams.timestamp = System.currentTimeMillis()
        // The page session id is written only when it is non-empty. Otherwise whatever EventParams
        // starts with is left in place.
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadStart)
    }

    fun trackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEnd(
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // applyTimerValue runs after the content, duration and alignment fields are set but before
        // test_session and the timestamp.
        eventParams.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestFeedbackAttemptTypeQuestionSolutionScreenLoadEnd)
    }

    fun trackEventTestFeedbackAttemptTypeQuestionSolutionNextClick(
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.timestamp = System.currentTimeMillis()
        doAsync(null, TrackEventTestFeedbackAttemptTypeQuestionSolutionNextClick)
    }

    fun trackEventTestFeedbackAttemptTypeQuestionTileClick(
        attemptType: String?,
        ideal_time: String?,
        alignmentToExamPercentage: String
    ) {
        // If testFeedbackContent is null, every content-derived field below becomes null through
        // the safe calls. Only the arguments, the timestamp and the "null" duration text are
        // filled.
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        // This sets attemptType, not attempt_type, which
        // trackEventTestFeedbackAttemptTypeBackIconClick uses.
        eventParams.attemptType = attemptType
        eventParams.ideal_time = ideal_time
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestFeedbackAttemptTypeQuestionTileClick(eventParams))
    }

    fun trackEventTestFeedbackBckButtonClick() {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // Here the duration comes from the applyTimerValue result rather than straight from the
        // content. A null result gives the text "null".
        eventParams.test_duration = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.duration.toString()
        // xpath is read from the content directly in this method, not from the timer result.
        eventParams.test_im_tree = PageSessionIdData.testFeedbackContent?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.timestamp = System.currentTimeMillis()
        // This event takes no alignment argument, so the field is set explicitly instead of being
        // left unset.
        eventParams.alignment_to_exam_percentage = ""
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestFeedbackBckButtonClick(eventParams))
    }

    fun trackEventTestFeedbackChapterTileClick(status: String, chapterId: String, chapterName: String, selectedSubjectCode: String, type: String) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        // applyTimerValue runs before test_duration, the embium fields and the chapter arguments
        // are set.
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.xpath
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.timestamp = System.currentTimeMillis()
        eventParams.type = type
        eventParams.status = status
        // The subject name comes from the nested content and may be null even when
        // testFeedbackContent is present. The subject code comes from the caller.
        eventParams.selected_subject_name = PageSessionIdData.testFeedbackContent?.content?.subject
        eventParams.selected_subject_code = selectedSubjectCode
        eventParams.chapter_name = chapterName
        eventParams.chapter_id = chapterId
        doAsync(null, SegmentUtilsTrackEventTestFeedbackChapterTileClick(eventParams))
    }

    fun trackEventTestFeedbackBackToMarksAndOverallPerformanceBackClick(alignmentToExamPercentage: String) {
        val eventParams = EventParams()
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
        eventParams.timestamp = System.currentTimeMillis()
        // The page is a fixed label and does not depend on the content.
        eventParams.current_page = "Test Feedback"
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestFeedbackBackToMarksAndOverallPerformanceBackClick)
    }

    fun trackEventTestFeedbackChapterWiseAnalysisConceptualWeakness(
        attemptType: String?,
        alignmentToExamPercentage: String
    ) {
        val eventParams = EventParams()
        // test_session comes from the timer result's source, as in
        // trackEventTestFeedbackAttemptTypeBackIconClick. The other methods read source straight
        // from the content.
        eventParams.test_session =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, eventParams, PageSessionIdData)?.source
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title
        eventParams.attemptType = attemptType
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // As in trackEventTestFeedbackAttemptTypeBackIconClick, the alignment percentage reaches
        // the event only through this call.
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage
        )
        doAsync(null, SegmentUtilsTrackEventTestFeedbackChapterWiseAnalysisConceptualWeakness)
    }


// Tracks segment events; the test-feedback methods build event parameters from the current
// test feedback content before sending their event.

    /**
     * Builds the parameters for the perfect-attempt button click from the current test feedback
     * content. The timer step must run before test_session is set, because test_session comes from
     * the content that applyTimerValue returns. When testFeedbackContent is null, every field read
     * from it through ?. becomes null. Both embiums_to_be_earned and embiums_earned take the same
     * embiumCoins value. The event is sent by calling
     * clickToUnderstandPerfectAttemptButtonClickEvent() with no arguments.
     */
    fun trackEventTestFeedbackClickToUnderstandPerfectAttemptButtonClick(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send clickToUnderstandPerfectAttemptButtonClickEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackClickToUnderstandPerfectAttemptButtonClick)
    }

    /**
     * Builds the parameters for a revision list item click field by field. applyTimerValue
     * receives eventParams, so it sees only the fields set above it. Any field assigned below it
     * replaces what that call wrote to the same field. When testFeedbackContent is null,
     * test_duration becomes the text "null", because toString() on a null Any? returns "null".
     * revisionListPosition is stored as text, so 3 becomes "3". improve_strategy_list_name is
     * always the empty string here. test_session is read straight from the content, not from the
     * timer result.
     */
    fun trackEventTestFeedbackGetYourRevisionListValueClick(title: String, revisionListPosition: Int, alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams = EventParams()

        // set content id to eventParams
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id

        // set content type to eventParams
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type

        // set test learningMap value to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set test id value to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test name at eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set test duration value to eventParams
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set alignment to exam percentage to eventParams
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage

        // apply timer test feedback data, set test im tree to eventParams
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            PageSessionIdData)?.xpath

        // set test session to eventParams
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source

        // update current timestamp in milliseconds
        eventParams.timestamp = System.currentTimeMillis()

        // set revision list name to eventParams
        eventParams.revision_list_name = title

        // set revision list position to event params
        eventParams.revision_list_position = revisionListPosition.toString()

        // set improve strategy list name to eventParams, left empty here
        eventParams.improve_strategy_list_name = ""

        // set page session id value to eventParams
        if (PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty().not()) {
            // page_session_id is written only when the stored id is neither null nor empty.
            // Otherwise the field keeps the value the new EventParams already holds.
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }

        // send getYourRevisionListValueClickEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackGetYourRevisionListValueClick)
    }

    /**
     * Builds the parameters for the end of the grade page load. It follows the same order as the
     * perfect-attempt click: the timer runs first so that test_session can take the source it
     * returns, and the duration is applied last with the alignment percentage. A null
     * testFeedbackContent turns every content-derived field into null.
     */
    fun trackEventTestFeedbackGradePageLoadEnd(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send gradePageLoadEndEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackGradePageLoadEnd)
    }


    /**
     * Builds the parameters for the start of the grade page load. The order and null handling
     * match the grade page load end. Only the event sent, gradePageLoadStartEvent(), differs.
     */
    fun trackEventTestFeedbackGradePageLoadStart(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send gradePageLoadStartEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackGradePageLoadStart)
    }

    /**
     * Builds the parameters for a grade tile click. The steps match the grade page load methods:
     * the timer runs before test_session, and applyTestDuration runs last on the same eventParams.
     */
    fun trackEventTestFeedbackGradeTileClick(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send gradeTileClickEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackGradeTileClick)
    }

    /**
     * Builds the parameters for an improve-strategy list item click. Fields set after
     * applyTimerValue, such as test_session, replace anything that call wrote to them.
     * test_duration becomes "null" when testFeedbackContent is null. improveStrategyPosition is
     * stored as text, for example 0 becomes "0". Unlike the revision list click,
     * revision_list_name and revision_list_position are not assigned here.
     */
    fun trackEventTestFeedbackImproveTestTakingStrategyValueClick(title: String, improveStrategyPosition: Int, alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams = EventParams()

        // set content id to eventParams
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id

        // set content type to eventParams
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test name at eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // apply timer test feedback data, set test im tree to eventParams
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            PageSessionIdData)?.xpath

        // set test session to eventParams
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source

        // set test duration value to eventParams
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set alignment to exam percentage to eventParams
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage

        // update current timestamp in milliseconds
        eventParams.timestamp = System.currentTimeMillis()

        // set improve strategy list name to eventParams
        eventParams.improve_strategy_list_name = title

        // set improve strategy list position to eventParams
        eventParams.improve_strategy_list_position = improveStrategyPosition.toString()

        // set page session id value to eventParams
        if (PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty().not()) {
            // This runs only for a non-null, non-empty stored page session id. An empty or null id
            // leaves page_session_id at the value it has in the new EventParams.
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }

        // send improveTestTakingStrategyValueClickEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackImproveTestTakingStrategyValueClick)
    }

    /**
     * Builds the parameters for a strategy video click. videoName and videoId may be null and are
     * stored unchanged. videoUrl and sectionName are non-null parameters. The timer call sees only
     * the fields set before it. test_duration becomes "null" when testFeedbackContent is null.
     */
    fun trackEventTestFeedbackImproveTestTakingStrategyVideoClick(sectionName: String, videoName: String?, videoId: String?, alignmentToExamPercentage: String, videoUrl: String) {
        // add static parameters to EventParams object
        val eventParams = EventParams()

        // set content id to eventParams
        eventParams.content_id = PageSessionIdData.testFeedbackContent?.id

        // set content type to eventParams
        eventParams.content_type = PageSessionIdData.testFeedbackContent?.type

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test name at eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // apply timer test feedback data, set test im tree to eventParams
        eventParams.test_im_tree = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            PageSessionIdData)?.xpath

        // set test session to eventParams
        eventParams.test_session = PageSessionIdData.testFeedbackContent?.source

        // update current timestamp in milliseconds
        eventParams.timestamp = System.currentTimeMillis()

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set test duration value to eventParams
        eventParams.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()

        // set alignment to exam percentage to eventParams
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage

        // set video url to eventParams
        eventParams.video_url = videoUrl

        // set improve strategy section name to eventParams
        eventParams.improve_strategy_section_name = sectionName

        // set video name to eventParams
        eventParams.video_name = videoName

        // set video id to eventParams
        eventParams.video_id = videoId

        // set page session id value to eventParams
        if (PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty().not()) {
            // page_session_id is set only for a non-null, non-empty stored id. The null or empty
            // case leaves the field as constructed.
            eventParams.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }

        // send improveTestTakingStrategyVideoClickEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackImproveTestTakingStrategyVideoClick)
    }

    /**
     * Builds the parameters for the incorrect-attempts button click. The steps match the
     * perfect-attempt click: test_session comes from the timer result, so the timer must run
     * first. Content-derived fields are null when testFeedbackContent is null.
     */
    fun trackEventTestFeedbackInCorrectAttemptsButtonClick(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send inCorrectAttemptsButtonClickEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackInCorrectAttemptsButtonClick)
    }

    /**
     * Builds the parameters for the end of the incorrect-attempts page load. The order matches the
     * other StringEventParamsFactory-based methods: the factory runs first, then the timer, then
     * the content fields, then the duration.
     */
    fun trackEventTestFeedbackInCorrectAttemptsPageLoadEnd(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send inCorrectAttemptsPageLoadEndEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackInCorrectAttemptsPageLoadEnd)
    }

    /**
     * Builds the parameters for the start of the incorrect-attempts page load. It is identical in
     * order and null handling to the load-end method. Only the event sent differs.
     */
    fun trackEventTestFeedbackInCorrectAttemptsPageLoadStart(alignmentToExamPercentage: String) {
        // add static parameters to EventParams object
        val eventParams =
            StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //apply timer test feedback data
        val timerContent =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration,
                eventParams,
                PageSessionIdData)
        // set test session value to eventParams
        eventParams.test_session = timerContent?.source
        // set test name value to eventParams
        eventParams.test_name = PageSessionIdData.testFeedbackContent?.title

        // set test id to eventParams
        eventParams.test_id = PageSessionIdData.testFeedbackContent?.contentId

        // set test learnpathName to eventParams
        eventParams.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName

        // set embium coins to be earned to eventParams
        eventParams.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // set embium coins earned to eventParams
        eventParams.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins

        // apply test duration to eventParams
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration,
            eventParams,
            alignmentToExamPercentage)

        // send inCorrectAttemptsPageLoadStartEvent event to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackInCorrectAttemptsPageLoadStart)
    }

    /**
     * Builds the parameters for the end of the expanded paint and sends them with the event. The
     * factory receives type and tileValue under the keys "type" and "tileValue", plus "TFB".
     * applyTestFeedbackContent is evaluated as an argument, so it runs on eventParams before
     * setScreenParams. setInputParams runs after setScreenParams, so its writes win for any field
     * they share. eventSource and eventCategory are assigned last, so "Paint" and "Page" replace
     * any value the earlier calls set for them.
     */
    fun trackEventTestFeedbackNBexpandedPaintEnd(type: String, tileValue: String) {
        // add static parameters to EventParams object
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        // set test feedback content to eventParams
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData,
                DataExtension, eventParams),
            "",
            "",
            "Test - Feedback",
            "")
        // set input parameter to eventParams
        eventParams.setInputParams("", tileValue, type)

        // set eventSource to eventParams
        eventParams.eventSource = "Paint"

        // set EVENT_CATEGORY to eventParams
        eventParams.eventCategory = "Page"

        // send getNBexpandedPaintEndEvent event with eventParams to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackNBexpandedPaintEnd(eventParams))
    }

    /**
     * Builds the parameters for the start of the expanded paint. The steps mirror the paint-end
     * method: applyTestFeedbackContent runs first as an argument, setInputParams runs after
     * setScreenParams, and the fixed "Paint"/"Page" values are written last. eventParams is passed
     * into getNBexpandedPaintStartEvent.
     */
    fun trackEventTestFeedbackNBexpandedPaintStart(type: String, tileValue: String) {
        // add static parameters to EventParams object
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")

        // set test feedback content to eventParams
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData,
                DataExtension, eventParams),
            "",
            "",
            "Test - Feedback",
            "")
        // set input parameter to eventParams
        eventParams.setInputParams("", tileValue, type)

        // set eventSource to eventParams
        eventParams.eventSource = "Paint"

        // set EVENT_CATEGORY to eventParams
        eventParams.eventCategory = "Page"

        // send getNBexpandedPaintStartEvent event with eventParams to segment
        doAsync(null, SegmentUtilsTrackEventTestFeedbackNBexpandedPaintStart(eventParams))
    }

// Test feedback tracking events (overtime and perfect attempts, primary concepts,
// question navigation and question-wise analysis). Each one fills in event parameters
// from the current test feedback content and dispatches the event.

    /**
     * The overtime, perfect-attempt and primary-concept events share one shape. They build params
     * keyed by "alignmentToExamPercentage", apply the timer value, copy test fields from
     * testFeedbackContent, apply the duration, then fire. A null testFeedbackContent leaves every
     * copied field null rather than failing.
     */
    fun trackEventTestFeedbackOvertimeCorrectAttemptsButtonClick(
        alignmentToExamPercentage: String
    ) {
        // The factory pairs the value with its key name "alignmentToExamPercentage".
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        // PageSessionIdData is referenced without construction, so all events read the same shared
        // state at call time. An event fired after the feedback content changes reports the new
        // test.
        val sessionIdData = PageSessionIdData
        // The helper receives the params being built and the shared session data. Any test_* or
        // embium field it writes is overwritten by the assignments below, because they run after
        // it.
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        // test_session comes from the Content returned by the timer helper, so it is null whenever
        // that helper returns null, even if testFeedbackContent is present.
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        // Both embium fields read embiumCoins, so in every event of this class they carry the same
        // value.
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        // Duration is applied last, after every field assignment. Anything this helper sets wins
        // over the lines above, so moving it earlier would change which value is sent.
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, SegmentUtilsTrackEventTestFeedbackOvertimeCorrectAttemptsButtonClick)
    }

    fun trackEventTestFeedbackOvertimeCorrectAttemptsPageLoadEnd(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackOvertimeCorrectAttemptsPageLoadEnd)
    }

    fun trackEventTestFeedbackOvertimeCorrectAttemptsPageLoadStart(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackOvertimeCorrectAttemptsPageLoadStart)
    }

    fun trackEventTestFeedbackOvertimeInCorrectAttemptsButtonClick(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackOvertimeInCorrectAttemptsButtonClick)
    }

    fun trackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadEnd(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadEnd)
    }

    fun trackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadStart(
        alignmentToExamPercentage: String
    ) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackOvertimeInCorrectAttemptsPageLoadStart)
    }

    fun trackEventTestFeedbackPerfectAttemptButtonClick(alignmentToExamPercentage: String) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackPerfectAttemptButtonClick)
    }

    fun trackEventTestFeedbackPerfectAttemptPageLoadEnd(alignmentToExamPercentage: String) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackPerfectAttemptPageLoadEnd)
    }

    fun trackEventTestFeedbackPerfectAttemptPageLoadStart(alignmentToExamPercentage: String) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackPerfectAttemptPageLoadStart)
    }

    fun trackEventTestFeedbackPrimaryConceptsClick(alignmentToExamPercentage: String) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        val content: Content? = TimerEvents.applyTimerValue(
            sessionIdData.testFeedbackContent?.duration, eventParams, sessionIdData
        )
        eventParams.test_session = content?.source
        eventParams.test_name = sessionIdData.testFeedbackContent?.title
        eventParams.test_id = sessionIdData.testFeedbackContent?.contentId
        // Primary concepts also records content_id from id and content_type. These are separate
        // from test_id, which is taken from contentId.
        eventParams.content_id = sessionIdData.testFeedbackContent?.id
        eventParams.content_type = sessionIdData.testFeedbackContent?.type
        eventParams.learning_map = sessionIdData.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            sessionIdData.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage
        )

        doAsync(null, TrackEventTestFeedbackPrimaryConceptsClick)
    }

    /**
     * The question-wise analysis events pair type and tileValue with their key names and "TFB".
     * They fill test feedback content and input params, tag the source and category, and then pass
     * the params to the tracker.
     */
    fun trackEventTestFeedbackQWAquestionListExpandLoadEnd(type: String, tileValue: String) {
        val eventParams: EventParams = ScreenEventParamsFactory.buildEventParams(
            type, "type",
            tileValue, "tileValue",
            "TFB"
        )
        // applyTestFeedbackContent receives the eventParams built just above, so it must stay after the
        // factory call.
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),
            "", "",
            "Test - Feedback", ""
        )
        // Input params are set after the event content. eventSource and eventCategory are then
        // assigned last, so they hold "Features" and "Track" whatever the earlier helpers wrote.
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // The built params reach the tracker only through it.track inside this lambda.
        doAsync(null, TrackEventTestFeedbackQWAquestionListExpandLoadEnd(eventParams))
    }

    fun trackEventTestFeedbackQWAquestionListExpandLoadStart(type: String, tileValue: String) {
        val eventParams: EventParams = ScreenEventParamsFactory.buildEventParams(
            type, "type",
            tileValue, "tileValue",
            "TFB"
        )
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),
            "", "",
            "Test-Feedback", ""
        )
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        doAsync(null, TrackEventTestFeedbackQWAquestionListExpandLoadStart(eventParams))
    }

    fun trackEventTestFeedbackQWAunderstandAnalysisAttemptClick(
        type: String,
        tileValue: String
    ) {
        val eventParams: EventParams = ScreenEventParamsFactory.buildEventParams(
            type, "type",
            tileValue, "tileValue",
            "TFB"
        )
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams),
            "", "",
            "Test-Feedback", ""
        )
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // The tag content is applied after eventSource and eventCategory. Any of those fields it
        // writes replaces the values just set, and it must stay before doAsync to be included.
        eventParams.setGtmEventParams(
            "Test_Feedback_Questionwise",
            "Understand_Attempt", ""
        )
        doAsync(null, TrackEventTestFeedbackQWAunderstandAnalysisAttemptClick(eventParams))
    }

    /**
     * Backward icon sets its fields inside apply in a different order from the other events. It
     * also adds test_im_tree and a timestamp.
     */
    fun trackEventTestFeedbackQuestionBackwardIconClick(alignmentToExamPercentage: String) {
        val eventParams: EventParams = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage, "alignmentToExamPercentage"
        )
        val sessionIdData = PageSessionIdData
        eventParams.apply {
            this.content_id = sessionIdData.testFeedbackContent?.id

            this.content_type = sessionIdData.testFeedbackContent?.type

            this.learning_map = sessionIdData.testFeedbackContent?.learnpathName

            this.test_id = sessionIdData.testFeedbackContent?.contentId

            this.embiums_to_be_earned = sessionIdData.testFeedbackContent?.embiumCoins

            this.embiums_earned = sessionIdData.testFeedbackContent?.embiumCoins

            // When testFeedbackContent is null, duration.toString() is called on null and yields
            // the four-character string "null", so test_duration becomes "null" rather than null.
            this.test_duration = sessionIdData.testFeedbackContent?.duration.toString()

            this.alignment_to_exam_percentage = alignmentToExamPercentage

            this.test_name = sessionIdData.testFeedbackContent?.title

            // Inside apply, eventParams and this are the same object, so the helper writes into
            // the params being filled. It runs after the fields above, so any of them it sets
            // replace those values. It runs before test_im_tree, test_session and timestamp are
            // assigned.
            val content: Content? = TimerEvents.applyTimerValue(
                sessionIdData.testFeedbackContent?.duration,
                eventParams,
                sessionIdData
            )
            // test_im_tree takes the xpath of the helper's returned Content and is null when that
            // Content is null.
            this.test_im_tree = content?.xpath

            // Unlike the other feedback events, test_session here comes from
            // testFeedbackContent.source, not from the Content the timer helper returns.
            this.test_session = sessionIdData.testFeedbackContent?.source

            // The timestamp is read while the params are built, in milliseconds since the Unix
            // epoch, just before the event is fired.
            val currentTime = System.currentTimeMillis()
            this.timestamp = currentTime
        }
        doAsync(null, TrackEventTestFeedbackQuestionBackwardIconClick)
    }


/**
 * Builds the analytics payloads for the test feedback screen. Content fields are read from the
 * shared PageSessionIdData state at the moment of the call. When testFeedbackContent is null,
 * those fields stay null.
 */

    /**
     * Nullable arguments are copied into params unchanged, so a null argument is sent as a null
     * field.
     */
    fun trackEventTestFeedbackScreenLoadEnd(
        skillAccuracy: String?,
        scoreObtained: Double?,
        time: Int?,
        totalQuestionsCount: Double?,
        totalTimeTaken: Double?,
        potentialRank: String?,
        nationalHoliday: String?,
        skillSet: String,
        subjectWiseScore: String,
        alignmentToExamPercentage: String
    ) {
        val params = EventParams()
        params.apply {
            total_score = scoreObtained
            correctly_answered_question = time
            subject_wise_score = subjectWiseScore
            avg_score = totalQuestionsCount
            good_score = totalTimeTaken
            top_skill = skillAccuracy
            potential_rank = potentialRank
            current_rank = nationalHoliday
            skill_wise_accuracy = skillSet
            // The time is taken while the payload is built, not when the background task runs.
            timestamp = System.currentTimeMillis()
            screen_name = "Test - Feedback"
            eventSource = "Paint"
            eventCategory = "Page"
            screenCode = "TFB"
            // Content details are only added while a test feedback page session is open
            PageSessionIdData.testFeedBackPageSessionId?.let { sessionId ->
                if (sessionId.isNotEmpty()) {
                    page_session_id = PageSessionIdData.testFeedBackPageSessionId
                    content_id = PageSessionIdData.testFeedbackContent?.id
                    content_type = PageSessionIdData.testFeedbackContent?.type
                    learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
                    test_id = PageSessionIdData.testFeedbackContent?.contentId
                    test_name = PageSessionIdData.testFeedbackContent?.title
                    test_im_tree = TimerEvents.applyTimerValue(
                        PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
                    )?.xpath
                    test_session = PageSessionIdData.testFeedbackContent?.source
                    embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    TestAlignmentEvents.applyTestAlignment(
                        PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
                    )
                }
            }
        }
        // params is not written after this point, so the background task sees the finished
        // payload.
        doAsync(null, TrackEventTestFeedbackScreenLoadEnd(params))
    }

    fun trackEventTestFeedbackScreenLoadStart(alignmentToExamPercentage: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Paint"
            screenCode = "TFB"
            eventCategory = "Page"
            // The screen name here has no spaces around the dash, while the load-end event uses
            // "Test - Feedback".
            screen_name = "Test-Feedback"
            // Content details are only added while a test feedback page session is open
            PageSessionIdData.testFeedBackPageSessionId?.let { sessionId ->
                if (sessionId.isNotEmpty()) {
                    page_session_id = PageSessionIdData.testFeedBackPageSessionId
                    test_session = TimerEvents.applyTimerValue(
                        PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
                    )?.source
                    test_name = PageSessionIdData.testFeedbackContent?.title
                    test_id = PageSessionIdData.testFeedbackContent?.contentId
                    embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
                    content_id = PageSessionIdData.testFeedbackContent?.id
                    content_type = PageSessionIdData.testFeedbackContent?.type
                    learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
                    TestAlignmentEvents.applyTestAlignment(
                        PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
                    )
                }
            }
        }
        doAsync(null, TrackEventTestFeedbackScreenLoadStart(params))
    }

    fun trackEventTestFeedbackScorePaintStart(type: String, tileValue: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
            screenCode = "TFB"
            val dataExtension = DataExtension
            // Inside also, `it` is PageSessionIdData itself.
            PageSessionIdData.also {
                params.setScreenParams(
                    TestFeedbackEvents.applyTestFeedbackContent(it, dataExtension, params),
                    "",
                    "",
                    "Test-Feedback",
                    ""
                )
            }
            // Runs after setScreenParams, so any field written by both calls keeps the value set
            // here.
            params.setInputParams("", tileValue, type)
        }
        // apply works on params itself. Setting these
        // two fields last makes them the final values, whatever the DataExtension calls wrote.
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
        }
        doAsync(null, TrackEventTestFeedbackScorePaintStart(params))
    }

    fun trackEventTestFeedbackScorePaintEnd(type: String, tileValue: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
            screenCode = "TFB"
            // Inside run, `this` is DataExtension rather than params. So the `this` passed to
            // applyTestFeedbackContent is DataExtension.
            DataExtension.run {
                PageSessionIdData.also {
                    params.setScreenParams(
                        TestFeedbackEvents.applyTestFeedbackContent(it, this, params),
                        "",
                        "",
                        "Test-Feedback",
                        ""
                    )
                }
            }
            params.setInputParams("", tileValue, type)

        }
        // apply works on params itself. These assignments come after the DataExtension
        // calls, so they win.
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
        }
        doAsync(null, TrackEventTestFeedbackScorePaintEnd(params))
    }

    fun trackEventTestFeedbackScoreClick(type: String, tileValue: String) {
        val params = EventParams()
        params.apply {
            eventSource = "Features"
            eventCategory = "Track"
            screenCode = "TFB"
            DataExtension.run {
                params.setScreenParams(
                    TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, this, params),
                    "",
                    "",
                    "Test-Feedback",
                    ""
                )
            }
            params.setInputParams("", tileValue, type)
            // These three fields are set after setInputParams, so they override anything it wrote
            // to the same fields.
            eventGTMCategory = "Test_Feedback"
            content_id = PageSessionIdData.testFeedbackContent?.contentId
            learnpath_name = PageSessionIdData.testFeedbackContent?.learnpathName
        }
        doAsync(null, TrackEventTestFeedbackScoreClick(params))
    }

    fun trackEventTestFeedbackSAexpandedPaintStart(type: String, tileValue: String) {
        val params = ScreenEventParamsFactory.buildEventParams(
            type,
            "type",
            tileValue,
            "tileValue",
            "TFB"
        )
        val dataExtension = DataExtension
        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, dataExtension, params),
            "",
            "",
            "Test - Feedback",
            ""
        )
        params.setInputParams("", tileValue, type)
        // apply works on params itself. Source and category are set last so "Paint" and
        // "Page" override anything the DataExtension calls wrote.
        params.apply {
            eventSource = "Paint"
            eventCategory = "Page"
        }

        doAsync(null, TrackEventTestFeedbackSAexpandedPaintStart(params))
    }

    fun trackEventTestFeedbackQuestionLoadStart(alignmentToExamPercentage: String) {
        // The payload starts from the factory, so fields the factory sets are kept unless
        // overwritten below.
        val params = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage,
            "alignmentToExamPercentage"
        )
        // params itself is passed to applyTimerValue, and test_session takes only the source of
        // the result. With no content, the result's source is null.
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
        )
        doAsync { }
    }

    fun trackEventTestFeedbackQuestionLoadEnd(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage,
            "alignmentToExamPercentage"
        )
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(
            PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage
        )
        doAsync { }
    }

    fun trackEventTestFeedbackQuestionForwardIconClick(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(
            alignmentToExamPercentage,
            "alignmentToExamPercentage"
        )
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // duration?.toString() is not used here. With no content, duration is null and
        // test_duration becomes the four-letter text "null", not a null field.
        params.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        params.alignment_to_exam_percentage = alignmentToExamPercentage
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        // applyTimerValue receives params before test_session and timestamp are set below.
        params.test_im_tree = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.xpath
        params.test_session = PageSessionIdData.testFeedbackContent?.source
        params.timestamp = System.currentTimeMillis()
        doAsync { }
    }

    fun trackEventTestFeedbackQuestionBodyClick(
        alignmentToExamPercentage: String, questionId: String,
        questionPosition: String,
        questionTags: String,
        attemptType: String?
    ) {
        // A fresh EventParams, so only the fields assigned below are set. attempt_type may be
        // null.
        val params = EventParams()
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.question_id = questionId
        params.question_position = questionPosition
        params.question_tags = questionTags
        params.attempt_type = attemptType
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // With no content, this yields the text "null".
        params.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        params.alignment_to_exam_percentage = alignmentToExamPercentage
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_im_tree = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.xpath
        params.test_session = PageSessionIdData.testFeedbackContent?.source
        params.timestamp = System.currentTimeMillis()
        doAsync { }
    }

    fun trackEventTestFeedbackQuestionSolutionLoadStart(
        selectedQuestionCode: String,
        selectedQuestionAttemptType: String
    ) {
        // Starts empty, with no screenCode, source or category. Only test and question fields are
        // set.
        val params = EventParams()
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // The selected question fields come from the caller, not from PageSessionIdData.
        params.selectedQuestionCode = selectedQuestionCode
        params.selectedQuestionAttemptType = selectedQuestionAttemptType
        doAsync { }
    }

    fun trackEventTestFeedbackQuestionSolutionLoadEnd(
        selectedQuestionCode: String,
        selectedQuestionAttemptType: String
    ) {
        val params = EventParams()
        params.test_session = TimerEvents.applyTimerValue(
            PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData
        )?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.selectedQuestionCode = selectedQuestionCode
        params.selectedQuestionAttemptType = selectedQuestionAttemptType
        doAsync { }
    }

/**
 * Analytics for the test feedback screen. Each method builds a fresh EventParams, so nothing
 * carries over between events. Content fields come from PageSessionIdData.testFeedbackContent and
 * are null when it is unset.
 */
    fun trackEventTestFeedbackTileCollapseClick(
        type: String,
        description: String,
        verticalScrollIndex: String,
        horizontalScrollIndex: String,
        alignmentToExamPercentage: String
    ) {
        val params = EventParams()
        // Every read uses ?., so a missing testFeedbackContent leaves these fields null instead of
        // throwing.
        params.content_id = PageSessionIdData.testFeedbackContent?.id
        params.content_type = PageSessionIdData.testFeedbackContent?.type
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        // params is passed into applyTimerValue, so the fields assigned above are already set when
        // it runs, and any of its writes to fields assigned below are overwritten afterwards.
        params.test_im_tree =
            TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.xpath
        params.test_session = PageSessionIdData.testFeedbackContent?.source
        params.vertical_scroll_index = verticalScrollIndex
        // When testFeedbackContent or its duration is null, Kotlin's toString() on a nullable
        // gives the string "null", so test_duration is never null here, unlike the other content
        // fields.
        params.test_duration = PageSessionIdData.testFeedbackContent?.duration.toString()
        params.horizontal_scroll_index = horizontalScrollIndex
        params.alignment_to_exam_percentage = alignmentToExamPercentage
        params.embibums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // Milliseconds since the epoch, taken when this method runs.
        params.timestamp = System.currentTimeMillis()
        // page_session_id is only assigned for a non-null, non-empty id; otherwise it keeps
        // whatever value EventParams() starts with.
        if (!PageSessionIdData.testFeedBackPageSessionId.isNullOrEmpty()) {
            params.page_session_id = PageSessionIdData.testFeedBackPageSessionId
        }
        params.tile_name = type
        params.tile_description = description
        doAsync(null, TrackEventTestFeedbackTileCollapseClick(params))
    }

    //region too fast
    fun trackEventTestFeedbackTooFastCorrectAttemptsButtonClick(alignmentToExamPercentage: String) {
        // The second argument is the key name that goes with the value, passed as a fixed literal.
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        // applyTestDuration runs after the content fields are assigned, so it sees them set, and
        // nothing later in this method overwrites what it writes.
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackTooFastCorrectAttemptsButtonClick)
    }

    fun trackEventTestFeedbackTooFastCorrectAttemptsPageLoadEnd(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackTooFastCorrectAttemptsPageLoadEnd)
    }

    fun trackEventTestFeedbackTooFastCorrectAttemptsPageLoadStart(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackTooFastCorrectAttemptsPageLoadStart)
    }


    //endregion too fast

    //region unattempts
    fun trackEventTestFeedbackUnattemptsButtonClick(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")

        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)

        doAsync(null, TrackEventTestFeedbackUnattemptsButtonClick)
    }

    fun trackEventTestFeedbackUnattemptsPageLoadEnd(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackUnattemptsPageLoadEnd)
    }

    fun trackEventTestFeedbackUnattemptsPageLoadStart(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackUnattemptsPageLoadStart)
    }

    //endregion unattempts

    //region mistakes_made
    fun trackEventTestFeedbackWastedAttemptsButtonClick(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")

        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)

        doAsync(null, TrackEventTestFeedbackWastedAttemptsButtonClick)
    }

    fun trackEventTestFeedbackWastedAttemptsPageLoadEnd(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackWastedAttemptsPageLoadEnd)
    }

    fun trackEventTestFeedbackWastedAttemptsPageLoadStart(alignmentToExamPercentage: String) {
        val params = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        //test feedback content
        params.test_session = TimerEvents.applyTimerValue(PageSessionIdData.testFeedbackContent?.duration, params, PageSessionIdData)?.source
        params.test_name = PageSessionIdData.testFeedbackContent?.title
        params.test_id = PageSessionIdData.testFeedbackContent?.contentId
        params.learning_map = PageSessionIdData.testFeedbackContent?.learnpathName
        params.embiums_to_be_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        params.embiums_earned = PageSessionIdData.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(PageSessionIdData.testFeedbackContent?.duration, params, alignmentToExamPercentage)
        doAsync(null, TrackEventTestFeedbackWastedAttemptsPageLoadStart)
    }

    //endregion mistakes_made

    //region TestFeedbackWidgets
    fun trackEventTestFeedbackWidgetPaintEnd(
        type: String,
        tileValue: String
    ) {
        val params = EventParams()

        // Kotlin evaluates arguments left to right, so applyTestFeedbackContent has already run
        // against params before setScreenParams receives its result.
        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-feedback",
            ""
        )
        // These are set after setScreenParams, so they win over anything it wrote to the same
        // fields.
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        params.setInputParams(
            "",
            tileValue,
            type
        )

        // The tracked event name is chosen from type, and params are passed to it separately.
        val tfbWidgetPaintEndEvent = getTFBWidgetPaintEndEvent(type)
        doAsync(null, TrackEventTestFeedbackWidgetPaintEnd(tfbWidgetPaintEndEvent, params))
    }

    fun trackEventTestFeedbackWidgetPaintStart(
        type: String,
        tileValue: String
    ) {
        val params = EventParams()

        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-feedback",
            ""
        )
        params.setInputParams(
            "",
            tileValue,
            type
        )
        // Here source and category are set after setInputParams. The start event reports category
        // "Track" while the matching end event reports "Page".
        params.eventSource = "Paint"
        params.eventCategory = "Track"

        val tfbWidgetPaintStartEvent = getTFBWidgetPaintStartEvent(type)
        doAsync(null, TrackEventTestFeedbackWidgetPaintStart(tfbWidgetPaintStartEvent, params))
    }

    // endregion TestFeedbackWidgets

    //region mistakes_made_qwa
    fun trackEventTestFeedbackYourQWAexpandedPaintEnd(
        type: String,
        tileValue: String
    ) {

        // Params start from both inputs with their key names and the "TFB" tag. setScreenParams
        // and setInputParams then add to the same object.
        val params = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")
        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-Feedback",
            ""
        )

        // The arguments follow the same order as in the widget paint events: an empty first value,
        // then tileValue, then type.
        params.setInputParams(
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"

        doAsync(null, SegmentUtilsTrackEventTestFeedbackYourQWAexpandedPaintEnd(params))
    }

    fun trackEventTestFeedbackYourQWAexpandedPaintStart(
        type: String,
        tileValue: String
    ) {
        val params = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")
        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test-Feedback",
            ""
        )
        params.setInputParams(
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackEventTestFeedbackYourQWAexpandedPaintStart(params))
    }
    //endregion mistakes_made_qwa

    //region wastedAttemptsExpanded
    fun trackEventTestFeedbackWAexpandedPaintEnd(
        type: String,
        tileValue: String
    ) {
        val params = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")
        // The screen label is sent verbatim, and this region spells it "Test - Feedback" where the
        // others use "Test-Feedback" or "Test-feedback", so the strings are not interchangeable.
        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test - Feedback",
            ""
        )
        params.setInputParams(
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        doAsync(null, TrackEventTestFeedbackWAexpandedPaintEnd(params))
    }

    fun trackEventTestFeedbackWAexpandedPaintStart(
        type: String,
        tileValue: String
    ) {
        val params = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", "TFB")
        params.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, DataExtension, params),
            "",
            "",
            "Test - Feedback",
            ""
        )

        params.setInputParams(
            "",
            tileValue,
            type
        )
        params.eventSource = "Paint"
        params.eventCategory = "Page"
        doAsync(null, TrackEventTestFeedbackWAexpandedPaintStart(params))
    }

    // endregion wastedAttemptsExpanded

// Segment event trackers for the test feedback screens and the test home screen.
    fun trackEventTestFeedbackYourQuestionWiseAnalysisClick(
        type: String,
        tileValue: String
    ) {
        val event = "Track"
        val screenCode = "TFB"
        val eventSource = "Features"
        val screenName = "Test-Feedback"
        val gtmCategory = "Test_Feedback"
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        // applyTestFeedbackContent is evaluated first and may write to eventParams. Its result is
        // then passed as the content argument of setScreenParams.
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(data, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        // setInputParams gets tileValue and type again, after buildEventParams has already been
        // seeded with the same pair under "type" and "tileValue".
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.eventGTMCategory = gtmCategory
        // Safe calls leave content_id, learnpath_name and content_type null when PageSessionIdData
        // has no testFeedbackContent. PageSessionIdData is shared state read at call time.
        eventParams.content_id = data.testFeedbackContent?.contentId
        eventParams.learnpath_name = data.testFeedbackContent?.learnpathName
        eventParams.content_type = data.testFeedbackContent?.type

        // All fields are assigned before the block starts. The background track call should not be
        // given a params object that is still being filled in.
        doAsync(null, SegmentUtilsTrackEventTestFeedbackYourQuestionWiseAnalysisClick(eventParams))
    }

    fun trackEventTestFeedbackYourTopSkillAnalysisClick(
        type: String,
        tileValue: String
    ) {
        val event = "Track"
        val screenCode = "TFB"
        val eventSource = "Features"
        val screenName = "Test-Feedback"
        val gtmCategory = "Test_Feedback"
        val extension = DataExtension
        val data = PageSessionIdData
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(data, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.eventGTMCategory = gtmCategory
        eventParams.content_id = data.testFeedbackContent?.contentId
        // This tracker clears event_label and leaves content_type unset, unlike the question-wise
        // tracker above.
        eventParams.event_label = ""
        eventParams.learnpath_name = data.testFeedbackContent?.learnpathName

        doAsync(null, SegmentUtilsTrackEventTestFeedbackYourTopSkillAnalysisClick(eventParams))
    }

    fun trackEventTestFeedbackYourTopSkillAnalysisPaintEnd(
        type: String,
        tileValue: String
    ) {
        // Page/Paint events carry no GTM category and no content id or learn path, unlike the
        // click trackers.
        val event = "Page"
        val screenCode = "TFB"
        val eventSource = "Paint"
        val screenName = "Test-Feedback"
        val extension = DataExtension
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event

        doAsync(null, SegmentUtilsTrackEventTestFeedbackYourTopSkillAnalysisPaintEnd(eventParams))
    }

    /**
     * Builds the same payload as the paint-end tracker. Only the method called tells start and end
     * apart.
     */
    fun trackEventTestFeedbackYourTopSkillAnalysisPaintStart(
        type: String,
        tileValue: String
    ) {
        val event = "Page"
        val screenCode = "TFB"
        val eventSource = "Paint"
        val screenName = "Test-Feedback"
        val extension = DataExtension
        // New Event
        val eventParams = ScreenEventParamsFactory.buildEventParams(type, "type", tileValue, "tileValue", screenCode)
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(PageSessionIdData, extension, eventParams),
            "",
            "",
            screenName,
            ""
        )
        eventParams.setInputParams("", tileValue, type)
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event

        doAsync(null, SegmentUtilsTrackEventTestFeedbackYourTopSkillAnalysisPaintStart(eventParams))
    }

    fun trackEventTestFeedbackYourTopSkillPageLoadEnd(alignmentToExamPercentage: String) {
        val data = PageSessionIdData
        // New Event
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        // test_session is null when applyTimerValue returns null or there is no feedback content.
        eventParams.test_session = TimerEvents.applyTimerValue(data.testFeedbackContent?.duration, eventParams, data)?.source
        eventParams.test_name = data.testFeedbackContent?.title
        eventParams.test_id = data.testFeedbackContent?.contentId
        eventParams.learning_map = data.testFeedbackContent?.learnpathName
        // Both embium fields take the same embiumCoins value.
        eventParams.embiums_to_be_earned = data.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = data.testFeedbackContent?.embiumCoins
        // applyTestDuration gets the duration, which may be null, and writes its results into
        // eventParams.
        TestDurationEvents.applyTestDuration(data.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage)

        doAsync {
        }
    }

    fun trackEventTestFeedbackYourTopSkillPageLoadStart(alignmentToExamPercentage: String) {
        val data = PageSessionIdData
        // New Event
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.test_session = TimerEvents.applyTimerValue(data.testFeedbackContent?.duration, eventParams, data)?.source
        eventParams.test_name = data.testFeedbackContent?.title
        eventParams.test_id = data.testFeedbackContent?.contentId
        eventParams.learning_map = data.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = data.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = data.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(data.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage)

        doAsync {
        }
    }

    fun trackEventTestFeedbackYourTopSkillTileClick(alignmentToExamPercentage: String) {
        val data = PageSessionIdData
        // New Event
        val eventParams = StringEventParamsFactory.buildEventParams(alignmentToExamPercentage, "alignmentToExamPercentage")
        eventParams.test_session = TimerEvents.applyTimerValue(data.testFeedbackContent?.duration, eventParams, data)?.source
        eventParams.test_name = data.testFeedbackContent?.title
        eventParams.test_id = data.testFeedbackContent?.contentId
        eventParams.learning_map = data.testFeedbackContent?.learnpathName
        eventParams.embiums_to_be_earned = data.testFeedbackContent?.embiumCoins
        eventParams.embiums_earned = data.testFeedbackContent?.embiumCoins
        TestDurationEvents.applyTestDuration(data.testFeedbackContent?.duration, eventParams, alignmentToExamPercentage)

        doAsync {
        }
    }

    fun trackEventTestHomeAchieveAdClick(scrollDepthVertical: String, scrollDepthHorizontal: String, eventLable: String) {
        val eventSource = "Features"
        // The category is lowercase "track" here, while the other trackers send "Track". Values
        // are sent exactly as written.
        val event = "track"
        val scrollDepth_horizontal = scrollDepthHorizontal
        val scrollDepth_vertical = scrollDepthVertical
        val featureCode = "TH_Ad_Achieve"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        // The caller's label is used both as event_label and as title.
        val eventLabel = eventLable
        val eventName = "Ad_Achieve"
        val title = eventLable
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        /* Scroll depth horizontal */
        eventParams.scroll_depth_horizontal = scrollDepth_horizontal
        // Scroll depths are passed through as the caller's strings, with no parsing or range
        // check.
        eventParams.scroll_depth_vertical = scrollDepth_vertical
        // Error fields are sent as empty strings rather than left null.
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = featureCode
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventGTMCategory = gtmCategory
        eventParams.event_label = eventLabel
        eventParams.title = title
        eventParams.eventName = eventName
        // page_session_id is only filled when a test home session id exists and is non-empty.
        // Otherwise EventParams keeps its own default.
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeAchieveAdClick(eventParams))
    }

    /**
     * Play, pause and end-play build the same payload. Only the method name differs between them.
     */
    fun trackEventTestHomeAchieveAdEndPlay(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        val eventLabel = content.title
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        // content_id here is content.id, unlike the chapter and full test trackers, which send the
        // bundle id.
        eventParams.content_id = content.id
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        eventParams.setGtmEventParams(
            gtmCategory,
            eventLabel ?: "Ad_Achieve",
            ""
        )
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeAchieveAdEndPlay(eventParams))
    }

    fun trackEventTestHomeAchieveAdPause(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        val eventLabel = content.title
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.content_id = content.id
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        eventParams.setGtmEventParams(
            gtmCategory,
            eventLabel ?: "Ad_Achieve",
            ""
        )
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeAchieveAdPause(eventParams))
    }

    fun trackEventTestHomeAchieveAdPlay(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Ad_Achieve"
        val eventLabel = content.title
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.content_id = content.id
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        eventParams.setGtmEventParams(
            gtmCategory,
            eventLabel ?: "Ad_Achieve",
            ""
        )
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeAchieveAdPlay(eventParams))
    }

    /**
     * Only source and category are fixed here. Every other field comes from setContentDetails.
     */
    fun trackEventTestHomeChapterFullSubjectTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        // New Event
        val eventParams = EventParams()
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        // setContentDetails runs inside the background block, so content is read when the block
        // runs, not when this method is called. Changes the caller makes to content in between can
        // show up in the event.
        doAsync(null, SegmentUtilsTrackEventTestHomeChapterFullSubjectTestClick(eventParams, content))
    }

    fun trackEventTestHomeChapterFullTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Full_Test"
        val contentSubType = "Full Test"
        // New Event
        val eventParams = ContentEventParamsFactory.buildEventParams(content, "content")
        eventParams.setContentDetails(
            content
        )
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        // Error code, type and message are sent empty. This call also carries the feature code,
        // screen name and screen code.
        eventParams.setErrorParams(
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        eventParams.setGtmEventParams(
            gtmCategory,
            content.title ?: "Full_Test",
            ""
        )
        eventParams.learnpath_name = content.learnpathName
        // content_id is the bundle id, not content.id. It is set after the DataExtension calls, so
        // this value is the one sent even if those calls filled content_id.
        eventParams.content_id = content.bundleId
        eventParams.content_subtype = contentSubType
        doAsync(null, SegmentUtilsTrackEventTestHomeChapterFullTestClick(eventParams))
    }

    fun trackEventTestHomeChapterTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        // The GTM category is "chapter_Test", while the subject variant below uses
        // "subject_chapter_Test".
        val gtmCategory = "chapter_Test"
        val contentSubType = "Chapter Test"
        // New Event
        val eventParams = EventParams()
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.setContentDetails(
            content
        )
        eventParams.setErrorParams(
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        // Same rule as the full-test tracker: the bundle id, assigned after the shared setters so
        // it is not overwritten by them.
        eventParams.content_id = content.bundleId
        eventParams.learnpath_name = content.learnpathName
        eventParams.setGtmEventParams(
            gtmCategory,
            java.lang.String.valueOf(content.title),
            ""
        )
        eventParams.content_subtype = contentSubType
        doAsync(null, SegmentUtilsTrackEventTestHomeChapterTestClick(eventParams))
    }

    fun trackEventTestHomeChapterTestSubjectClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "subject_chapter_Test"
        val contentSubType = "Chapter Test"
        // New Event
        val eventParams = EventParams()
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.setContentDetails(
            content
        )
        eventParams.setErrorParams(
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        eventParams.setGtmEventParams(
            gtmCategory,
            java.lang.String.valueOf(content.data?.get(0)?.type),
            ""
        )
        // Assigned after setGtmEventParams, so the title is what goes out as event_label, even if
        // that call set a label. The GTM call itself gets the first data item's type.
        eventParams.event_label = content.title
        eventParams.content_id = content.bundleId
        eventParams.learnpath_name = content.learnpathName
        eventParams.content_subtype = contentSubType
        doAsync(null, SegmentUtilsTrackEventTestHomeChapterTestSubjectClick(eventParams))
    }

    fun trackEventTestHomeContinueTestClick(content: Content) {
        val eventSource = "Features"
        val event = "Track"
        val featureCode = "TH_Ch_Test"
        val screenName = "Test Home"
        val screenCode = "TH"
        val gtmCategory = "Continue"
        // This tracker uses the "TH_Ch_Test" feature code like the chapter trackers, but with the
        // "Continue" GTM category.
        // New Event
        val eventParams = ContentEventParamsFactory.buildEventParams(content, "content")
        eventParams.setContentDetails(
            content
        )
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        eventParams.setErrorParams(
            "",
            "",
            "",
            featureCode,
            screenName,
            screenCode
        )
        eventParams.setScreenParams(
            content,
            "",
            "",
            screenName,
            ""
        )
        // Label falls back to the first data item's title when the content has none
        eventParams.setGtmEventParams(
            gtmCategory,
            if (!content.title.isNullOrEmpty()) java.lang.String.valueOf(
                content.title
            ) else java.lang.String.valueOf(content.data?.get(0)?.title),
            ""
        )
        eventParams.setGtmEventParams(
            gtmCategory,
            content.title ?: "Continue",
            ""
        )
        eventParams.content_id = content.bundleId
        eventParams.learnpath_name = content.learnpathName
        // content_subtype comes from the content's test_type instead of a fixed string.
        eventParams.content_subtype = content.test_type
        doAsync(null, SegmentUtilsTrackEventTestHomeContinueTestClick(eventParams))
    }

    fun trackEventTestHomeCustomTestClick(content: Content) {
        // New Event
        val eventParams = ContentEventParamsFactory.buildEventParams(content, "content")
        // Content details are read on the background thread here too, so content should stay
        // unchanged after this call. This tracker sets no eventSource or eventCategory of its own.
        doAsync {
            eventParams.setContentDetails(content)
            SegmentUtilsTrackEventTestHomeCustomTestClick(eventParams, content)(this)
        }
    }

    /**
     * This marks the end of the test home paint. It sends a screen call named "TH_Paint_Stop" with
     * source "Paint".
     */
    fun trackEventTestHomeEnd() {
        val eventSource = "Paint"
        val event = "Page"
        val featureCode = "TH"
        val screenName = "Test Home"
        val screenCode = "TH"
        val data = PageSessionIdData
        // New Event
        val eventParams = EventParams()
        eventParams.screen_name = screenName
        eventParams.eventSource = eventSource
        eventParams.eventCategory = event
        /*Error Params*/
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = featureCode
        eventParams.screen_name = screenName
        eventParams.screenCode = screenCode
        eventParams.setGtmEventParams("", "", "")
        if (!data.testHomePageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = data.testHomePageSessionId
        }
        // This call runs on the caller's thread. Every other tracker here sends from a doAsync
        // block.
        SegmentIO.getInstance().screen("", "TH_Paint_Stop", "", "Paint", eventParams)
    }

/**
 * Every method reads the shared PageSessionIdData when it is called, so that data must be set
 * before the event fires. Each method builds its params eagerly and only the dispatch goes through
 * doAsync.
 */

    fun trackEventTestHomeStart() {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            eventSource = "Paint"
            eventCategory = "Page"
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TH"
            screen_name = "Test Home"
            screenCode = "TH"
            // Set only when non-empty; a null or empty id leaves page_session_id at its
            // EventParams default instead of sending a blank value.
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
        }
        // A screen call rather than track; the event name "TH_Paint_Start" travels as the second
        // argument.
        SegmentIO.instance.screen(
            "",
            "TH_Paint_Start",
            "",
            "Paint",
            params
        )
    }

    fun trackEventTestHomeMainBtnClick(contentId: String, title: String) {
        val params: EventParams = EventParams().apply {
            this.setErrorParams("", "", "", "TH_HB1", "Test Home", "TH"
            )
            // The helpers run first, and the fields assigned after them win. content_id and title
            // therefore always end up as the arguments passed in, whatever the helpers wrote.
            this.setContentDetails(PageSessionIdData.testHomeContent)
            this.setScreenParams(PageSessionIdData.testHomeContent, "", "", "Test Home", "")
            this.setGtmEventParams("Hero_Banner", "HB1", "")
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = contentId
            this.title = title
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeMainBtnClick(params))
    }

    fun trackEventTestHomePracticeAdPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, "", "", "Test Home", ""
            )
            this.setGtmEventParams("Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            // Play events also carry the id as concept_id; the pause, end and click variants only
            // set content_id again.
            concept_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomePracticeAdPlay(params))
    }

    fun trackEventTestHomePracticeAdPause(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, "", "", "Test Home", ""
            )
            this.setGtmEventParams("Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomePracticeAdPause(params))
    }

    fun trackEventTestHomePracticeAdEndPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, "", "", "Test Home", ""
            )
            this.setGtmEventParams("Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomePracticeAdEndPlay(params))
    }

    fun trackEventTestHomePracticeAdClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            // The scroll depths are passed through unchanged as strings; the non-click variants
            // pass empty strings in their place.
            this.setScreenParams(content, scrollDepthVertical, scrollDepthHorizontal, "Test Home", ""
            )
            this.setGtmEventParams("Ad_Practice", content.title ?: "Ad_Practice", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomePracticeAdClick(params))
    }

    fun trackEventTestHomeLearnAdPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, "", "", "Test Home", ""
            )
            this.setGtmEventParams("Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            concept_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeLearnAdPlay(params))
    }

    fun trackEventTestHomeLearnAdPause(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, "", "", "Test Home", ""
            )
            this.setGtmEventParams("Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeLearnAdPause(params))
    }

    fun trackEventTestHomeLearnAdEndPlay(content: Content) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, "", "", "Test Home", ""
            )
            this.setGtmEventParams("Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeLearnAdEndPlay(params))
    }

    fun trackEventTestHomeLearnAdClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val params: EventParams = EventParams().apply {
            screen_name = "Test Home"
            screenCode = "TH"
            eventSource = "Features"
            eventCategory = "Track"
            content_id = content.id
            this.setScreenParams(content, scrollDepthVertical, scrollDepthHorizontal, "Test Home", ""
            )
            this.setGtmEventParams("Learn_Now",
                content.title ?: "Learn_Now", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeLearnAdClick(params))
    }

    fun trackEventTestHomeSubfilterSubjectClick(content: Content) {
        val params: EventParams = EventParams().apply {
            eventSource = "Features"
            eventCategory = "Track"
            this.setErrorParams("", "", "", "TH_Subfilter", "Test Home", "TH")
            this.setScreenParams(content, "", "", "Test Home", "")
            this.setGtmEventParams("subject_Filter", "${content.subject}", ""
            )
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
            content_id = content.id
            // Assigned after the helpers, so the content's own title is what is sent, even when it
            // is null.
            title = content.title
        }
        doAsync(null, SegmentUtilsTrackEventTestHomeSubfilterSubjectClick(params))
    }

    /**
     * Only the first entry of content.data is reported. A null content, or null data, leaves
     * content_id, title, content_title, event_label and content_type null.
     */
    fun trackEventTestHomeGoalSelectionButtonClick(content: Content?) {
        val params: EventParams = EventParams().apply {
            eventSource = "Features"
            eventCategory = "Track"
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TH_F2"
            screen_name = "Test Home"
            screenCode = "TH"
            content_id = content?.data?.get(0)?.id
            // The order of assignment decides what is sent. title and event_label get the goal
            // first, then lines below replace both with the first entry's title, even when that
            // title is null.
            val goal = UserSession.instance.getGoal()
            eventGTMCategory = "goal"
            event_label = goal
            title = goal
            eventName = "goal"
            title = content?.data?.get(0)?.title
            content_title = content?.data?.get(0)?.title
            event_label = content?.data?.get(0)?.title
            // Fixed subtype for every call, whatever content is passed.
            content_subtype = "TESTBANNER"
            content_type = content?.data?.get(0)?.type
            if (!PageSessionIdData.testHomePageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.testHomePageSessionId
            }
        }

        doAsync(null, SegmentUtilsTrackEventTestHomeGoalSelectionButtonClick(params))
    }

    /**
     * Reads PageSessionIdData.testInstructionsContent. When it is null, the nullable fields go out
     * as null, but the templated fields do not.
     */
    fun trackEventTestInstructionScreenInstructionLoadStart() {
        val params: EventParams = EventParams().apply {
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TINS"
            screen_name = "Test Taking"
            screenCode = "TINS"
            eventSource = "Paint"
            val content: Content? = PageSessionIdData.testInstructionsContent
            learning_map = content?.learningMap?.learnpathName
            eventCode = "TINS_1"
            test_name = content?.lmName
            // A string template of a null gives the text "null". With no content, tqs and
            // test_duration become "null" rather than null.
            tqs = "${content?.totalQuestions}"
            test_duration = "${content?.duration}"
            embiums_to_be_earned = content?.embiumCoins
            test_session = content?.objectId
            test_id = content?.test_id
            eventCategory = "Page"
            eventCategory = "Page"
        }
        doAsync(null, SegmentUtilsTrackEventTestInstructionScreenInstructionLoadStart(params))
    }
    fun trackEventTestInstructionScreenInstructionLoadEnd() {
        val params: EventParams = EventParams().apply {
            error_code = ""
            error_type = ""
            error_message = ""
            featureCode = "TINS"
            screen_name = "Test Taking"
            screenCode = "TINS"
            eventSource = "Paint"
            val content: Content? = PageSessionIdData.testInstructionsContent
            learning_map = content?.learningMap?.learnpathName
            test_name = content?.lmName
            tqs = "${content?.totalQuestions}"
            // The duration goes through applyTestAlignment instead of a direct assignment, with
            // null as its last argument.
            TestAlignmentEvents.applyTestAlignment(content?.duration, this, null)
            embiums_to_be_earned = content?.embiumCoins
            test_session = content?.objectId
            test_id = content?.test_id
            eventCategory = "Page"
            eventCategory = "Page"
        }
        doAsync(null, SegmentUtilsTrackEventTestInstructionScreenInstructionLoadEnd(params))
    }
    /**
     * The content fields are read here the same way as in the load events.
     */
    fun trackEventTestInstructionScreenInstructionBoxCheckClick() {
        val params: EventParams = EventParams().apply {
            val content: Content? = PageSessionIdData.testInstructionsContent
            learning_map = content?.learningMap?.learnpathName
            test_name = content?.lmName
            tqs = "${content?.totalQuestions}"
            TestAlignmentEvents.applyTestAlignment(content?.duration, this, null)
            embiums_to_be_earned = content?.embiumCoins
            test_session = content?.objectId
            test_id = content?.test_id
        }
        // The collected params are not handed to the tracker.
        doAsync(null, SegmentUtilsTrackEventTestInstructionScreenInstructionBoxCheckClick)
    }


/**
 * Builds analytics events for test screens. Each method fills an EventParams on the caller's
 * thread, then hands it to doAsync so sending runs on a background thread.
 */

    fun trackEventTestInstructionScreenInstructionStartNowClick() {
            val currentData = PageSessionIdData.testInstructionsContent
            val eventExtra: EventParams = EventParams().apply {
                this.learning_map = currentData?.learningMap?.learnpathName
                this.test_name = currentData?.lmName
                // If currentData or totalQuestions is null, Kotlin's toString on a null gives the
                // text "null", so tqs is never null.
                tqs = currentData?.totalQuestions.toString()
                TestDurationEvents.applyTestDuration(currentData?.duration, this, null)
                embiums_to_be_earned = currentData?.embiumCoins
                test_session = currentData?.objectId
                this.test_id = currentData?.test_id
            }
            // The event is built before doAsync, so it reflects PageSessionIdData at the time of
            // the call, not when the background task runs.
            doAsync(null, SegmentUtilsTrackEventTestInstructionScreenInstructionStartNowClick)
    }

    fun trackEventTestInstructionTQScreenCommonClickEvent() {
        val currentData = PageSessionIdData.testInstructionsContent
        val eventExtra: EventParams = EventParams().apply {
            this.error_code = ""
            this.error_type = ""
            this.error_message = ""
            this.featureCode = ""
            this.screen_name = "Test Question"
            this.screenCode = "TQ"
            this.eventSource = "Features"
            this.eventGTMCategory = "Test_Question"
            this.event_label = ""
            this.title = ""
            this.eventName = "Test_Question"

            this.learning_map = currentData?.learningMap?.learnpathName
            this.test_name = currentData?.lmName
            this.tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyTestDuration(currentData?.duration, this, null)
            this.embiums_to_be_earned = currentData?.embiumCoins
            this.test_session = currentData?.objectId
            this.test_id = currentData?.test_id
            this.eventCategory = "Track"
            this.eventCategory = "Track"
        }
        doAsync(null, TrackEventTestInstructionTQScreenCommonClickEvent(eventExtra))
    }

    fun trackEventTestSubmissionLoadEnd(learningMap: String) {
        doAsync(null, TrackEventTestSubmissionLoadEnd(learningMap))
    }

    fun trackEventTestSubmissionLoadStart(learningMap: String) {
        doAsync(null, TrackEventTestSubmissionLoadStart(learningMap))
    }

    fun trackEventTestSummaryHomeEnd() {
        val eventExtra: EventParams = EventParams().apply {
            this.error_code = ""
            this.error_type = ""
            this.errorResponse = ""
            this.screen_name = "Test Summary"
            this.screenCode = "TSum"
            this.eventSource = "Paint"
            this.eventCategory = "Page"
            // page_session_id is set only for a non-null, non-empty id. Otherwise it keeps
            // whatever EventParams starts with.
            if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty())
                this.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        doAsync(null, TrackEventTestSummaryHomeEnd(eventExtra))
    }

    fun trackEventTestSummaryHomeStart() {
        val eventExtra: EventParams = EventParams().apply {
            this.error_code = ""
            this.error_type = ""
            this.errorResponse = ""
            this.screen_name = "Test Summary"
            this.screenCode = "TSum"
            this.eventSource = "Paint"
            this.eventCategory = "Page"
            if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty())
                this.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        doAsync(null, TrackEventTestSummaryHomeStart(eventExtra))
    }

    fun trackEventTestSummaryRecommendedPracticeTileClick(content: Content) {
        doAsync(null, TrackEventTestSummaryRecommendedPracticeTileClick(content))
    }

    fun trackEventTestTakingAttemptOverViewQuestionNumberClick(
        code: String,
        learningMap: String,
        status: String,
        qsSequence: String
    ) {
        val questionAttemptExtraParams = EventParams().apply {
            question_id = code
            learning_map = learningMap

            // PageSessionId Object
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
                // This chain runs only while a test-taking session id exists. Each also block gets
                // the same result from applyPageSessionId. Only test_id reads that result;
                // test_name and timer_value come from testTakingContent.
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    // toString turns a null testTakingContent or source into the text "null".
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }

        }

        val currentData = PageSessionIdData.testInstructionsContent
        // apply returns its receiver, so eventExtra is the same object as
        // questionAttemptExtraParams. These fields are added to it, not to a copy.
        val eventExtra = questionAttemptExtraParams.apply {
            this.content_type = currentData?.type
            this.content_subtype = currentData?.type
            this.question_ideal_time =
                currentData?.timeDuration?.learnDuration.toString()
            this.qs_sequence = qsSequence
            this.tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyTestDuration(currentData?.duration, this, null)
            this.embiums_to_be_earned = currentData?.embiumCoins
            this.test_session = currentData?.objectId
        }
        doAsync(null, TrackEventTestTakingAttemptOverViewQuestionNumberClick(questionAttemptExtraParams))
    }

    fun trackEventTestTakingAttemptTypes(
        answered: String,
        notAnswered: String,
        notVisited: String,
        markedForReview: String,
        answeredAndMarkedForReview: String,
        learningMap: String,
        qsSequence: String
    ) {
        doAsync(null, TrackEventTestTakingAttemptTypes(answered, notAnswered, notVisited, markedForReview, answeredAndMarkedForReview, learningMap, qsSequence))
    }

    fun trackEventTestTakingContinueToTestFeedback(feeling: String?, feedback: String?) {
        doAsync(null, TrackEventTestTakingContinueToTestFeedback(feeling, feedback))
    }

    fun trackEventTestTakingDropdownClick(
        code: String?,
        learningMap: String,
        qsSequence: String
    ) {
        val questionAttemptExtraParams = EventParams().apply {

            val currentData = PageSessionIdData.testInstructionsContent
            question_id = code
            this.learning_map = learningMap
            content_type = currentData?.type
            content_subtype = currentData?.type
            question_ideal_time = currentData?.timeDuration?.learnDuration.toString()
            this.qs_sequence = qsSequence
            tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyTestDuration(currentData?.duration, this, null)
            embiums_to_be_earned = currentData?.embiumCoins
            test_session = currentData?.objectId

            // This block runs after the instruction-content fields above, so applyPageSessionId
            // sees them already set.
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }

        }
        doAsync(null, TrackEventTestTakingDropdownClick(questionAttemptExtraParams))
    }

    fun trackEventTestTakingDropdownValueClick(response: String, responseAnswer: String) {
        val eventExtra: EventParams = EventParams().apply {
            this.learning_map = PageSessionIdData.testInstructionsContent?.learningMap?.learnpathName
            this.tqs = PageSessionIdData.testInstructionsContent?.totalQuestions.toString()
            TestDurationEvents.applyTestDuration(PageSessionIdData.testInstructionsContent?.duration, this, null)
            this.embiums_to_be_earned = PageSessionIdData.testInstructionsContent?.embiumCoins
            this.test_session = PageSessionIdData.testInstructionsContent?.objectId
            // Braces keep the whole chain under the session-id check.
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                        this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                        this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                 }
            }
            // response fields are set last, after the optional session block.
            this.response = response
            this.response_answer = responseAnswer
        }
        doAsync(null, TrackEventTestTakingDropdownValueClick(eventExtra))
    }

    fun trackEventTestTakingInputAnswer(code: String?, value: String) {
        val questionAttemptExtraParams = EventParams().apply {
            content_id = code
            this.screenCode = "TINS"
            this.screen_name = "Test - Questions"
            this.eventCategory = "Track"
            this.eventSource = "Features"
            this.type = "Click"
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                        this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                        this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }
            }
            // Assignments in this block run in order and the last one wins. content_id from code
            // is replaced here by testTakingContent's contentId. eventCategory "Track" is replaced
            // by "Test_Question" below.
            content_id = PageSessionIdData.testTakingContent?.contentId
            event_label = PageSessionIdData.testTakingContent?.contentId
            title = PageSessionIdData.testTakingContent?.title
            learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
            content_type = PageSessionIdData.testTakingContent?.type
            // The subtype is fixed for this event and does not depend on the content.
            content_subtype = "FillInTheBlanks"
            this.eventGTMCategory = "Test_Question"
            this.eventCategory = "Test_Question"
        }

        doAsync(null, TrackEventTestTakingInputAnswer(questionAttemptExtraParams))
    }

    fun trackEventTestTakingInputAnswerClick() {
        val questionAttemptExtraParams = EventParams().apply {
            this.screenCode = "TINS"
            this.screen_name = "Test - Questions"
            this.eventCategory = "Track"
            this.eventSource = "Features"
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }
            }
        }

        doAsync(null, TrackEventTestTakingInputAnswerClick(questionAttemptExtraParams))
    }

    fun trackEventTestTakingInstructionClick(
        qsNumber: String?,
        qsSequence: String
    ) {
        val questionAttemptExtraParams = EventParams().apply {
            question_id = qsNumber
            if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty())
            {
                TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, this).also {
                    test_id = it?.contentId
                }.also {
                    this.test_name = PageSessionIdData.testTakingContent?.title
                }.also {
                    this.timer_value = PageSessionIdData.testTakingContent?.source.toString()
                }.also {
                    test_im_tree = PageSessionIdData.testTakingContent?.xpath
                }.also {
                    // test_session is emptied only inside the session branch. The assignment from
                    // currentData below runs afterwards and always decides the final value.
                    test_session = ""
                }
            }
            // Instruction content is read after the session branch, so its fields overwrite any
            // matching ones set there.
            val currentData = PageSessionIdData.testInstructionsContent
            this.content_type = currentData?.type
            this.content_subtype = "FillInTheBlanks"
            this.question_ideal_time = currentData?.timeDuration?.learnDuration.toString()
            this.qs_sequence = qsSequence
            this.tqs = currentData?.totalQuestions.toString()
            TestDurationEvents.applyTestDuration(currentData?.duration, this, null)
            this.embiums_to_be_earned = currentData?.embiumCoins
            this.test_session = currentData?.objectId
            this.screen_name = "Test - Questions"
            this.screenCode = "TQ"
            this.eventSource = "Features"
            this.eventCategory = "Track"
            this.content_id = PageSessionIdData.testTakingContent?.contentId
            this.learnpath_name = PageSessionIdData.testTakingContent?.learnpathName
            this.title = PageSessionIdData.testTakingContent?.title
            // Taken after content_id is reassigned above, so it is testTakingContent's contentId,
            // or "null" when that is absent.
            val contentId = content_id.toString()
            this.eventGTMCategory = "Test_Question"
            this.event_label = contentId
            // title ends up holding the content id string, replacing the title assigned a few
            // lines up.
            this.title = contentId
            this.eventName = "Test_Question"
        }

        doAsync(null, TestTakingInstructionClickAction(questionAttemptExtraParams))
    }

    fun trackEventTestTakingInstructionsBackClick(
        qsNumber: String?,
        status: String,
        learningMap: String?,
        qsSequence: String
    ) {
        // Only qsNumber, learningMap and qsSequence are passed on to the action.
        doAsync(null, TestTakingInstructionsBackClickAction(qsNumber, learningMap, qsSequence))
    }


// Segment analytics tracking for the test-taking screens. Each method fills the event
// parameters from the current test session and hands them to a background task.
    /**
     * Tracks a tap on "previous" in the question screen. It fills fixed screen and feature codes,
     * adds session and instruction details, then sends the "Test_Question" event.
     */
    fun trackEventTestTakingPreviousClick(isCorrect: Boolean, id: String?, status: String, learningMap: String, qsSequence: String) {
        val params = EventParams()
        params.question_id = id
        params.is_answered = status
        params.learning_map = learningMap
        params.is_response = isCorrect
        params.featureCode = "TQ_PV"
        params.screen_name = "Test - Questions"
        params.screenCode = "TQ"
        val data = PageSessionIdData
        // Session fields are filled only when the session id is non-null and non-empty. Otherwise
        // test_id and test_name stay unset and the event still goes out.
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
        }
        val testInstructionsContent = data.testInstructionsContent
        params.content_type = testInstructionsContent?.type
        params.content_subtype = "FillInTheBlanks"
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        // toString() on a null totalQuestions gives "null". With no instructions content loaded,
        // tqs is the four-letter string, not an empty value.
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = data.testTakingContent?.contentId
        params.learnpath_name = data.testTakingContent?.learnpathName
        params.title = data.testTakingContent?.title
        // Kotlin's toString() on a null value gives the text "null". So a missing content id sends
        // the label "null" rather than an empty label.
        val label = params.content_id.toString()
        params.eventGTMCategory = "Test_Question"
        params.event_label = label
        // This runs after the title assignment above and replaces it, so the title sent is the
        // same text as event_label.
        params.title = label
        params.eventName = "Test_Question"
        // The lambda captures this params object. Every field is set before this point, and
        // nothing in this method touches params after it.
        doAsync(null, TestTakingPreviousClickAction(params))
    }

    /**
     * Passes the selector flag and sequence straight through. No EventParams is built here.
     */
    fun trackEventTestTakingQuestionSelection(isMcqSelectorClick: Int, learningMap: String, qsSequence: String) {
        doAsync(null, TestTakingQuestionSelectionAction(learningMap, isMcqSelectorClick, qsSequence))
    }

    fun trackEventTestTakingQuestionSwipe(questionId: String, learningMap: String, qsSequence: String) {
        doAsync(null, TestTakingQuestionSwipeAction(learningMap, questionId, qsSequence))
    }

    /**
     * Tracks "save and next". It carries the question type, and inside the session block also the
     * timer value and the xpath taken from the session content.
     */
    fun trackEventTestTakingSaveAndNextClick(
        questionType: String,
        isCorrect: Boolean,
        id: String?,
        status: String,
        learningMap: String,
        qsSequence: String
    ) {
        val params = EventParams()
        params.question_id = id
        params.is_answered = status
        params.learning_map = learningMap
        params.question_type = questionType
        params.is_response = isCorrect

        params.featureCode = "TQ_SN"
        params.screen_name = "Test - Questions"
        params.screenCode = "TQ"

        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
            params.test_session = ""
        }
        val testInstructionsContent = data.testInstructionsContent
        params.content_type = testInstructionsContent?.type
        params.content_subtype = testInstructionsContent?.type
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = data.testTakingContent?.contentId
        params.learnpath_name = testInstructionsContent?.learnpathName
        params.content_subtype = "FillInTheBlanks"
        params.title = testInstructionsContent?.title
        val label = params.content_id.toString()
        params.eventGTMCategory = "Test_Question"
        params.event_label = label
        params.title = label
        params.eventName = "Test_Question"
        doAsync(null, TestTakingSaveAndNextClickAction(params))
    }

    /**
     * The question id is stored as question_code here, not question_id as in the click events.
     */
    fun trackEventTestTakingScreenLoadEnd(id: String?, status: String, learningMap: String) {
        val params = EventParams()
        params.question_code = id
        params.is_answered = status
        params.learning_map = learningMap

        val data = PageSessionIdData
        val testInstructionsContent = data.testInstructionsContent
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        // This is the fallback test id from the instructions content. The session block below
        // replaces it whenever a session id is present, so keep this assignment before that block.
        params.test_id = testInstructionsContent?.test_id
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
        }
        doAsync(null, TestTakingScreenLoadEndAction(params))
    }

    /**
     * The learning map comes from the instructions content, not from a caller argument, because
     * this fires before any question is on screen.
     */
    fun trackEventTestTakingScreenLoadStart() {
        val params = EventParams()
        val data = PageSessionIdData
        val testInstructionsContent = data.testInstructionsContent
        params.learning_map = testInstructionsContent?.learningMap?.learnpathName
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.test_id = testInstructionsContent?.test_id
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
        }
        doAsync(null, TestTakingScreenLoadStartAction(params))
    }

    /**
     * Section position is kept as an Int. The question count arrives as a String from the caller.
     */
    fun trackEventTestTakingSectionClick(sectionName: String, sectionPosition: Int, questionCount: String, questionId: String, qsSequence: String) {
        val params = EventParams()
        params.question_id = questionId
        params.section_name = sectionName
        params.section_position = sectionPosition
        params.question_count = questionCount
        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
        }
        val testInstructionsContent = data.testInstructionsContent
        params.content_type = testInstructionsContent?.type
        params.content_subtype = testInstructionsContent?.type
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        doAsync(null, TestTakingSectionClickAction(params))
    }

    /**
     * Only the section name and learning map reach the capture call.
     */
    fun trackEventTestTakingSessionSummaryClick(sectionName: String?, status: String, learningMap: String) {
        doAsync(null, TestTakingSessionSummaryClickAction(sectionName, learningMap))
    }

    fun trackEventTestTakingSessionSummaryViewPaperClick(sectionName: String?, status: String, learningMap: String) {
        doAsync(null, TestTakingSessionSummaryViewPaperClickAction(sectionName, learningMap))
    }

    /**
     * The caller chooses featureCode and eventType, so one method serves several submit actions.
     * content_type carries seenLevel rather than the instructions type.
     */
    fun trackEventTestTakingSubmitClick(seenLevel: String?, correctLevel: Float?, id: String?, status: String, learningMap: String, qsSequence: String, featureCode: String, eventType: String) {
        val params = EventParams()
        // The submit event always carries the three error fields, as empty strings rather than
        // unset.
        params.error_code = ""
        params.error_type = ""
        params.error_message = ""

        params.featureCode = featureCode
        params.screen_name = "Test - Questions"
        params.screenCode = "TQ"

        params.eventSource = "Features"

        params.question_id = id
        params.is_answered = status
        params.learning_map = learningMap
        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
        }

        val testInstructionsContent = data.testInstructionsContent
        if (!testInstructionsContent?.learnpathName.isNullOrEmpty()) {
            params.learnpath_name = testInstructionsContent?.learnpathName
        }
        params.content_type = seenLevel
        // A null correctLevel is sent as 0.0, never as a missing ratio. A Float such as 0.75f is
        // widened to Double before it is stored.
        params.completion_ratio = correctLevel?.toDouble() ?: 0.0
        params.content_subtype = "Single Choice"
        params.question_ideal_time = testInstructionsContent?.timeDuration?.learnDuration.toString()
        params.qs_sequence = qsSequence
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        params.eventSource = "Features"
        params.eventCategory = "Track"
        params.content_id = data.testTakingContent?.contentId
        params.learnpath_name = data.testTakingContent?.learnpathName
        params.title = data.testTakingContent?.title
        params.content_subtype = "FillInTheBlanks"
        val label = params.content_id.toString()
        params.eventGTMCategory = "Test_Question"
        params.event_label = label
        params.title = label
        params.eventName = "Test_Question"
        // Unlike the other senders, this passes the caller's eventType through.
        doAsync(null, TestTakingSubmitClickAction(eventType, params))
    }

    /**
     * The continue and exit popup events build identical params. They differ only in which method
     * the caller invokes.
     */
    fun trackEventTestTakingSubmitPopupContinueClick(id: String?, status: String, learningMap: String?) {
        val params = EventParams()
        params.learning_map = learningMap

        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
        }

        val testInstructionsContent = data.testInstructionsContent
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        doAsync(null, TestTakingSubmitPopupContinueClickAction(params))
    }

    fun trackEventTestTakingSubmitPopupExitClick(id: String?, status: String, learningMap: String?) {
        val params = EventParams()
        params.learning_map = learningMap

        val data = PageSessionIdData
        if (!data.testTakingSessionId.isNullOrEmpty()) {
            val content = TestTakingSessionEvents.applyPageSessionId(data, params)
            params.test_id = content?.contentId
            params.test_name = data.testTakingContent?.title
            params.timer_value = data.testTakingContent?.source.toString()
            params.test_im_tree = data.testTakingContent?.xpath
        }

        val testInstructionsContent = data.testInstructionsContent
        params.tqs = testInstructionsContent?.totalQuestions.toString()
        TestAlignmentEvents.applyTestAlignment(testInstructionsContent?.duration, params, null)
        params.embiums_to_be_earned = testInstructionsContent?.embiumCoins
        params.test_session = testInstructionsContent?.objectId
        doAsync(null, TestTakingSubmitPopupExitClickAction(params))
    }

/**
 * Each method builds one EventParams from fixed screen codes, categories and sources, optionally
 * adds a stored page session id, and hands it to SegmentIO.
 */

/**
 *     send screen load start for the video player screen
 */

fun trackEventVideoLoadingStart(startTime:Long, endTime:Long, bufferTime:Long, videoBuffered:Int?, videoSizeMB:String?, errorType:String?) {

    val params = EventParams()
    params.screen_name = "Learn - Video player"
    params.screenCode = "LV"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventSource = "Paint"
    params.eventCategory = "Page"

    // The session id is copied only when present; a null or empty id leaves page_session_id at
    // whatever EventParams starts with.
    if (!PageSessionIdData.videoPlayerPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.videoPlayerPageSessionId
    }

    doAsync(null, VideoLoadingStartAction(params))
}

fun trackEventVideoLoadingEnd(endTime:Long, drm_protection:String, videoBuffered:Int?, videoLabel:String?, video_url:String) {

    val params = EventParams()
    params.screen_name = "Learn - Video player"
    params.screenCode = "LV"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventSource = "Paint"
    params.eventCategory = "Page"

    if (!PageSessionIdData.videoPlayerPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.videoPlayerPageSessionId
    }

    doAsync(null, VideoLoadingEndAction(params))
}

fun trackEventVideoPauseClick(content: Content?, position:Long) {
    val params = EventParams()
    // With a null content the screen parameters and content details are skipped, but the event is
    // still sent with the fixed fields.
    content?.let {
        params.setScreenParams(
            it,
            "",
            "",
            "",
            ""
        )

        // Content details are applied before the fixed assignments below, so any field both set
        // here and below ends up with the value assigned below.
        params.setContentDetails(it)
    }
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ""
    params.screen_name = "Learn - Video player"
    params.screenCode = "Learn - Video player"
    params.eventGTMCategory = "Video"
    // The string template turns a null content or title into the literal text "null", never a null
    // value.
    params.event_label = "${content?.title}"
    params.title = "${content?.title}"
    params.eventName = "Video"
    params.eventSource = "Features"
    params.eventCategory = "Track"
    params.video_views = ("Full screen mode")
    // This stays null when either the content or its length is null.
    params.video_length = (content?.length?.toLong())
    params.learnpath_name = content?.learningMap?.topicLearnpathName
    params.content_subtype = "explainer"

    if (!PageSessionIdData.videoPlayerPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.videoPlayerPageSessionId
    }

    doAsync(null, SegmentUtilsTrackEventVideoPauseClick(params))
}

fun trackEventTopicSummaryHomeStart() {
    val params = EventParams()
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ("TPSum_Paint")
    params.screen_name = ("Learn Topic Summary ")
    params.screenCode = ("TPSum")

    if (!PageSessionIdData.topicSummaryPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.topicSummaryPageSessionId
    }
    doAsync(null, TopicSummaryHomeStartAction(params))
}

fun trackEventTopicSummaryHomeEnd() {
    doAsync(null, TopicSummaryHomeEndAction)
}

/**
 *     track event for video summary page start
 */

fun trackEventVideoSummaryHomeStart(content: Content) {
    doAsync(null, SegmentUtilsTrackEventVideoSummaryHomeStart(content))
}

/**
 *     track event for video summary page end
 */

fun trackEventVideoSummaryHomeEnd(content: Content) {
    doAsync(null, SegmentUtilsTrackEventVideoSummaryHomeEnd(content))
}

fun trackEventTestTakingSubmitPopupLoad(learningMap: String) {
    val params = EventParams()
    params.learning_map = learningMap
    // Test id, name, timer and tree are filled only while a test-taking session id exists;
    // otherwise they keep their defaults.
    if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
        // The Content returned here supplies test_id, while name, timer and tree come from
        // testTakingContent.
        val content = TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, params)
        params.test_id = content?.contentId
        params.test_name = PageSessionIdData.testTakingContent?.title
        // A missing testTakingContent or source yields the text "null" here, not an empty value.
        params.timer_value = "${PageSessionIdData.testTakingContent?.source}"
        params.test_im_tree = PageSessionIdData.testTakingContent?.xpath
    }
    val testInstructions: Content? = PageSessionIdData.testInstructionsContent
    // Instruction fields are read whether or not a test session exists; with no instructions
    // content this becomes the text "null".
    params.tqs = "${testInstructions?.totalQuestions}"

    val duration = testInstructions?.duration
    // The duration may be null when no instructions content is stored; it is passed through
    // unchanged with a null third argument.
    TestAlignmentEvents.applyTestAlignment(
        duration,
        params,
        null
    )

    params.embiums_to_be_earned = testInstructions?.embiumCoins
    params.test_session = testInstructions?.objectId

    doAsync(null, TestTakingSubmitPopupLoadAction(params))
}

fun trackEventTestTakingSubmitPopupLoadEnd(learningMap: String) {
    val params = EventParams()
    params.learning_map = learningMap
    var content: Content? = null
    // This mirrors the popup-load start event; content is declared outside the block so it stays
    // null when no session id exists.
    if (!PageSessionIdData.testTakingSessionId.isNullOrEmpty()) {
        content = TestTakingSessionEvents.applyPageSessionId(PageSessionIdData, params)
        params.test_id = content?.contentId
        params.test_name = PageSessionIdData.testTakingContent?.title
        params.timer_value = "${PageSessionIdData.testTakingContent?.source}"
        params.test_im_tree = PageSessionIdData.testTakingContent?.xpath
    }
    val testInstructions: Content? = PageSessionIdData.testInstructionsContent
    params.tqs = "${testInstructions?.totalQuestions}"

    val duration = testInstructions?.duration
    TestAlignmentEvents.applyTestAlignment(
        duration,
        params,
        null
    )

    params.embiums_to_be_earned = testInstructions?.embiumCoins
    params.test_session = testInstructions?.objectId

    doAsync(null, TestTakingSubmitPopupLoadEndAction(params))
}

fun trackEventTestViewPaper(
    learningMap: String,
    qsSequence: String,
) {
    doAsync(null, TestViewPaperAction(learningMap, qsSequence))
}

fun trackEventTestTakingViewPaperType(
    eventType: String,
    eventFeature: String
) {
    doAsync(null, TestTakingViewPaperTypeAction(eventFeature, eventType))
}

fun trackExamSelectionPageLoadStart() {
    val params = EventParams()
    params.learnpath_name = ""
    params.learnpath_format_name = ""
    params.goal = ""
    params.exam = ""
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""

    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    // The exam selection events take the login page session id, not a page-specific one.
    if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.loginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackExamSelectionPageLoadStart(params))
}

fun trackExamSelectionPageLoadEnd() {
    val params = EventParams()
    params.learnpath_name = ""
    params.learnpath_format_name = ""
    params.goal = ""
    params.exam = ""
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""

    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.loginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackExamSelectionPageLoadEnd(params))
}

fun trackGoalSelectionPageLoadStart() {
    val params = EventParams()
    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName = ""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.loginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackGoalSelectionPageLoadStart(params))
}

fun trackGoalSelectionPageLoadEnd() {
    val params = EventParams()
    params.screen_name = "Goal Selection"
    params.screenCode = "GS"
    params.eventGTMCategory = ""
    params.event_label = ""
    params.title = ""
    params.eventName =""
    params.eventCategory = "Page"
    params.eventSource = "Paint"

    if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.loginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackGoalSelectionPageLoadEnd(params))
}

/**
 *      Goal Selection Page Back Button Click
 */

fun trackGoalBackPress(){
    val params = EventParams()

    params.learnpath_name = ""
    params.learnpath_format_name = ""
    // Goal and exam are read from UserSession when the back press happens, so they reflect the
    // session at that moment.
    params.goal = UserSession.goal
    params.exam = UserSession.exam
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""
    // Screen and feature name are set to the sign-up success screen here, while screenCode is
    // still the goal selection code.
    params.screen_name = "SignUp Success"
    params.feature_name = "SignUp Success"

    params.screenCode = "GS"
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ""
    params.eventGTMCategory = "Goal_Back"
    params.event_label = ""
    params.title = ""
    params.eventName = "Goal_Back"
    params.eventSource = "Features"
    params.eventCategory = "Track"

    // Both back-press events use the sign-up page session id rather than the login one.
    if (!PageSessionIdData.signUpPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.signUpPageSessionId
    }

    doAsync(null, SegmentUtilsTrackGoalBackPress(params))
}

fun trackForgetPasswordProceedClick() {
    val params = EventParams()
    params.eventGTMCategory = "Sign_In"
    params.event_label = "Sign_In"
    params.title = "Sign_In"
    params.eventName = "Sign_In"
    params.screenCode = "LS"
    params.screen_name = "Landing Screen"
    params.eventSource = "Features"
    params.eventCategory = "Track"

    if (!PageSessionIdData.loginPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.loginPageSessionId
    }
    doAsync(null, SegmentUtilsTrackForgetPasswordProceedClick(params))
}

fun trackTelnoLioBackPress() {
    val params = EventParams()

    params.learnpath_name = ""
    params.learnpath_format_name = ""
    params.goal = UserSession.goal
    params.exam = UserSession.exam
    params.subject = ""
    params.chapter = ""
    params.topic = ""
    params.format_reference = ""
    params.format_reference = ""
    params.scroll_depth_vertical = ""
    params.scroll_depth_horizontal = ""
    params.screen_name = "Goal Selection"

    params.screenCode = "GS"
    params.error_code = ""
    params.error_type = ""
    params.error_message = ""
    params.featureCode = ""
    params.eventSource = "Features"
    params.eventCategory = "Track"

    // The apply block sets the event name fields after the shared fields, so it decides the exam
    // back naming.
    params.apply {
        eventGTMCategory = "exam_Back"
        event_label = ""
        title = ""
        eventName = "exam_Back"
    }
    if (!PageSessionIdData.signUpPageSessionId.isNullOrEmpty()) {
        params.page_session_id = PageSessionIdData.signUpPageSessionId
    }

    doAsync(null, SegmentUtilsTrackTelnoLioBackPress(params))
}

fun trackEventWhenSignInScreenStartsLoading() {
    val params = EventParams()
    params.screenCode = "LS"
    params.screen_name = "Landing Screen"
    params.eventSource = "Paint"
    params.eventCategory = "Page"
    // The screen call is made directly rather than through send, and the event name and source are
    // passed as arguments rather than stored in params.
    SegmentIO.instance.screen("", "LS_Signin_Password_Paint_start", "", "Paint", params)
}

fun trackEventWhenSignInScreenStopsLoading() {
    val params = EventParams()
    params.screenCode = "LS"
    params.screen_name = "Landing Screen"
    params.eventSource = "Paint"
    params.eventCategory = "Page"
    SegmentIO.instance.screen("", "LS_Signin_Password_Paint_stop", "", "Paint", params)
}

// Only builds the parameters; no event is sent.
fun trackEventWhenUserClicksOnThePasswordTextField() {
    val params = EventParams()
    params.eventSource = "Features"
    params.eventCategory = "Track"
}

fun trackEventWhenUserNotExistButTryingToSignUp() {
    val params = EventParams()
    params.screenCode = "LS"
    params.screen_name = "SignUp - User Details"
    params.eventCategory = "Track"
    params.eventSource = "Features"
    params.eventGTMCategory = "Sign_In"
    params.event_label = ""
    params.title = ""
    params.eventName = "Sign_In"
    doAsync(null, SegmentUtilsTrackEventWhenUserNotExistButTryingToSignUp(params))
}

fun trackEventWhenUserStartsTypingThePassword() {
    val params = EventParams()
    params.screenCode = ("LS")
    params.screen_name = ("Landing Screen")
    params.eventSource = ("Features")
    params.eventCategory = "Track"
    params.eventGTMCategory = ("Sign_In")
    params.event_label = ("")
    params.title = ("")
    params.eventName = ("Sign_In")
    doAsync(null, SegmentUtilsTrackEventWhenUserStartsTypingThePassword(params))
}


// Sends tracking events for the loader, learn summary, login and more screens.

  // Loader video end play on the product landing screen
  fun trackLSLoaderVideoEndPlay() {
    val params = EventParams()

    params.apply {
      screen_name = "Product Landing Screen"
      screenCode = "WL"
      eventSource = "Features"
      eventCategory = "Track"
      input_value = ""
      title_value = ""
      title_label = ""
      eventGTMCategory = "Loader_Video"
      event_label = "Loader Video End Play"
      title = "Loader Video End Play"
      eventName = "Loader_Video"

      feature_name = "Zalnonia Loader"
      eventName = "Loader_Video"
      moduleName = "Landing"
      examCategory = ""

      // The session id is copied only when it is non-null and non-empty. Otherwise page_session_id
      // keeps whatever EventParams starts with. The loader events read the switch-user id, not a
      // landing-specific one.
      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    // Params are fully built before being handed to doAsync, so the tracker only ever reads
    // the final values.
    doAsync(null, SegmentUtilsTrackLSLoaderVideoEndPlay(params))
  }

  fun trackLSLoaderVideoPlay() {
    val params = EventParams()
    params.apply {
      screen_name = "Product Landing Screen"
      screenCode = "WL"
      eventSource = "Features"
      eventCategory = "Track"
      input_value = ""
      title_value = ""
      title_label = ""
      feature_name = "Zalnonia Loader"
      eventName = "Loader_Video"
      eventGTMCategory = "Loader_Video"
      event_label = "Loader Video Play"
      title = "Loader Video Play"
      eventName = "Loader_Video"

      moduleName =  "Landing"
      examCategory = ""
      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }

    }

    doAsync(null, SegmentUtilsTrackLSLoaderVideoPlay(params))
  }

  fun trackLanguageChangeClick(locale: String) {
    val params = EventParams()
    // getAccessPath runs first, so the fields set in apply below take precedence over any it fills
    // in on the same params.
    getAccessPath(params)
    params.apply {
      screen_name = "Select_Language"
      event_label = locale
      event_action = "GS_Select_Language_Click"
      event_name = "Select_Language"
      eventCategory = "Select_Language"
    }
    doAsync(null, SegmentUtilsTrackLanguageChangeClick(params))
  }


  /**
   * The nullable content is passed unchanged to the tracker class, which decides what a null
   * produces.
   */
  fun trackLearnEventKnowledgeGraphExpandedClick(
    content: Content?
  ) {
    doAsync(null, SegmentUtilsTrackLearnEventKnowledgeGraphExpandedClick(content))
  }


  /**
   * The index is passed to the builder together with the content, so the event can carry the
   * tile's position.
   */
  fun trackLearnSumPracticeInInChapterClick(
    content: Content?,
    index: Int
  ) {
    doAsync(null, LearnSumPracticeInChapterClick(content, index))
  }


  fun trackLearnSumPrerequisiteTopicsTopicInChapterClick(
    content: Content?,
    index: Int
  ) {
    doAsync(null, LearnSumPrerequisiteTopicsTopicInChapterClick(content, index))
  }


  fun trackLearnSumTestsInChapterClick(
    content: Content?,
    index: Int
  ) {
    doAsync(null, LearnSumTestsInChapterClick(content, index))
  }


  fun trackLearnSumTopicInChapterClick(
    content: Content?,
    index: Int
  ) {
    doAsync(null, LearnSumTopicInChapterClick(content, index))
  }


  fun trackLearnSumVideoInChapterClick(
    content: Content?,
    index: Int
  ) {
    doAsync(null, LearnSumVideoInChapterClick(content, index))
  }

  fun trackLearnSummaryAttemptQualityVideoEndPlay(
    content: Content?
  ) {
    doAsync(null, LearnSummaryAttemptQualityVideoEndPlay(content))
  }


  fun trackLearnSummaryAttemptQualityVideoPause(
    content: Content?
  ) {
    doAsync(null, LearnSummaryAttemptQualityVideoPause(content))
  }


  fun trackLearnSummaryAttemptQualityVideoPlay(
    content: Content?
  ) {
    doAsync(null, LearnSummaryAttemptQualityVideoPlay(content))
  }


  /**
   * The builder takes index before section here, the reverse of this method's parameters.
   */
  fun trackLearnSummaryPracticeTileClick(
    section: Section?,
    index: Int
  ) {
    doAsync(null, LearnSummaryPracticeTileClick(index, section))
  }


  fun trackLearnSummaryPrerequisiteClick(
    prerequisite: Section?,
    index: Int
  ) {
    doAsync(null, PrerequisiteClickTracker(prerequisite))
  }


  fun trackLearnSummaryScreenAtemptSeekBackBackward(title: String) {
    doAsync(null, AttemptSeekBackBackwardTracker(title))
  }


  fun trackLearnSummaryScreenAtemptSeekBackForward(title: String) {
    doAsync(null, AttemptSeekBackForwardTracker(title))
  }


  fun trackLearnSummaryScreenAttemptQualityClick(title: String) {
    doAsync(null, AttemptQualityClickTracker)
  }


  /**
   * Builds the params from the content through the DataExtension helpers before adding the learn
   * summary session id.
   */
  fun trackLearnSummaryScreenCheckProgressAchievementClick(
    content: Content?
  ) {
    val params = EventParams()
    params.apply {
      // Inside with(DataExtension), the helpers it declares are called with params as the implicit
      // receiver, so they write straight into this EventParams.
      with(DataExtension) {
        setContentDetails(content)
        setScreenParams(content, "", "", "Learn Summary ", "")
        setErrorParams("", "", "", "LSum_PA", "Learn Summary", "LSum")
        // A null content or null title becomes the text "null" here, because toString() on a null
        // reference returns "null".
        setGtmEventParams("Progress_And_Achievement", content?.title.toString().toString(), "")
      }
      // Learn Summary events take their session id from the learn summary page, only when it is
      // non-empty.
      if (PageSessionIdData.learnSummaryPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.learnSummaryPageSessionId
      }
    }

    doAsync(null, CheckProgressAchievementClickTracker(params))
  }


  /**
   * The content must be non-null here, unlike the other Learn Summary trackers.
   */
  fun trackLearnSummaryScreenMainButtonClick(content: Content, video_category: String) {
    val params = EventParams()
    params.apply {
    with(DataExtension) {
    setContentDetails(content)
    setScreenParams(content, "", "", "Learn Summary ", "")
    setErrorParams("", "", "", "LSum_Play", "Learn Summary", "LSum")
    // Falls back to the first data item's title when the content has none
    val eventTitle = if (content.title?.isNotEmpty() == true) content.title.toString() else content.data?.getOrNull(0)?.title.toString()
     setGtmEventParams("Learn_Summary", eventTitle, "")
    }
     // These are set after the DataExtension helpers, so they hold the content's learnpath name
     // and the caller's category whatever the helpers assigned.
     learnpath_name = content.learnpathName
    // The explicit this is required because the parameter has the same name as the property.
    // Without it the parameter would be assigned to itself.
    this.video_category = video_category

      if (PageSessionIdData.learnSummaryPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.learnSummaryPageSessionId
      }
  }

    doAsync(null, MainButtonClickTracker(params))
  }

  fun trackLearnSummaryScreenSincerityScoreClick(title: String) {
    doAsync(null, SincerityScoreClickTracker)
  }


  fun trackLearnSummaryScreenSincerityScoreVideoEndPlay(content: Content?) {
    doAsync(null, SincerityScoreVideoEndPlayTracker(content))
  }


  fun trackLearnSummaryScreenSincerityScoreVideoPause(content: Content?) {
    doAsync(null, SincerityScoreVideoPauseTracker(content))
  }


  fun trackLearnSummaryScreenSincerityScoreVideoPlay(content: Content?) {
    doAsync(null, TrackLearnSummaryScreenSincerityScoreVideoPlay(content))
  }

  fun trackLearnSummarySinceritySeekBackBackward(title: String) {
    doAsync(null, TrackLearnSummarySinceritySeekBackBackward(title))
  }


  fun trackLearnSummarySinceritySeekBackForward() {
    doAsync(null, TrackLearnSummarySinceritySeekBackForward())
  }


  /**
   * The test tile event is built from a SummaryResponseItem rather than Content.
   */
  fun trackLearnSummaryTestTileClick(
    content: SummaryResponseItem,
    index: Int
  ) {
    doAsync(null, TrackLearnSummaryTestTileClick(content))
  }


  fun trackLearnSummaryTopicInChapterClick(
    section: Section?,
    index: Int
  ) {
    doAsync(null, TrackLearnSummaryTopicInChapterClick(index, section))
  }


  fun trackLearnSummaryVideoTileClick(
    content: Content?,
    index: Int
  ) {
    doAsync(null, TrackLearnSummaryVideoTileClick(content, index))
  }


  /**
   * The Continue click on the landing screen is tagged under the Sign_In category with the login
   * page session id.
   */
  fun trackLoginContinueLearningCTAClick() {
    val params = EventParams()
    params.apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "Sign_In"
      event_label = "Continue"
      title = "Continue"
      eventName = "Sign_In"
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    doAsync(null, TrackLoginContinueLearningCTAClick(params))
  }

  /**
   * Email, mobile and error name are passed through as given and may be null.
   */
  fun trackLoginScreenSignInClick( email: String?, mobile: String?,errorName: String?) {
    val params = EventParams()
    params.apply {

      email_id = email
      // The explicit this separates the property from the parameter of the same name.
      this.mobile = mobile

      error_name = errorName

      screenCode = "LS"
      screen_name = "Landing Screen"
      screen_name = "SignUp - User Details"
      eventCategory = "Track"
      eventSource = "Features"

      eventName = "Sign_Up"

      feature_name = "SignUp - User Details"
      moduleName = " Sign Up"

      eventGTMCategory = "Sign_Up"
      event_label = "Existing User Sign In"
      title = "Existing User Sign In"
      eventName = "Sign_Up"

      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }

    }
    doAsync(null, TrackLoginScreenSignInClick(params))
  }

  /**
   * Only the session id is set here. Every other field keeps its EventParams default, so the event
   * builder must supply anything else it needs.
   */
  fun trackLoginScreenSignInInputKey() {
    val params = EventParams()
    params.apply {

      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    doAsync(null, TrackLoginScreenSignInInputKey(params))
  }


  /**
   * Records the raw input text in input_value, title_label, event_label and title alike, while
   * title_value is left empty.
   */
  fun trackLoginScreenSignInInputValidation(inputValue: String) {
    val params = EventParams()
    params.apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
      input_value = inputValue
      title_value = ""
      title_label = inputValue
      eventGTMCategory = "Sign_In"
      event_label = inputValue
      title = inputValue
      eventName = "Sign_In"
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    doAsync(null, TrackLoginScreenSignInInputValidation(params))
  }


  /**
   * Records the OTP value together with whether it was auto-filled.
   */
  fun trackLoginScreenSignInOtpFill(value: String,autoFill: Boolean) {
    val params = EventParams()
    params.apply {

      // The explicit this is needed on both lines because the parameters shadow the properties.
      this.value = value
      this.autoFill = autoFill
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    doAsync(null, TrackLoginScreenSignInOtpFill(params))
  }

  /**
   * Records whether the entered user already exists, together with the login page session id.
   */
  fun trackLoginScreenSignInUserExists(userExits: Boolean) {
    val params = EventParams()
    params.apply {

      // The explicit this separates the property from the parameter of the same name.
      this.userExits = userExits
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    doAsync(null, TrackLoginScreenSignInUserExists(params))
  }


  /**
   * The OTP verify event takes its session id from the OTP page, not the login page.
   */
  fun trackLoginVerifyOtpBtnClick() {
    val params = EventParams()
    params.apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"

      eventGTMCategory = "Sign_In"
      event_label = "Proceed"
      title = "Proceed"
      eventName = "Sign_In"

      // The id is copied only when it is non-empty, as with the other screens.
      if (PageSessionIdData.otpPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.otpPageSessionId
      }
    }

    doAsync(null, TrackLoginVerifyOtpBtnClick(params))
  }


  /**
   * The More-screen events share screen code "MO" and differ only in label and title. They take
   * their session id from the switch-user page.
   */
  fun trackMoreAddManageProfileClick() {
    val params = EventParams()
    params.apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "More_options"
      event_label = "Add_Profile"
      title = "Add_Profile"
      eventName = "More_options"

      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    doAsync(null, SegmentUtilsTrackMoreAddManageProfileClick(params))
  }


  /**
   * No params are built here, so the tracker class supplies every field.
   */
  fun trackMoreEventModulePanelItemClick() {
    doAsync(null, SegmentUtilsTrackMoreEventModulePanelItemClick)
  }


  fun trackMoreManageProfileClick() {
    val params = EventParams()
    params.apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"

      eventGTMCategory = "More_options"
      event_label = "Manage_Profile"
      title = "Manage_Profile"
      eventName = "More_options"

      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    doAsync(null, SegmentUtilsTrackMoreManageProfileClick(params))
  }


  fun trackMoreManageProfileParticularProfileClick() {
    val params = EventParams()
    params.apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"

      eventGTMCategory = "More_options"
      event_label = "Profile"
      title = "Profile"
      eventName = "More_options"

      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    doAsync(null, SegmentUtilsTrackMoreManageProfileParticularProfileClick(params))
  }


/**
 * Stateless helper with one method per tracked event. Each method builds a fresh EventParams,
 * fills it from arguments and PageSessionIdData, and hands it to its tracker class via doAsync.
 */

  //trackEvent functions

  fun trackMoreSignOut() {
    val eventParams = EventParams().apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "More_options"
      event_label = "Sign_Out"
      title = "Sign_Out"
      eventName = "More_options"
    }

    // The page session id is only copied when non-empty. Otherwise page_session_id keeps whatever
    // EventParams holds by default.
    if (!PageSessionIdData.switchUserPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
    }
    // Params are fully built on the calling thread, so the background lambda only captures the
    // finished object and reads no session state itself.
    doAsync(null, SegmentUtilsTrackMoreSignOut(eventParams))
  }

  fun trackMoreSignoutProfileClick() {
    val eventParams = EventParams().apply {
      screen_name = "More Options Screen"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "More_options"
      event_label = "Manage_Profile"
      title = "Manage_Profile"
      eventName = "More_options"
    }

    if (!PageSessionIdData.switchUserPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
    }
    doAsync(null, SegmentUtilsTrackMoreSignoutProfileClick(eventParams))
  }

  fun trackPasswordLoginMobileEmailClick() {
    val eventParams = EventParams().apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
    }
    // These three fields are explicitly set to empty strings rather than left at their EventParams
    // defaults.
    eventParams.run {
      input_value = ""
      title_value = ""
      title_label = ""
    }
    eventParams.run {
      eventGTMCategory = "Sign_In"
      event_label = "Email_Mobile"
      title = "Email_Mobile"
      eventName = "Sign_In"
    }

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackPasswordLoginMobileEmailClick(eventParams))
  }

  fun trackPasswordLoginMobileEmailType() {
    val eventParams = EventParams().apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "Sign_In"
      event_label = "Email_Mobile"
      title = "Email_Mobile"
      eventName = "Sign_In"
    }

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackPasswordLoginMobileEmailType(eventParams))
  }

  fun trackPasswordLoginPaintEnd() {
    // No screen or GTM fields are set, so this event carries only the page session id when one
    // exists.
    val eventParams = EventParams().apply {}

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackPasswordLoginPaintEnd(eventParams))
  }

  fun trackPasswordLoginPaintStart() {
    val eventParams = EventParams().apply {}

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackPasswordLoginPaintStart(eventParams))
  }

  fun trackPasswordLoginPasswordType() {
    val eventParams = EventParams().apply {}

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    doAsync(null, SegmentUtilsTrackPasswordLoginPasswordType(eventParams))
  }

  /**
   * Forwarded unchanged, and no page session id is attached here.
   */
  fun trackPracticeEvent(
      eventData: JSONObject, param: PracticeCommomParam?,
      extra: EventParams = EventParams()
  ) {
    doAsync(null, SegmentUtilsTrackPracticeEvent(eventData, param, extra))
  }

  /**
   * Fills content, banner and chapter fields from data, subject and topic from content, and goal
   * and exam from UserSession. Attaches the practice home page session id when present.
   */
  fun trackPracticeHomeMuteIconClick(
      content: Content, buttonName: String,
      data: Data, volume: String, currentState: String
  ) {
    val eventParams = EventParams().apply {
      // The learning map is sent in its toString() form, not as a structured object.
      learning_map = data.learningMap.toString()
      content_id = data.id
      content_type = data.type
      content_subtype = data.subject
      button_name = buttonName
      embiums_to_be_earned = data.embiumCoins
      banner_type = data.type
      banner_id = data.book_id
      goal = UserSession.goal
      exam = UserSession.exam
      subject = content.subject
      // unit is explicitly sent as null for this event.
      unit = null
      chapter = data.title
      topic = content.type

      // Inside apply, the bare name volume would resolve to the function parameter, so this.volume
      // is needed to reach the EventParams property.
      this.volume = volume
      current_state = currentState
    }

    if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId
    }

    doAsync(null, SegmentUtilsTrackPracticeHomeMuteIconClick(eventParams))
  }

  fun trackPracticeSummaryAttemptQualityVideoEndPlay() {
    val eventParams = EventParams()
    // applyPracticeSummaryContent receives eventParams and is evaluated as an argument before
    // setScreenParams runs. Any writes it makes to eventParams therefore happen first.
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    doAsync(null, PracticeSummaryAttemptQualityVideoEndPlayAction(eventParams))
  }

  fun trackPracticeSummaryAttemptQualityVideoPause() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_Attempt_Qa_Pause",
        "Practice Summary", "PSum"
    )

    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    eventParams.setGtmEventParams("Attempt_Quality",
        PageSessionIdData.practiceSummaryContent?.title ?: "",
        "")

    // Assigned after all helper calls, so this value is the one that reaches the event.
    eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName

    doAsync(null, PracticeSummaryAttemptQualityVideoPauseAction(eventParams))
  }

  fun trackPracticeSummaryAttemptQualityVideoPlay() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_Attempt_Qa_Play",
        "Practice Summary", "PSum"
    )

    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    eventParams.setGtmEventParams("Attempt_Quality",
        PageSessionIdData.practiceSummaryContent?.title ?: "",
        "")

    eventParams.content_id = PageSessionIdData.practiceSummaryContent?.contentId
    eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName

    doAsync(null, PracticeSummaryAttemptQualityVideoPlayAction(eventParams))
  }

  fun trackPracticeSummaryBooksClick(content: SummaryResponseItem) {
    val eventParams = EventParams()
    eventParams.setErrorParams("", "",
        "", "PSum_Books", "Practice Summary",
        "PSum"
    )
    // Content details are applied before the fields below, so the values taken from content
    // replace any overlapping ones set from practiceSummaryContent.
    eventParams.setContentDetails(PageSessionIdData.practiceSummaryContent)

    eventParams.formatId = content.learningMap?.formatId
    eventParams.title = content.title
    eventParams.unit = content.learningMap?.unit
    eventParams.learnpath_name = content.learnpathName
    eventParams.setScreenParams(PageSessionIdData.practiceSummaryContent, "", "",
        "Practice Summary", ""
    )
    eventParams.setGtmEventParams(
        "Books",
        content.title.toString(),
        ""
    )

    // learnpath_name is written again after the screen and GTM helpers, and content_type after
    // them too. Whatever those helpers put in these fields is replaced by the values from content.
    eventParams.learnpath_name = content.learnpathName
    eventParams.content_type = content.type

    doAsync(null, PracticeSummaryBooksClickAction(eventParams))
  }

  fun trackPracticeSummaryBooksSideMenuClick() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_Books", "Practice Summary", "PSum"
    )

    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    eventParams.setGtmEventParams(
        "Books",
        PageSessionIdData.practiceSummaryContent?.title
            ?: PageSessionIdData.practiceSummaryContent?.data?.get(0)?.title
            ?: PageSessionIdData.practiceSummaryContent?.id
            ?: "",
        ""
    )

    doAsync(null, PracticeSummaryBooksSideMenuClickAction(eventParams))
  }

  fun trackPracticeSummaryCheatSheetClick() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_SSC", "Practice Summary",
        "PSum"
    )

    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "","Practice Summary", ""
    )

    doAsync(null, PracticeSummaryCheatSheetClickAction(eventParams))
  }

  fun trackPracticeSummaryRecommendedClick(content: Content?) {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_Recom_Videos", "Practice Summary", "PSum"
    )
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    // Null when content or its length is null. Otherwise the length is converted to Long.
    eventParams.video_total_length = content?.length?.toLong()
    eventParams.video_views = "Full screen mode"
    eventParams.setGtmEventParams(
        "Recommended_Videos_Tile",
        if (!content?.title.isNullOrEmpty()) content?.title.toString() else content?.data?.get(
            0
        )?.title.toString(), ""
    )

    eventParams.learnpath_name = content?.learnpathName
    // Fixed subtype set last, after the helpers, so it is what gets sent.
    eventParams.content_subtype = "Topic Explainer"
    doAsync(null, PracticeSummaryRecommendedClickAction(eventParams))
  }

  fun trackPracticeSummaryRecommendedSideMenuClick() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_Recom_Videos", "Practice Summary", "PSum-27"
    )
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    // This fallback order is title, then id, then the first data entry's title, so id takes
    // priority over the data entry here.
    eventParams.setGtmEventParams(
        "Recommended_Videos",
        PageSessionIdData.practiceSummaryContent?.title ?: PageSessionIdData.practiceSummaryContent?.id
        ?: PageSessionIdData.practiceSummaryContent?.data?.get(0)?.title ?: "",
        ""
    )

    doAsync(null, PracticeSummaryRecommendedSideMenuClickAction(eventParams))
  }

  /**
   * Content is forwarded as-is and may be null. No EventParams are built for this event here.
   */
  fun trackPracticeSummaryScreenAtemptSeekBackBackward(content: Content?) {
    doAsync(null, PracticeSummaryScreenAtemptSeekBackBackwardAction(content))
  }

  fun trackPracticeSummaryScreenAtemptSeekBackForward(content: Content?) {
    doAsync(null, PracticeSummaryScreenAtemptSeekBackForwardAction(content))
  }

  fun trackPracticeSummaryScreenAttemptQualityClick() {
    val eventParams = EventParams()
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    // These fields are filled before the error and GTM helpers run, so any of these fields those
    // helpers write will overwrite them.
    eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
    eventParams.title = PageSessionIdData.practiceSummaryContent?.title
    eventParams.unit = PageSessionIdData.practiceSummaryContent?.learningMap?.unit
    eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName

    eventParams.setErrorParams("", "",
        "", "PSum_Attempt_Qa", "Practice Summary",
        "PSum"
    )

    eventParams.setGtmEventParams("Attempt_Quality",
        PageSessionIdData.practiceSummaryContent?.title.toString(), ""
    )

    doAsync(null, PracticeSummaryScreenAttemptQualityClickAction(eventParams))
  }

  /**
   * Sent with no per-call data, since no params or arguments are passed.
   */
  fun trackPracticeSummaryScreenKnowledgeGraphClick() {
    doAsync(null, TrackPracticeSummaryScreenKnowledgeGraphClick)
  }

  fun trackPracticeSummaryScreenKnowledgeGraphNodeClick() {
    doAsync(null, TrackPracticeSummaryScreenKnowledgeGraphNodeClick)
  }

  fun trackPracticeSummaryScreenMainButtonClick(dataModel: Content) {
    doAsync(null, TrackPracticeSummaryScreenMainButtonClick(dataModel))
  }

  fun trackPracticeSummaryScreenSincerityScoreClick() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_SSC", "Practice Summary", "PSum"
    )
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    doAsync(null, TrackPracticeSummaryScreenSincerityScoreClick(eventParams))


  }

  fun trackPracticeSummaryScreenSincerityScoreVideoEndPlay() {
    val eventParams = EventParams()

    // Unlike its sibling methods, this one fills content details directly from
    // practiceSummaryContent. It also passes that object to setScreenParams itself rather than
    // going through applyPracticeSummaryContent.
    eventParams
        .setContentDetails(PageSessionIdData.practiceSummaryContent)
    eventParams.setErrorParams("", "",
        "", "PSum_SSC_End", "Practice Summary", "PSum"
    )
    eventParams.setScreenParams(PageSessionIdData.practiceSummaryContent, "", "",
        "Practice Summary", ""
    )

    doAsync(null, TrackPracticeSummaryScreenSincerityScoreVideoEndPlay(eventParams))
  }

  fun trackPracticeSummaryScreenSincerityScoreVideoPause() {
    val eventParams = EventParams()

    eventParams.setErrorParams("", "",
        "", "PSum_SSC", "Practice Summary", "PSum"
    )
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "",
        "Practice Summary", ""
    )

    doAsync(null, TrackPracticeSummaryScreenSincerityScoreVideoPause(eventParams))

  }

  fun trackPracticeSummaryScreenSincerityScoreVideoPlay() {
    val eventParams = EventParams()

    eventParams.setErrorParams(
        "",
        "",
        "", "PSum_SSC", "Practice Summary", "PSum"
    )
    eventParams.setScreenParams(
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    doAsync(null, TrackPracticeSummaryScreenSincerityScoreVideoPlay(eventParams))
  }

  /**
   * Only the title string is forwarded, and no EventParams are built here.
   */
  fun trackPracticeSummarySinceritySeekBackBackward(title: String) {
    doAsync(null, TrackPracticeSummarySinceritySeekBackBackward(title))
  }

  fun trackPracticeSummarySinceritySeekBackForward() {
    doAsync(null, TrackPracticeSummarySinceritySeekBackForward)
  }


/**
 * Each method builds its own EventParams, so no values carry over between calls. Page session ids
 * and practice summary content are read from PageSessionIdData at call time.
 */

    fun trackPracticeSummaryTestsOnThisChapterClick(content: SummaryResponseItem) {
        val eventParams = EventParams()
        eventParams.screenCode = "PSum"
        eventParams.setErrorParams(
            "",
            "",
            "",
            "PSum_Test",
            "Practice Summary",
            "PSum"
        )

        // The applyPracticeSummaryContent argument is evaluated before setScreenParams runs, after
        // setErrorParams has already filled eventParams.
        eventParams.setScreenParams(
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        // The event is built inside the tracker passed to doAsync, which captures eventParams and
        // content.
        doAsync(null, TrackPracticeSummaryTestsOnThisChapterClick(eventParams, content))
    }

    fun trackPracticeSummaryTestsOnThisChapterSideMenuClick() {
        val eventParams = EventParams()
        eventParams.setErrorParams(
            "",
            "",
            "",
            "PSum_Test",
            "Practice Summary",
            "PSum-22"
        )
        eventParams.setScreenParams(
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        eventParams.setGtmEventParams(
            "Test",
            PageSessionIdData.practiceSummaryContent?.title ?: "", ""
        )
        doAsync(null, TrackPracticeSummaryTestsOnThisChapterSideMenuClick(eventParams))
    }

    fun trackPracticeSummaryTopicOnThisChapterClick(content: Content) {
        val eventParams =
            ContentEventParamsFactory.buildEventParams(content, "content")
        // Starts from params built from content under the "content" key instead of an empty
        // EventParams, so the later calls add to content fields.
        eventParams.setErrorParams(
            "",
            "",
            "",
            "PSum_Topics",
            "Practice Summary",
            "PSum"
        )
        eventParams.setScreenParams(
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        doAsync(null, TrackPracticeSummaryTopicOnThisChapterClick(eventParams, content))
    }


    /**
     * type and tileValue go both to the factory with their labels and to setInputParams.
     */
    fun trackTestFeedbackPBexpandedPainStart(type: String, tileValue: String) {
        val eventParams = ScreenEventParamsFactory.buildEventParams(
            type,
            "type",
            tileValue,
            "tileValue",
            "TFB"
        )
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Test - Feedback",
            ""
        )
        eventParams.setInputParams("", tileValue, type)
        // Assigned after setScreenParams and setInputParams, so any eventSource or eventCategory
        // those calls wrote is replaced by these values.
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackTestFeedbackPBexpandedPainStart(eventParams))

    }

    fun trackTestFeedbackPBexpandedPainEnd(type: String, tileValue: String) {
        val eventParams = ScreenEventParamsFactory.buildEventParams(
            type,
            "type",
            tileValue,
            "tileValue",
            "TFB"
        )
        eventParams.setScreenParams(
            TestFeedbackEvents.applyTestFeedbackContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Test - Feedback",
            ""
        )
        eventParams.setInputParams("", tileValue, type)
        // Keep in step with trackTestFeedbackPBexpandedPainStart; the two differ only in the event
        // passed to doAsync.
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        doAsync(null, SegmentUtilsTrackTestFeedbackPBexpandedPainEnd(eventParams))
    }

    fun trackPracticeSummaryTPClick() {
        val eventParams = EventParams()
        eventParams.setErrorParams(
            "",
            "",
            "",
            "PSum_Recom_Videos",
            "Practice Summary",
            "PSum"
        )

        eventParams.setScreenParams(
            PracticeSummaryEvents.applyPracticeSummaryContent(
                PageSessionIdData,
                DataExtension,
                eventParams
            ),
            "",
            "",
            "Practice Summary",
            ""
        )
        // When the content is absent, or it has no data or first item, the else branch calls
        // toString() on null and passes the text "null", not an empty string.
        eventParams.setGtmEventParams(
            "topics",
            // Uses the content title when it is empty, otherwise the first data item's title
            if(PageSessionIdData.practiceSummaryContent?.title?.isEmpty() == true){
                // Reached only when the title is non-null and empty, so this always yields "".
                PageSessionIdData.practiceSummaryContent?.title.toString()
            }else PageSessionIdData.practiceSummaryContent?.data?.getOrNull(0)?.title.toString(), ""
        )
        doAsync(null, TrackPracticeSummaryTPClick(eventParams))
    }

    /**
     * No EventParams is built; the profile alone is handed to the event.
     */
    fun trackProfileClick(profile: LinkedProfile) {
        doAsync(null, TrackProfileClick(profile))
    }

    fun trackResendOtpBtnClick() {

        val eventParams = EventParams()
        eventParams.input_value = ""
        eventParams.title_value = ""
        eventParams.title_label = ""
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "LS_OTP_Resend"
        eventParams.screen_name = "Landing Screen"
        eventParams.screenCode = "LS"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Sign_In"
        // Only a non-empty id replaces the default page_session_id from EventParams(); the check
        // is what lets the !! read go through. This screen is "LS", but the id comes from
        // otpPageSessionId, not loginPageSessionId.
        if (PageSessionIdData.otpPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId!!
        }
        doAsync(null, TrackResendOtpBtnClick(eventParams))

    }

    /**
     * Paired with trackSWitchUserLoadEnd, which sends through SegmentIO.instance.screen rather
     * than doAsync. Both must share switchUserPageSessionId for start and stop to match.
     */
    fun trackSWitchUserLoadStart() {
        val eventParams = EventParams()
        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode = "WL"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        doAsync(null, TrackSWitchUserLoadStart(eventParams))
    }

    fun trackSWitchUserLoadEnd() {
        val eventParams = EventParams()
        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode = "WL"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""

        // Sent straight to SegmentIO as a screen event named "WL_Profile_Paint_Stop", bypassing
        // doAsync.
        SegmentIO.instance.screen(
            "",
            "WL_Profile_Paint_Stop",
            "",
            "Paint",
            eventParams
        )
    }

    /**
     * The "MO" screen reuses switchUserPageSessionId, so it shares a page session with the "WL"
     * screen.
     */
    fun trackSWitchUserMoreLoadStart() {
        val eventParams = EventParams()
        eventParams.screen_name = "More Options Screen"
        eventParams.screenCode = "MO"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        doAsync(null, TrackSWitchUserMoreLoadStart(eventParams))
    }

    fun trackSWitchUserMoreLoadEnd() {
        val eventParams = EventParams()
        eventParams.screen_name = "More Options Screen"
        eventParams.screenCode = "MO"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        if (PageSessionIdData.switchUserPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId!!
        }
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        // Ends the paint started in trackSWitchUserMoreLoadStart; sent as a screen event, not
        // through doAsync.
        SegmentIO.instance.screen(
            "",
            "MO_Paint_Ends",
            "",
            "Paint",
            eventParams
        )
    }

    /**
     * Paired with trackSignInLoadEnd. Both send a screen event to SegmentIO under "Landing Screen"
     * with loginPageSessionId, differing only in the Start or Stop event name.
     */
    fun trackSignInLoadStart() {
        val eventParams = EventParams()
        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        // Runs after the screen fields are set, so any field it writes overrides the values above.
        EventParamsPopulator.fillEventParams(
            eventParams, "<this>", "",
            "eventGTMCategory",
            "", "eventName", "", "", "", ""
        )

        SegmentIO.instance.screen(
            "Landing Screen",
            "LS_Start_Learning_Paint_Start",
            "screen_paint",
            "Paint",
            eventParams
        )
    }

    fun trackSignInLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventCategory = "Page"
        eventParams.eventSource = "Paint"
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }
        SegmentIO.instance.screen(
            "Landing Screen",
            "LS_Start_Learning_Paint_Stop",
            "screen_paint",
            "Paint",
            eventParams
        )
    }

    fun trackStartLearningButtonClick() {

        val eventParams = EventParams()
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = "Start_Learning"
        eventParams.title = "Start_Learning"
        eventParams.eventName = "Sign_In"
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }
        // Shares loginPageSessionId with the sign-in paint events, so these clicks fall in the
        // same page session.
        doAsync(null, SegmentUtilsTrackStartLearningButtonClick(eventParams))
    }

    fun trackSignInUsingPasswordClick() {
        val eventParams = EventParams()
        eventParams.screenCode = "LS"
        eventParams.screen_name = "Landing Screen"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Sign_In"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Sign_In"

        if (PageSessionIdData.loginPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.loginPageSessionId!!
        }

        doAsync(null, SegmentUtilsTrackSignInUsingPasswordClick(eventParams))
    }

    fun trackSignUpProceedClick(
        eventLabel: String,
        examCategory: String,
        primaryGoal: String,
        primaryExam: String
    ) {
        // goal and exam come from UserSession when this runs, while primary_goal and exam_name
        // come from the caller. The two pairs can differ.
        val eventParams = EventParams()
        eventParams.learnpath_name = ""
        eventParams.learnpath_format_name = ""
        eventParams.goal = UserSession.goal
        eventParams.exam = UserSession.exam
        eventParams.subject = ""
        eventParams.chapter = ""
        eventParams.topic = ""
        eventParams.format_reference = ""
        eventParams.format_reference = ""
        eventParams.scroll_depth_vertical = ""
        eventParams.scroll_depth_horizontal = ""
        eventParams.screen_name = "SignUp Success"
        eventParams.feature_name = "SignUp Success"
        eventParams.screenCode = "GS"
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.moduleName = "Sign Up"
        eventParams.examCategory = examCategory
        eventParams.primary_goal = primaryGoal
        eventParams.exam_name = primaryExam
        eventParams.eventGTMCategory = "Sign_Up_Complete"
        // The caller's label fills both event_label and title.
        eventParams.event_label = eventLabel
        eventParams.title = eventLabel
        eventParams.eventName = "Sign_Up_Complete"
        eventParams.eventName = "Sign_Up_Complete"
        // Uses signUpPageSessionId; if it is null or empty, the default from EventParams() stays.
        if (PageSessionIdData.signUpPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.signUpPageSessionId!!
        }
        doAsync(null, SegmentUtilsTrackSignUpProceedClick(eventParams))
    }

    fun trackTestSummaryScreenABoutTheTestClick(content: Content) {
        doAsync(null, SegmentUtilsTrackTestSummaryScreenABoutTheTestClick(content))
    }

    fun trackTestSummaryScreenMainButtonClick(content: Content) {
        doAsync(null, SegmentUtilsTrackTestSummaryScreenMainButtonClick(content))
    }

    /**
     * Argument order differs: the event takes content first, then removeBookmark.
     */
    fun trackTestSummaryScreenBookmarkButtonClick(removeBookmark: Boolean, content: Content) {
        doAsync(null, SegmentUtilsTrackTestSummaryScreenBookmarkButtonClick(content, removeBookmark))
    }

    /**
     * Shares featureCode "TSum_MT" with trackTestSummaryScreenAboutClick. Only event_label and
     * title tell the two clicks apart.
     */
    fun trackTestSummaryScreenRecommendedMoreTestClick() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "TSum_MT"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Test_Summary"
        eventParams.event_label = "More_Test_Link"
        eventParams.title = "More_Test_Link"
        eventParams.eventName = "Test_Summary"
        if (PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId!!
        }
        doAsync(null, TrackTestSummaryScreenRecommendedMoreTestClick(eventParams))
    }

    /**
     * The event is referenced without arguments, so no EventParams or content is built here.
     */
    fun trackTestSummaryScreenRecommendedLearningClick() {
        doAsync(null, TrackTestSummaryScreenRecommendedLearningClick)
    }

    fun trackTestSummaryScreenRecommendedPracticeClick() {
        doAsync(null, TrackTestSummaryScreenRecommendedPracticeClick)
    }

    fun trackTestSummaryMoreTestTileClick(content: Content) {
        doAsync(null, SegmentUtilsTrackTestSummaryMoreTestTileClick(content))
    }

    fun trackTestSummaryRecomLearningTileClick(content: Content) {
        doAsync(null, SegmentUtilsTrackTestSummaryRecomLearningTileClick(content))
    }

    fun trackTestSummaryScreenAboutClick() {
        val eventParams = EventParams()
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = "TSum_MT"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.screen_name = "Test Summary"
        eventParams.screenCode = "TSum"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.eventGTMCategory = "Test_Summary"
        eventParams.event_label = "About_this_test"
        eventParams.title = "About_this_test"
        eventParams.eventName = "Test_Summary"
        if (PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId!!
        }

        doAsync(null, SegmentUtilsTrackTestSummaryScreenAboutClick(eventParams))
    }

    fun trackTestSummaryScreenAttemptQualityClick(content: Content) {
        doAsync(null, SegmentUtilsTrackTestSummaryScreenAttemptQualityClick(content))
    }

    fun trackTestSummaryScreenResumeTestButtonClick(content: Content) {
        doAsync(null, TrackTestSummaryScreenResumeTestButtonClick(content))
    }




/**
 * Each method builds an EventParams for one screen action and passes it to a tracker class
 * inside doAsync. Some fill the params on the caller's thread and defer only the send;
 * others fill them inside the block, so fields read from shared state reflect different moments.
 */
    // Track test summary screen sincerity score click GTM

    fun trackTestSummaryScreenSincerityScoreClick(
        content: Content,
        sincerityScoreType: String
    ) {

        // Params are built on the calling thread; only the send runs in the background.
        val eventParams = EventParams()
        eventParams.setErrorParams(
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
        eventParams.setScreenParams(content, "", "", "Test Summary", "")
        eventParams.content_id = content.id
        // A null title is sent as the text "null", because toString() is called on a nullable
        // value.
        eventParams.setGtmEventParams(
            "Test_Summary",
            content.title.toString(),
            ""
        )
        eventParams.setScreenParams(content, "", "", "Test Summary", "")
        eventParams.learnpath_name = content.learnpathName
        // The label prefers contentId, then title, then "", so it is never null.
        eventParams.event_label = content.contentId ?: content.title ?: ""
        // page_session_id is replaced only when a non-empty id exists; otherwise the value left by
        // the setters above stays.
        if (!PageSessionIdData.testSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.testSummaryPageSessionId
        }
        eventParams.sincerity_score_type = sincerityScoreType

        doAsync(null, TrackTestSummaryScreenSincerityScoreClick(eventParams))
    }

    // Track test summary screen view test feedback button click GTM
    fun trackTestSummaryScreenViewTestFeedbackButtonClick(content: Content) {
        // Every read happens inside the block, including testSummaryPageSessionId and the content
        // fields. The event therefore carries their values at the time the block runs, not at the
        // time of the call.
        doAsync(null, TrackTestSummaryScreenViewTestFeedbackButtonClick(content))
    }

    // Track timeline end GTM
    fun trackTimelineEnd() {

        // No params are built for the timeline events.
        doAsync(null, TrackTimelineEnd)
    }

    // Track timeline start GTM
    fun trackTimelineStart() {
        doAsync(null, TrackTimelineStart)
    }

    // Track topic event knowledge graph expanded click GTM
    fun trackTopicEventKnowledgeGraphExpandedClick(content: Content?) {
        doAsync(null, TrackTopicEventKnowledgeGraphExpandedClick(content))
    }

    // Track topic summary attempt quality video end play GTM
    fun trackTopicSummaryAttemptQualityVideoEndPlay(content: Content?) {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_AQVP",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.setScreenParams(
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            eventParams.setGtmEventParams(
                "Attempt_Quality_Score",
                content?.title.toString(),
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            eventParams.content_id = content?.id
            TrackTopicSummaryAttemptQualityVideoEndPlay(content)(this)
        }
    }

    // Track topic summary attempt quality video pause GTM
    fun trackTopicSummaryAttemptQualityVideoPause(content: Content?) {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_AQVP",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.setScreenParams(
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            eventParams.content_id = content?.id
            TrackTopicSummaryAttemptQualityVideoPause(content)(this)
        }
    }

    // Track topic summary attempt quality video play GTM
    fun trackTopicSummaryAttemptQualityVideoPlay(content: Content?) {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_AQVP",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.setScreenParams(
                content,
                "",
                "",
                "Learn Topic Summary",
                ""
            )
            eventParams.setGtmEventParams(
                "Attempt_Quality_Score",
                content?.title.toString(),
                ""
            )
            eventParams.learnpath_name = content?.learnpathName
            eventParams.content_id = content?.id
            eventParams.content_type = content?.type
            TrackTopicSummaryAttemptQualityVideoPlay(content)(this)
        }
    }

    // Track topic summary points to remember click GTM
    fun trackTopicSummaryPointsToRememberClick(content: Content?) {
        doAsync(null, TrackTopicSummaryPointsToRememberClick(content))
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
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(
            content,
            "",
            "${index + 1}",
            "Learn Topic Summary ",
            ""
        )
        eventParams.setErrorParams(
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
        eventParams.setGtmEventParams(
            "Practice_Tile",
            section?.title.toString(),
            ""
        )
        eventParams.content_type = content?.type

        doAsync(null, TrackTopicSummaryPracticeTileClick(eventParams))
    }

    // Track topic summary prerequisite click GTM
    fun trackTopicSummaryPrerequisiteClick(
        content: Content?,
        index: Int,
        map: LearningMap?,
        title: String
    ) {

        doAsync(null, TrackTopicSummaryPrerequisiteClick(content, index, map, title))
    }

    // Track topic summary screen attempt seek back backward GTM
    fun trackTopicSummaryScreenAtemptSeekBackBackward() {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_AQVB",
                "Learn Topic Summary",
                "TPSum"
            )

            TrackTopicSummaryScreenAtemptSeekBackBackward(this)
        }
    }

    // Track topic summary screen attempt seek back forward GTM
    fun trackTopicSummaryScreenAtemptSeekBackForward(title: String) {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_AQVF",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.event_label = title

            TrackTopicSummaryScreenAtemptSeekBackForward(title)(this)
        }
    }

    // Track topic summary screen attempt quality click GTM
    fun trackTopicSummaryScreenAttemptQualityClick() {
        doAsync(null, TrackTopicSummaryScreenAttemptQualityClick)
    }

    // Track topic summary screen check progress achievement click GTM
    fun trackTopicSummaryScreenCheckProgressAchievementClick(content: Content?) {
        // Params are filled on the calling thread and only the send is deferred. The page session
        // id and content fields are therefore the ones current at the click, not when the
        // background block runs.
        val eventParams = EventParams()
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Topic Summary ",
            ""
        )
        eventParams.setGtmEventParams(
            "Progress_And_Achievement",
            content?.title.toString(),
            ""
        )
        eventParams.setErrorParams(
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
        doAsync(null, TrackTopicSummaryScreenCheckProgressAchievementClick(eventParams))
    }

    // Track topic summary screen main button click GTM
    fun trackTopicSummaryScreenMainButtonClick(content: Content?) {
        val eventParams = EventParams()
        eventParams.setContentDetails(content)
        eventParams.setScreenParams(
            content,
            "",
            "",
            "Learn Topic Summary ",
            ""
        )
        eventParams.setErrorParams(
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

        doAsync(null, TrackTopicSummaryScreenMainButtonClick(eventParams, content))
    }

    // Track topic summary screen seek back backward GTM
    fun trackTopicSummaryScreenSeekBackBackward(title: String) {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_SB",
                "Learn Topic Summary",
                "TPSum"
            )
            eventParams.event_label = title

            TrackTopicSummaryScreenSeekBackBackward(title)(this)
        }
    }

    // Track topic summary screen seek back forward GTM
    fun trackTopicSummaryScreenSeekBackForward() {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_SF",
                "Learn Topic Summary",
                "TPSum"
            )
            TrackTopicSummaryScreenSeekBackForwardAction()(this)
        }
    }

    // Track topic summary screen sincerity score click GTM
    fun trackTopicSummaryScreenSincerityScoreClick(sincerityScoreType: String) {
        // Only sincerity_score_type is set; no screen, error or session params are added here.
        doAsync {
            val eventParams = EventParams()
            eventParams.sincerity_score_type = sincerityScoreType
            TrackTopicSummaryScreenSincerityScoreClickAction(sincerityScoreType)(this)
        }
    }

    // Track topic summary screen sincerity score video end play GTM
    fun trackTopicSummaryScreenSincerityScoreVideoEndPlay() {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_SC",
                "Learn Topic Summary",
                "TPSum"
            )
            TrackTopicSummaryScreenSincerityScoreVideoEndPlayAction()(this)
        }
    }

    // Track topic summary screen sincerity score video pause GTM
    fun trackTopicSummaryScreenSincerityScoreVideoPause() {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_SC",
                "Learn Topic Summary",
                "TPSum"
            )
            TrackTopicSummaryScreenSincerityScoreVideoPauseAction()(this)
        }
    }

    // Track topic summary screen sincerity score video play GTM
    fun trackTopicSummaryScreenSincerityScoreVideoPlay() {
        doAsync {
            val eventParams = EventParams()
            eventParams.setErrorParams(
                "",
                "",
                "",
                "TPSum_SC",
                "Learn Topic Summary",
                "TPSum"
            )
            TrackTopicSummaryScreenSincerityScoreVideoPlayAction()(this)
        }
    }

    // Track topic summary test tile click GTM
    fun trackTopicSummaryTestTileClick(content: Content?, index: Int) {
        doAsync(null, TrackTopicSummaryTestTileClickAction(content, index))
    }

    // Track topic summary topic in chapter click GTM
    fun trackTopicSummaryTopicInChapterClick(
        content: Content?,
        index: Int,
        name: String?,
        map: LearningMap?
    ) {
        doAsync(null, TrackTopicSummaryTopicInChapterClickAction(content, index, name, map))
    }

    // Track topic summary video tile click GTM
    fun trackTopicSummaryVideoTileClick(content: Content?, index: Int) {
        doAsync(null, TrackTopicSummaryVideoTileClickAction(content, index))
    }

    // Track video summary add to watchlist click GTM
    fun trackVideoSummaryAddToWatchlistClick(content: Content) {
        doAsync(null, TrackVideoSummaryAddToWatchlistClickAction(content))
    }

    // Track video summary book mark button click GTM
    fun trackVideoSummaryBookMarkButtonClick(content: Content) {
        doAsync(null, TrackVideoSummaryBookMarkButtonClickAction(content))
    }

    // Track video summary download button click GTM
    fun trackVideoSummaryDownloadButtonClick(content: Content) {
        doAsync(null, TrackVideoSummaryDownloadButtonClick(content))
    }

    // Track video summary download complete GTM
    fun trackVideoSummaryDownloadComplete(content: Content) {
        doAsync(null, TrackVideoSummaryDownloadComplete(content))
    }

    // Track video summary learn button click GTM
    fun trackVideoSummaryLearnButtonClick(content: Content) {
        doAsync(null, TrackVideoSummaryLearnButtonClick(content))
    }

    // Track video summary more topic click GTM
    fun trackVideoSummaryMoreTopicClick() {
        // No fields are set on these params before sending.
        doAsync(null, TrackVideoSummaryMoreTopicClick)
    }

    // Track video summary more topic tile click GTM
    fun trackVideoSummaryMoreTopicTileClick(content: Content) {
        doAsync(null, TrackVideoSummaryMoreTopicTileClick(content))
    }

    // Track video summary related video click GTM
    fun trackVideoSummaryRelatedVideoClick() {
        doAsync(null, TrackVideoSummaryRelatedVideoClick)
    }

    // Track video summary related video tile click GTM
    fun trackVideoSummaryRelatedVideoTileClick(content: Content) {
        doAsync(null, TrackVideoSummaryRelatedVideoTileClick(content))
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
        doAsync(null, TrackWLProfileEditClick(eventParams))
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
            it.content_attributes = org.json.simple.JSONObject().also { json ->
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
        doAsync(null, SegmentUtilsTrackEventTableOfContentChapterClick(eventParams))
    }

    /**
     * Both content_type and content_subtype take the chapter's type.
     */
    fun getContentId(eventParams: EventParams, content: Chapter): EventParams {
        return eventParams.also {
            it.content_id = content._id
            it.content_type = content.type
            it.content_subtype = content.type
            it.content_attributes = org.json.simple.JSONObject().also { json ->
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



    /**
     * Holds the label, action, value and screen for the click events as shared mutable state. Each
     * click method overwrites part of it and then calls sendEvent, so a field a method does not
     * set keeps the value from the previous call.
     */
    object MyProgress {

        var eventName = "My_Progress"
        var eventCategory = "My_Progress"
        var eventAction = "UH_MP_Tab_Click"
        /**
         * Starts empty. After that, it holds whatever label the last click method assigned.
         */
        var eventLabel = ""
        var eventValue=0
        var screenName = "User Home - My Progress"

        /**
         * Builds the click event from the current shared fields. The label, screen name and
         * category are copied into the new EventParams on the calling thread, before the async
         * hop. A later call that changes eventLabel therefore cannot alter an event that is
         * already queued.
         */
        fun sendEvent() {

            val eventPropertiesBuilder = EventParams()

            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.event_label = eventLabel
            eventPropertiesBuilder.screen_name = screenName
            eventPropertiesBuilder.eventGTMCategory = eventCategory

            // A null or empty session id leaves page_session_id at whatever EventParams starts
            // with, rather than sending an empty string.
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            // The event is sent off the calling thread
            doAsync(null, SegmentUtilsMyProgressSendEvent(eventPropertiesBuilder))
        }


        /**
         * Every click method follows the same order: set the action, update the label and value,
         * then send. sendEvent must run last so it reads the fields this call just wrote.
         */
        fun tabClick(eventLabel: String, eventValue: Int) {
            eventAction = "UH_MP_Tab_Click"
            this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }
        /**
         * Unlike the other Start/End methods, this one uses the shared screenName ("User Home - My
         * Progress") and eventCategory ("My_Progress") instead of "User Home" and "MP_Start".
         */
        fun trackEventStart() {
            // Each tracking method builds its own EventParams. The object captured by the
            // background send is never reused by another call.
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = screenName
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = eventCategory
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventStart(eventPropertiesBuilder))

        }

        /**
         * Pairs with trackEventStart. It is the same event shape with category "MP_End" and screen
         * "User Home".
         */
        fun trackEventEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventEnd(eventPropertiesBuilder))

        }

        /**
         * The UWC, SA, QA and CWC methods come in Start/End pairs. Within a pair, only the
         * category ("MP_Start" or "MP_End") and the event class differ.
         */
        fun trackEventUWCStart() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventUWCStart(eventPropertiesBuilder))
        }

        fun trackEventUWCEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventUWCEnd(eventPropertiesBuilder))
        }

        /**
         * The SA pair is the only one that sends a non-empty label, "SpeedAndAccuracy".
         */
        fun trackEventSAStart() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = "SpeedAndAccuracy"
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventSAStart(eventPropertiesBuilder))

        }

        fun trackEventSAEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = "SpeedAndAccuracy"
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventSAEnd(eventPropertiesBuilder))
        }

        fun trackEventQAStart() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventQAStart(eventPropertiesBuilder))
        }

        fun trackEventQAEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventQAEnd(eventPropertiesBuilder))
        }

        /**
         * A null label is ignored here. The event then goes out with the label left by the
         * previous click, not an empty one.
         */
        fun trackEVentChapterWiseContinueLPT_Click(eventLabel: String?, eventValue: Int) {
            eventAction = "UH_MP_CWC_Continue_Click"
            if (eventLabel != null) this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEVentMoreClick(eventLabel: String?, eventValue: Int) {
            eventAction = "UH_MP_CWC_More_Click"
            if (eventLabel != null) this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * Same null handling as trackEVentChapterWiseContinueLPT_Click: a null label keeps the
         * previous label.
         */
        fun trackEventQAJarClick(eventLabel: String?, eventValue: Int) {
            eventAction = "UH_MP_Quality_Attempts_Jar_Click"
            if (eventLabel != null) this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * The label is non-null here and always replaces the shared one.
         */
        fun trackEventUnitWiseCoverageClick(eventLabel: String, eventValue: Int) {
            eventAction = "UH_MP_Unitwise_Coverage_Click"
            this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventChapterWiseCoverageClick(
            eventLabel: String,
            eventValue: Int
        ) {
            eventAction = "UH_MP_Chapterwise_Coverage_Click"
            this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * The subject and back-click methods take no label.
         */
        fun trackEventSubjectWiseClick(eventValue: Int) {
            eventAction = "UH_MP_Subjectwise_Coverage_Click"
            // Clears the label so that one set by an earlier chapter or unit click is not sent
            // with this event.
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventSubjectWiseBackClick(eventValue: Int) {
            eventAction = "UH_MP_Subject_Back_Click"
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventUnitWiseCoverageBackClick(eventValue: Int) {
            eventAction = "UH_MP_UWC_Back_Click"
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventChapterWiseCoverageBackClick(eventValue: Int) {
            eventAction = "UH_MP_CWC_Back_Click"
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * Only the action and label are updated here. eventValue keeps whatever the previous call
         * set.
         */
        fun trackEventSubjectPollygoClick(eventLabel: String) {
            eventAction = "UH_MP_SA_Subject_Polygon_Click"
            this.eventLabel = eventLabel
            sendEvent()
        }

        /**
         * Same shape as the other Start methods, with screen "User Home" and category "MP_Start".
         */
        fun trackEventCWCStart() {
            val eventPropertiesBuilder = EventParams()

            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = ""

            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventCWCStart(eventPropertiesBuilder))
        }

        fun trackEventCWCEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            doAsync(null, SegmentUtilsMyProgressTrackEventCWCEnd(eventPropertiesBuilder))
        }

        /**
         * Scroll events do not use the shared state or the page session id. All fields come from
         * the arguments and fixed strings.
         */
        fun trackEventSWCoverageListScrollH(
            sectionIndex: Int,
            eventValue: Int,
            scrollPercentage: Int
        ) {


            val eventPropertiesBuilder = EventParams()
            // sectionIndex goes into the horizontal depth and eventValue into the vertical depth,
            // both as decimal strings. For example, 2 and 5 become "2" and "5".
            eventPropertiesBuilder.scroll_depth_horizontal = "$sectionIndex"
            eventPropertiesBuilder.scroll_depth_vertical = "$eventValue"
            // The percentage gets a literal percent sign and is used as both label and title. For
            // example, 40 becomes "40%", and -1 becomes "-1%" because the value is not checked.
            val scrollSlider = "$scrollPercentage%"
            eventPropertiesBuilder.eventGTMCategory = "Subject_List_Carousal"
            eventPropertiesBuilder.event_label = scrollSlider
            eventPropertiesBuilder.title = scrollSlider
            eventPropertiesBuilder.eventName = "Subject_List_Carousal"
            eventPropertiesBuilder.eventCategory = "Track"
            eventPropertiesBuilder.eventSource = "Features"
            doAsync(null, SegmentUtilsMyProgressTrackEventSWCoverageListScrollH(eventPropertiesBuilder))

        }

        /**
         * This matches trackEventSWCoverageListScrollH; only the category and event name
         * "Unit_List_Carousal" and the event class differ.
         */
        fun trackEventUWCoverageListScrollH(
            sectionIndex: Int,
            eventValue: Int,
            scrollPercentage: Int
        ) {


            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.scroll_depth_horizontal = "$sectionIndex"
            eventPropertiesBuilder.scroll_depth_vertical = "$eventValue"
            val scrollSlider = "$scrollPercentage%"
            eventPropertiesBuilder.eventGTMCategory = "Unit_List_Carousal"
            eventPropertiesBuilder.event_label = scrollSlider
            eventPropertiesBuilder.title = scrollSlider
            eventPropertiesBuilder.eventName = "Unit_List_Carousal"
            eventPropertiesBuilder.eventCategory = "Track"
            eventPropertiesBuilder.eventSource = "Features"

            doAsync(null, SegmentUtilsMyProgressTrackEventUWCoverageListScrollH(eventPropertiesBuilder))

        }

        /**
         * This matches trackEventSWCoverageListScrollH; only the category and event name
         * "Chapter_List_Carousal" and the event class differ.
         */
        fun trackEventCWCoverageListScrollH(
            sectionIndex: Int,
            eventValue: Int,
            scrollPercentage: Int
        ) {


            val eventPropertiesBuilder = EventParams()


            eventPropertiesBuilder.scroll_depth_horizontal = "$sectionIndex"
            eventPropertiesBuilder.scroll_depth_vertical = "$eventValue"
            val scrollSlider = "$scrollPercentage%"
            eventPropertiesBuilder.eventGTMCategory = "Chapter_List_Carousal"
            eventPropertiesBuilder.event_label = scrollSlider
            eventPropertiesBuilder.title = scrollSlider
            eventPropertiesBuilder.eventName = "Chapter_List_Carousal"
            eventPropertiesBuilder.eventCategory = "Track"
            eventPropertiesBuilder.eventSource = "Features"


            doAsync(null, SegmentUtilsMyProgressTrackEventCWCoverageListScrollH(eventPropertiesBuilder))

        }


    }

}
