/*
 * Maps a practice event, given as a JSONObject plus optional shared content data, onto one
 * EventParams and sends a named Segment track call. invoke first reads the optional extra_params
 * object. Only when commonParam is present does it pick the category and content fields by
 * event_name and copy the shared fields. It then marks the source as android_webview and forwards
 * selected eventData keys as named track arguments. It skips the call when event_name is missing,
 * null or "unknown".
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.json.JSONObject
import org.jetbrains.anko.AsyncContext

/**
 * Writes fields from eventData and commonParam onto the passed extra, so the caller's EventParams is
 * changed, then sends one track call.
 */
class SegmentUtilsTrackPracticeEvent(
    private val eventData: JSONObject,
    private val commonParam: PracticeCommomParam?,
    private val extra: EventParams
) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Null when the key is absent or holds JSON null; it is passed later as journey.
        val extraParams: JSONObject? =
            if (eventData.has("extra_params") && !eventData.isNull("extra_params")) eventData.getJSONObject("extra_params") else null
        // With a null commonParam, none of the assignments in this block run, so eventGTMCategory,
        // screen_name, eventSource and the content fields keep whatever values extra already had.
        commonParam?.also {
            extra.eventGTMCategory =
                if (eventData.has("event_category") && !eventData.isNull("event_category")) eventData.getString("event_category") else null
            // Three cases decide the category and content fields. "LI_Continue_Practice_Click"
            // sets the category to "Continue_Practice" and leaves content_id, content_type and
            // content_subtype as they were. "LI_Recommended_Video_Click" forces type "video" and
            // category "Video_Click". Any other name keeps event_category and copies all three
            // content fields from commonParam.
            if (eventData.optString("event_name").orEmpty() != "LI_Continue_Practice_Click") {
                if (eventData.optString("event_name").orEmpty() == "LI_Recommended_Video_Click") {
                    extra.content_subtype = commonParam.content_subtype
                    extra.content_type = "video"
                    extra.content_id = commonParam.content_id
                    extra.eventGTMCategory = "Video_Click"
                } else {
                    extra.content_subtype = commonParam.content_subtype
                    extra.content_type = commonParam.content_type
                    extra.content_id = commonParam.content_id
                }
            } else {
                extra.eventGTMCategory = "Continue_Practice"
            }
            extra.content_title = commonParam.content_title
            extra.learnpath_name = commonParam.learnpath_name
            extra.format_id = commonParam.format_id
            extra.practice_code = commonParam.practice_code
            extra.event_label = commonParam.event_label
            extra.screen_name =
                if (eventData.has("screen_name") && !eventData.isNull("screen_name")) eventData.getString("screen_name") else null
            // Copied before the defaults below, so eventName takes the category as chosen above.
            // For example, a plain name with no event_category gives null here, and then both
            // fields default to "Practice_Question". A recommended-video name gives "Video_Click"
            // to both.
            extra.eventName = extra.eventGTMCategory
            if (extra.eventGTMCategory.isNullOrEmpty()) {
                extra.eventGTMCategory = "Practice_Question"
            }
            if (extra.screen_name.isNullOrEmpty()) {
                extra.screen_name = "Practice Taking"
            }
            if (extra.eventName.isNullOrEmpty()) {
                extra.eventName = "Practice_Question"
            }
            extra.feature_name =
                if (eventData.has("feature_name") && !eventData.isNull("feature_name")) eventData.getString(
                    "feature_name"
                ) else null
            // Each code may arrive as an ArrayList or a String. Lists are joined with ", ", so
            // ["A","B"] becomes "A, B". Any other type, null included, becomes an empty string.
            extra.subject_code = when (commonParam.subject_code) {
                is ArrayList<*> -> (commonParam.subject_code as ArrayList<*>).joinToString()
                is String -> commonParam.subject_code as String
                else -> ""
            }
            extra.unit_code = when (commonParam.unit_code) {
                is ArrayList<*> -> (commonParam.unit_code as ArrayList<*>).joinToString()
                is String -> commonParam.unit_code as String
                else -> ""
            }
            extra.chapter_code = when (commonParam.chapter_code) {
                is ArrayList<*> -> (commonParam.chapter_code as ArrayList<*>).joinToString()
                is String -> commonParam.chapter_code as String
                else -> ""
            }
            extra.topic_id = when (commonParam.topic_id) {
                is ArrayList<*> -> (commonParam.topic_id as ArrayList<*>).joinToString()
                is String -> commonParam.topic_id as String
                else -> ""
            }
            extra.type_of_practice = commonParam.type_of_practice
            extra.question_ideal_time = commonParam.question_ideal_time
            extra.practice_session_time = commonParam.practice_session_time
            extra.eventSource = "android_webview"
        }
        // Set even when commonParam is null, unlike eventSource above.
        extra.source = "android_webview"
        (if (eventData.has("event_name") && !eventData.isNull("event_name")) eventData.getString("event_name") else null)?.also { event_name ->
            if (event_name != "unknown") {
                // The first argument is false, and the eventData keys map by name: log_type as
                // logType, event_code as eventCategory, nav_element as idValue, event_type as
                // event_label and session_id as weakAreas. Each is null when absent or JSON null.
                SegmentIO.instance.track(
                    false,
                    logType = if (eventData.has("log_type") && !eventData.isNull("log_type")) eventData.getString(
                        "log_type"
                    ) else null,
                    eventName = event_name,
                    eventCategory = if (eventData.has("event_code") && !eventData.isNull("event_code")) eventData.getString(
                        "event_code"
                    ) else null,
                    idValue = if (eventData.has("nav_element") && !eventData.isNull("nav_element")) eventData.getString(
                        "nav_element"
                    ) else null,
                    event_label = if (eventData.has("event_type") && !eventData.isNull("event_type")) eventData.getString(
                        "event_type"
                    ) else null,
                    journey = extraParams,
                    eventParams = extra,
                    weakAreas = if (eventData.has("session_id") && !eventData.isNull("session_id")) eventData.getString(
                        "session_id"
                    ) else null
                )
            }
        }
    }
}
