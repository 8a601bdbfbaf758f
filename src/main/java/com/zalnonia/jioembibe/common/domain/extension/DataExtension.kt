/*
 * Collects extension functions that fill analytics EventParams fields from content, session,
 * device and screen values, queue a SegmentIO click event on a background thread, write
 * achieve-journey video and practice extras into an Intent, and copy content summary fields into a
 * Bundle. The EventParams setters change their receiver in place, so several can be applied to one
 * instance, and whichever runs last wins for shared fields such as content_id, content_type and
 * screen_name. The Intent extras use fixed string keys, spaces included, that readers must match
 * exactly.
 */
package com.zalnonia.jioembibe.common.domain.extension

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.achieve.PajStep
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.google.gson.Gson
import app.notifications.UserSession
import analytics.fillEventParams
import java.util.Locale

object DataExtension {

    // Navigates only when the destination can be resolved from the current navigation state
    fun NavController.navigateToDestination(dest: Int, bundle: Bundle?): Unit? =
        if (this.currentDestination?.getAction(dest) != null) navigate(dest, bundle, null) else null

    /**
     * Resolves the id in two steps. The elvis chain falls back to id only when contentId is null,
     * so a blank contentId is caught by the check below. For example, contentId "" and id "42"
     * give "42", while a null content gives "" and then the string "null".
     */
    fun EventParams.setContentDetails(content: Content?) {
        var contentId = content?.contentId ?: content?.id ?: ""
        if (contentId.isNullOrBlank()) {
            contentId = content?.id.toString()
        }
        this.content_type = content?.type
        this.type = content?.type
        this.content_subtype = content?.data?.get(0)?.type
        this.content_id = contentId
        this.title = content?.title
        this.content_title = content?.title
        this.learnpath_name = content?.learnpathName
        // Uses videoUrl unless it is null or empty, otherwise teaserUrl, which may itself be null.
        this.url = if (content?.videoUrl.isNullOrEmpty()) content?.teaserUrl else content?.videoUrl
        // The type match ignores case, and a non-null type smart-casts content to non-null inside
        // the block. completion_ratio is watchDuration divided by length: 30 over 120 gives 0.25.
        // A null watchDuration leaves it null, and a null length counts as 0.
        if (content?.type?.lowercase(Locale.getDefault()) == "video") {
            val videoDuration = (content.length ?: 0)
            this.completion_ratio = (content.watchDuration?.toDouble()?.div(videoDuration))
            this.embiums_for_video = content.currency
        }
    }

    fun EventParams.setErrorParams(
        errorCode: String,
        errorType: String,
        errorMessage: String,
        featureCode: String,
        screenName: String,
        screenCode: String
    ) {
        this.error_code = errorCode
        this.error_type = errorType
        this.error_message = errorMessage
        this.featureCode = featureCode
        this.screen_name = screenName
        this.screenCode = screenCode
    }

    fun EventParams.setDeviceParams(
        deviceType: String,
        deviceBrand: String,
        deviceModel: String,
        os: String,
        osVersion: String,
        screenResolution: String,
        deviceRam: String
    ) {
        this.device_type = deviceType
        this.device_brand = deviceBrand
        this.device_model = deviceModel
        this.os = os
        this.os_version = osVersion
        this.screen_resolution = screenResolution
        this.device_ram = deviceRam
    }

    /**
     * examCategory defaults to UserSession.primaryExam as read at call time, so callers that pass
     * only a module name pick up the current session exam.
     */
    fun EventParams.setModuleParams(
        moduleName: String,
        examCategory: String = UserSession.primaryExam,
    ) {
        this.moduleName =
            moduleName
        this.examCategory = examCategory
    }

    fun EventParams.setInputParams(inputValue: String, titleValue: String, titleLabel: String) {
        this.input_value = inputValue
        this.title_value = titleValue
        this.title_label = titleLabel
    }

    fun EventParams.setFeatureParams(
        feature_name: String,
        contentType: String,
        contentSubType: String,
        screenName: String,
    ) {
        this.feature_name = feature_name
        this.content_type = contentType
        this.content_subtype = contentSubType
        this.screen_name = screenName
    }

    /**
     * Sets content_id, then delegates the remaining four fields to setFeatureParams.
     */
    fun EventParams.setContentFeature(
        feature_name: String,
        contentId: String,
        contentType: String,
        contentSubType: String,
        screenName: String,
    ) {
        this.content_id = contentId
        setFeatureParams(feature_name, contentType, contentSubType, screenName)
    }

    fun EventParams.setContentInfo(
        contentId: String,
        title: String,
        learnPathName: String
    ) {
        this.content_id = contentId
        this.content_title = title
        this.learnpath_name = learnPathName
    }

    /**
     * Passes eventLabel for both middle arguments of fillEventParams.
     */
    fun EventParams.setGtmEventParams(eventGTMCategory: String, eventLabel: String?, eventName: String) {
        this.fillEventParams(eventGTMCategory, eventLabel, eventLabel, eventName)
    }

