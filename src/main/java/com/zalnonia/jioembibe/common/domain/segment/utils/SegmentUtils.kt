package com.zalnonia.jioembibe.common.domain.segment.utils

import android.content.Intent
import com.zalnonia.jioembibe.common.domain.extension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import dispatch.EventDispatcher
import org.json.JSONException
import org.json.JSONObject
import app.notifications.UserSession
import java.util.Locale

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
            val contentsObject4 = org.json.simple.JSONObject()
            contentsObject4.put("title", content.title)
            contentsObject4.put("url", content.frontPageImageUrl)
            eventParams.content_attributes = contentsObject4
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
     * Sends the chatbot click directly through commonClickEventSendApi instead of EventDispatcher.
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
        EventDispatcher.send(this, null, EventDispatcher.sendEmbiumsForParentInvite())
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

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackAddUserClick(eventParams)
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

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEnterSecurityCodeBackButtonCLick(eventParams)
        )
    }


    fun trackEnterSecurityCodeEnterOtpCLick() {
        val eventParams = EventParams()

        if (!PageSessionIdData.otpPageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.otpPageSessionId
        }

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEnterSecurityCodeEnterOtpCLick(eventParams)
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
        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEnterSecurityCodeEnterOtpType(eventParams)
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

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEnterSecurityCodeEnterPasswordClick(eventParams)
        )
    }

    /**
     * Paint start and end build identical params and differ only in the dispatcher event.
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

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEnterSecurityCodePaintEnd(eventParams)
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

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEnterSecurityCodePaintStart(eventParams)
        )
    }

    /**
     * The Intent is passed straight to the dispatcher. No params or page session id are added
     * here.
     */
    fun trackErrorApi(intent: Intent) {
        EventDispatcher.send(this, null, EventDispatcher.trackError(intent)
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

        EventDispatcher.send(
            this,
            null,
            EventDispatcher.trackEvent(logType, eventName, eventType, eventParams)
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
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTGenerateTestLoadEnd(eventParams))
    }

    fun trackEventCYOTGenerateTestLoadStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTGenerateTestLoadStart(eventParams))
    }

    fun trackEventCYOTSelectChapterBackButtonHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectChapterBackButtonHover(eventParams))
    }

    fun trackEventCYOTSelectChapterHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectChapterHover(eventParams))
    }

    fun trackEventCYOTSelectChapterLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectChapterLoadEnd(eventParams))
    }

    fun trackEventCYOTSelectChapterLoadStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectChapterLoadStart(eventParams))
    }

    fun trackEventCYOTSelectChapterNextButtonHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectChapterNextButtonHover(eventParams))
    }

    fun trackEventCYOTSelectChapterSubjectHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectChapterSubjectHover(eventParams))
    }

    fun trackEventCYOTSelectSubjectHover() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectSubjectHover(eventParams))
    }

    fun trackEventCYOTSelectSubjectLoadEnd() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectSubjectLoadEnd(eventParams))
    }

    fun trackEventCYOTSelectSubjectLoadStart() {
        val eventParams = EventParams()
        eventParams.screenCode = "CYOT"
        eventParams.screen_name = "Create Your Own Test"
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        EventDispatcher.send(this, null, EventDispatcher.trackEventCYOTSelectSubjectLoadStart(eventParams))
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
}
