package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.json.JSONObject
import org.jetbrains.anko.AsyncContext

/**
 * Writes fields from obj and commonParam onto the passed extra, so the caller's EventParams is
 * changed, then sends one track call.
 */
class SegmentUtilsTrackPracticeEvent(
    private val obj: JSONObject,
    private val commonParam: PracticeCommomParam?,
    private val extra: EventParams
) :
    Function1<AsyncContext<SegmentUtils>, Unit> {
    override fun invoke(p1: AsyncContext<SegmentUtils>) {
        // Null when the key is absent or JSON null; sent as enrich.
        val extraParams: JSONObject? =
            if (obj.has("extra_params") && !obj.isNull("extra_params")) obj.getJSONObject("extra_params") else null
        // With a null commonParam no content fields or defaults are set, only source.
        commonParam?.also {
            extra.eventGTMCategory =
                if (obj.has("event_category") && !obj.isNull("event_category")) obj.getString("event_category") else null
            if (obj.optString("event_name").orEmpty() != "LI_Continue_Practice_Click") {
                if (obj.optString("event_name").orEmpty() == "LI_Recommended_Video_Click") {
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
                if (obj.has("screen_name") && !obj.isNull("screen_name")) obj.getString("screen_name") else null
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
            // Null when feature_name is missing or JSON null.
            extra.feature_name =
                if (obj.has("feature_name") && !obj.isNull("feature_name")) obj.getString(
                    "feature_name"
                ) else null
            // A list is joined with ", ", for example [m1, m2] becomes "m1, m2"; any type other
            // than list or string becomes "".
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
        // Set even when commonParam is null.
        extra.source = "android_webview"
        (if (obj.has("event_name") && !obj.isNull("event_name")) obj.getString("event_name") else null)?.also { event_name ->
            if (event_name != "unknown") {
                SegmentIO.instance.track(
                    false,
                    logType = if (obj.has("log_type") && !obj.isNull("log_type")) obj.getString(
                        "log_type"
                    ) else null,
                    eventName = event_name,
                    eventCategory = if (obj.has("event_code") && !obj.isNull("event_code")) obj.getString(
                        "event_code"
                    ) else null,
                    idValue = if (obj.has("nav_element") && !obj.isNull("nav_element")) obj.getString(
                        "nav_element"
                    ) else null,
                    event_label = if (obj.has("event_type") && !obj.isNull("event_type")) obj.getString(
                        "event_type"
                    ) else null,
                    journey = extraParams,
                    eventParams = extra,
                    weakAreas = if (obj.has("session_id") && !obj.isNull("session_id")) obj.getString(
                        "session_id"
                    ) else null
                )
            }
        }
    }
}
