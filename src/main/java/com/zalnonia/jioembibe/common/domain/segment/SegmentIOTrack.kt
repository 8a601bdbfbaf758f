/*
 * Builds one analytics event and sends it to several sinks. It first fills the caller's Properties
 * map with nested JSON sections: event, content, access path, journey/extra and error. It then
 * builds a GTM bundle and passes it to Firebase, CleverTap, Branch, a local broadcast, the Embium
 * check and the events service, in that order. It has two side effects: it writes to the shared
 * SegmentIO.moduleName, and it adds journey codes to the caller's extraParamsJson. Both the
 * properties map and extraParamsJson are changed in place, so callers see the added keys after the
 * call.
 */
package com.zalnonia.jioembibe.common.domain.segment

import android.content.Intent
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.utils.EventFilter
import io.branch.referral.Branch
import io.branch.referral.Defines
import logging.Logger
import io.branch.referral.util.BranchEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.json.JSONObject
import org.json.simple.parser.JSONParser
import java.util.Properties

/**
 * Every sink after the properties step works from the GTM bundle returned by getGtmProperties, not
 * from the properties map. The map itself only goes to checkForEmbiumService.
 */
suspend fun SegmentIO.trackEvent(
    properties: Properties,
    eventName: String,
    extraParams: EventParams?,
    eventType: String?,
    logType: String?,
    navElement: String?,
    extraParamsJson: JSONObject?,
) {
    // Overwrites any "event" entry the caller already put in the map.
    properties["event"] = eventName
    val eventIdentification = JSONObject()
    // Android's JSONObject.put with a null value removes the key, so any identification field that
    // is null is absent from the payload rather than present as null.
    eventIdentification.put("event_name", eventName)
    eventIdentification.put("event_code", extraParams?.eventCode)

    // logType is used only as a fallback. For example, eventType "" with logType "click" gives
    // "click", and eventType "view" gives "view" whatever logType is.
    eventIdentification.put(
        "event_type",
        if (eventType.isNullOrEmpty()) {
            logType
        } else {
            eventType
        },
    )
    // "module" and "screen_code" both take screenCode, so they always hold the same value.
    eventIdentification.put("module", extraParams?.screenCode)
    eventIdentification.put("screen_code", extraParams?.screenCode)
    eventIdentification.put("screen_name", extraParams?.screen_name)
    eventIdentification.put("nav_element", navElement)
    eventIdentification.put("event_source", extraParams?.eventSource)
    eventIdentification.put("event_category", extraParams?.eventCategory)
    eventIdentification.put("module_name", extraParams?.moduleName)
    eventIdentification.put("feature_name", extraParams?.feature_name)

    // The shared module name changes only when the new value is non-empty, so events without a
    // module keep the last one set.
    if (!extraParams?.moduleName.isNullOrEmpty()) {
        SegmentIO.moduleName = extraParams?.moduleName
    }

    // Each JSONObject is converted to json-simple structures before it is stored, so the payload
    // holds plain maps rather than Android JSONObjects.
    properties["event_identification"] = eventIdentification.convertToData()

    // clientId is added only when it is non-null.
    client_id?.let {
        properties["clientId"] = it
    }

    extraParams?.let { extraParams ->
        // content identification
        extraParams.event_label?.let { event_label ->
            properties["label"] = event_label
        }

        properties["category"] = extraParams.eventGTMCategory

        val contentIdentification = JSONObject()

        contentIdentification.put("content_type", extraParams.content_type)
        contentIdentification.put("content_subtype", extraParams.content_subtype)
        contentIdentification.put(
            "content_id",
            extraParams.content_id,
        )

        val contentAttributes = JSONObject()
        contentAttributes.put("title", extraParams.content_title)
        // The title sits one level deeper, under content_identification.content_attributes.
        contentIdentification.put("content_attributes", contentAttributes.convertToData())

        properties["content_identification"] = contentIdentification.convertToData()

        // access path identification
        val accessPathIdentification = JSONObject()
        accessPathIdentification.put("learnpath_name", extraParams.learnpath_name)
        accessPathIdentification.put(
            "learnpath_format",
            extraParams.learnpath_format,
        )

        accessPathIdentification.put(
            "goal",
            extraParams.goalName,
        )
        accessPathIdentification.put("exam", extraParams.exam_name)
        accessPathIdentification.put("subject", extraParams.subject)
        accessPathIdentification.put("unit", extraParams.unit)
        accessPathIdentification.put("chapter", extraParams.chapter)
        accessPathIdentification.put("topic", extraParams.topic)
        accessPathIdentification.put("format_id", extraParams.formatId)
        accessPathIdentification.put("format_reference", extraParams.format_reference)
        accessPathIdentification.put("scroll_depth_vertical", extraParams.scroll_depth_vertical)
        accessPathIdentification.put(
            "scroll_depth_horizontal",
            extraParams.scroll_depth_horizontal,
        )
        properties["accesspath_identification"] = accessPathIdentification.convertToData()

        // Journey identification
        extraParams.let { params ->
            extraParamsJson?.apply { put("practice_code", params.practice_code) }
            // These journey codes are written into the caller's own JSONObject, so they survive
            // the call and also end up in extra_params below.
            extraParamsJson?.apply { put("subject_code", params.subject_code) }
            extraParamsJson?.apply { put("unit_code", params.unit_code) }
            extraParamsJson?.apply { put("chapter_code", params.chapter_code) }
            extraParamsJson?.apply { put("topic_id", params.topic_id) }
            extraParamsJson?.apply { put("type_of_practice", params.type_of_practice) }
            extraParamsJson?.apply { put("question_ideal_time", params.question_ideal_time) }

            // the fallback runs only when there is no extraParamsJson
            extraParamsJson?.let { properties["extra_params"] = it.convertToData() }
                ?: run {
                    // This fallback holds the search, tile, question, test and video fields. None
                    // of them are sent when a caller supplies extraParamsJson.
                    properties["extra_params"] = JSONObject().apply {
                        put("input_value", params.input_value)
                        put("query", params.query)
                        put("query_length", params.query_length)
                        put("search_results", params.search_results)
                        put("search_source", params.searchSource)
                        put("tile_type", params.tile_type)
                        put("tile_name", params.tile_name)
                        put("tile_section", params.tile_section)
                        put("tile_subject", params.tile_subject)
                        put("carousel_name", params.carousel_name)
                        put("title_value", params.title_value)
                        put("title_label", params.title_label)
                        put("page_session_id", params.page_session_id)
                        put("question_id", params.question_id)
                        put("is_answered", params.is_answered)
                        put("learning_map", params.learning_map)
                        put("question_type", params.question_type)
                        put("is_response", params.is_response)
                        put("test_id", params.test_id)
                        put("test_name", params.test_name)
                        put("timer_value", params.timer_value)
                        put("test_im_tree", params.test_im_tree)
                        put("qs_sequence", params.qs_sequence)
                        put("tqs", params.tqs)
                        // Omitted when null. Otherwise it is sent as a decimal string, so a ratio
                        // of 3 becomes "3.0".
                        params.completion_ratio?.let {
                            put("completion_ratio", it.toDouble().toString())
                        }
                        // A non-empty embiums_earned takes priority over embiums_for_video. Both
                        // go out under the single key "embiums_for_video" as text.
                        put(
                            "embiums_for_video",
                            if (params.embiums_earned.isNullOrEmpty()) {
                                params.embiums_for_video.toString()
                            } else {
                                params.embiums_earned.toString()
                            },
                        )
                        // The "" defaults keep these two keys present even when they are unset,
                        // unlike the plain puts, where null drops the key.
                        put("sincerityScoreBehaviourName", params.sincerityScoreBehaviourName ?: "")
                        put("isVideoBookmarked", params.isVideoBookmarked ?: "")
                        put("test_duration", params.test_duration)
                        put("embiums_to_be_earned", params.embiums_to_be_earned)
                        put("alignment_to_exam_percentage", params.alignment_to_exam_percentage)
                        put("test_session", params.test_session)

                        params.video_category?.let { put("video_category", it.toString()) }
                    }.convertToData()

                    // error identification
                    params.error_code?.let { error_code ->
                        val errorIdentification = JSONObject().apply {
                            // This block sits inside the fallback, so it is built only when
                            // error_code is non-null and extraParamsJson is null. error_type
                            // carries the message and feature_name carries the API URL.
                            put("error_code", error_code)
                            put("error_type", params.error_message)
                            put("error_response", params.errorResponse)
                            put("feature_name", params.apiURL)
                        }
                        properties["error_identification"] = errorIdentification.convertToData()
                    }
                }
        }
    }
    // Any exception in this block is silently swallowed. A failure in one sink therefore skips
    // every later one; for example, an error from Firebase means no CleverTap, Branch, broadcast,
    // Embium or service call. The properties built above stay in the caller's map regardless.
    try {
        // firebase logging
        val firebaseProperties = getGtmProperties(
            eventName,
            logType.orEmpty(),
            extraParams,
        )
        val eventCategory = extraParams?.eventGTMCategory
        // Firebase logs under the name returned by getEventName from the GTM category and
        // eventName, which need not be the raw eventName.
        firebaseAnalytics.logEvent(
            getEventName(
                eventCategory, eventName,
            ),
            firebaseProperties,
        )

        // CleverTap receives the same GTM bundle, converted to a map. Nothing is pushed when there
        // is no default instance or the event is filtered out.
        if (EventFilter.isCleverTapEvent(eventName)) {
            Logger.log("CleverTapEvent $eventName")
            val propertiesCT = firebaseProperties?.let {
                convertBundleToHashMap(it)
            }
            cleverTapDefaultInstance?.pushEvent(eventName, propertiesCT)
        }

        // Branch logging
        if (EventFilter.isBranchEvent(eventName)) {
            // A Branch event is built only when the bundle exists. convertBundleToContentMetadata
            // fills this event's metadata and its result is what gets logged.
            val branchEvent = firebaseProperties?.let { bundle ->
                BranchEvent(eventName).run {
                    convertBundleToContentMetadata(bundle, this)
                }
            }
            if (branchEvent != null) {
                // logEvent picks the standard or custom Branch request path from the event's name.
                    // Skipped while Branch has no instance.
                    if (Branch.getInstance() != null) {
                        branchEvent.logEvent(context)
                    }
            }
        }

        // Event names listed in pendingLanguages trigger an in-process broadcast that carries the
        // event name as the "event" extra.
        if (AppConstants.pendingLanguages.contains(eventName)) {
            val intent = Intent("broadcast_deep_link_event_action")
            intent.putExtra("event", eventName)
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent)
        }
        // Missing timings reach the Embium check as empty strings, not null.
        val questionIdealTime = extraParams?.question_ideal_time ?: ""
        val practiceSessionTime = extraParams?.practice_session_time ?: ""
        // calculate Embium for some specific events
        checkForEmbiumService(eventName, properties, questionIdealTime, practiceSessionTime)
        // The events service gets the GTM bundle, so keys present only in the properties map are
        // not sent to it.
        callToEventsServiceAPi(firebaseProperties)
    } catch (ex: Exception) {
    }
}

/** The JSON object as json-simple's plain maps and lists, as the Segment payload holds them. */
private fun JSONObject.convertToData(): Any = JSONParser().parse(toString())