    /**
     * Fills learning-map and session fields from content and from UserSession at call time.
     * screen_name is replaced only when a non-empty name is given, so a value set earlier survives
     * an empty argument.
     */
    fun EventParams.setScreenParams(
        content: Content?,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
        screenName: String,
        carouselName: String,
    ) {
        this.learnpath_name = content?.learningMap?.learnpathName
        this.learnpath_format = content?.learningMap?.learnpathName
        UserSession.let {
            this.goal = it.goal
            this.exam = it.exam
        }
        this.subject = content?.subject
        this.unit = content?.learningMap?.unit
        this.chapter = content?.type
        this.topic = content?.category
        this.format_id = content?.learningMap?.formatId
        // Overwrites the previous line, so format_id ends as formatReferenceId, even when that is
        // null.
        this.format_id = content?.learningMap?.formatReferenceId
        this.scroll_depth_vertical = scrollDepthVertical
        this.scroll_depth_horizontal = scrollDepthHorizontal
        if (screenName.isNotEmpty()) this.screen_name = screenName
        this.carousel_name = carouselName
        this.content_title = content?.title
        this.content_type = content?.type
        this.content_id = content?.id
        // Runs after the plain assignment above, so an empty carouselName falls back to the
        // content title.
        if (carouselName.isEmpty()) this.carousel_name = content?.title
    }

    fun EventParams.setTrialDays(
        daysRemaining: String?
    ) {
        this.trial_days_remaining =
            daysRemaining
    }

    /**
     * Tracks the eventParams argument with the fixed values "User Home", "tile" and "Click".
     * doAsync returns at once and runs the track call on a background thread, so the caller does
     * not wait for it.
     */
    fun EventParams.commonClickEventSendApi(
        eventParams: EventParams,
        eventAction: String,
        eventEnabled: Boolean = true
    ) {
        doAsync {
            SegmentIO.instance.track(
                "User Home",
                eventAction,
                "tile",
                "Click",
                eventParams,
                eventEnabled
            )
        }
    }

    /**
     * Marks the intent with achieve_video and writes the step data. totalSteps and
     * certificationState are written as null unless they are passed.
     */
    fun Intent.putVideoExtras(
        stepId: String,
        pajId: String,
        level: String,
        progressPercentage: Int = 0,
        isPartOfAchieveJourney: Boolean,
        sessionId: String?,
        totalSteps: Int? = null,
        certificationState: String? = null
    ) {
        putExtra("achieve_video", true)
        putExtra("progress_percentage", progressPercentage)
        putExtra("step_id", stepId)
        putExtra("paj_id", pajId)
        putExtra("level", level)
        putExtra("is_part_of_achieve_journey", isPartOfAchieveJourney)
        putExtra("session_id", sessionId)
        putExtra("certification test state", certificationState)
        putExtra("total number of steps", totalSteps)
    }

    fun Intent.putPracticeExtras(
        stepId: String,
        pajId: String,
        level: String,
        pajStep: PajStep,
        progressPercentage: Int = 0,
        sessionId: String?,
        totalSteps: Int? = null,
        certificationState: String? = null,
        sourceId: String? = null,
    ) {
        putExtra("achieve_practice", true)
        putExtra("progress_percentage", progressPercentage)
        putExtra("step_id", stepId)
        putExtra("paj_id", pajId)
        // Joins pajId, level and the step's concept_code with "--", so "p1", "L2" and "c3" give
        // "p1--L2--c3".
        putExtra("bundle_code", arrayListOf(pajId, level, pajStep.concept_code).joinToString("--"))
        putExtra("level", level)
        // Serializes the whole step to JSON with a new Gson instance, so the reader must parse it
        // back with Gson.
        putExtra("practice_paj_step", Gson().toJson(pajStep))
        putExtra("session_id", sessionId)
        putExtra("certification test state", certificationState)
        putExtra("total number of steps", totalSteps)
        // source_id is written only when it is given, so readers can tell an absent value from a
        // null one.
        sourceId?.let {
            putExtra("source_id", it)
        }
    }

    fun Bundle.putContentExtras(sourceBundle: Bundle?, content: Content? = null): Bundle {
        // Either content or a sourceBundle holding summary_page_data is required. Gson returns null for
        // a null string, and the following reads would then throw.
        val newContent = content ?: Gson().fromJson(
            sourceBundle?.getString("summary_page_data"),
            Content::class.java
        )
        putString("content_id", newContent.id)
        putString("topic_title", newContent.title)
        putString("content_bg_thumb_for_topic_summary", newContent.bgThumb)
        putString("content_subject_for_topic_summary", newContent.subject)
        putString("content_subject_display_name_for_topic_summary", newContent.subjectDisplayName)
        // A null currency is stored as 0.
        putInt("content_subject_currency", newContent.currency ?: 0)
        putString("topic_description", newContent.description)
        putString("LEARNMAP_ID", newContent.learnmapId)
        // Returns the receiver so calls can be chained. sourceBundle is only read.
        return this
    }
}
