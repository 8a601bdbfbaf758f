/*
 * Sends analytics events for taps and results on the learn home screen: videos, chapters, live
 * classes and banners. Each track method passes fixed feature, content and event values plus the
 * caller's ids, with null turned into empty strings, to getEventParams. That method fixes the
 * module to "Learn", defaults the screen to "Learn Home" and fills the event fields. Some methods
 * then set slot_id, teacher_id or video_source on the returned params before sending them with a
 * screen-specific event name. The class holds no state, so calls may come in any order.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import app.analytics3.ModuleEvents
import app.analytics3.ScreenEvents
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import analytics.fillEventParams

/**
 * Every method builds its params through getEventParams below and passes them to commonClickEventSendApi
 * exactly once.
 */
class LearnHomeSegmentUtils {
    /**
     * Segment tracking for the events sent from the learn home screen
     */
    //Segment click method to track zalnonia explainers video click - Subject Wise
    fun trackZalnoniaExplainersSubjectClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?
    ) {
        // Here mContext fills content_id, contextId fills content_subtype, and lpId fills
        // learnpath_name.
        getEventParams(
            featureName = "Zalnonia Explainers Subject",
            contentType = "video",
            contentSubType = contextId ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Zalnonia Explainers Subjectwise",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Subject_Zalnonia_Explainer_Video_Click")
        }
    }

    //Segment click method to track zalnonia explainers video click
    fun trackZalnoniaExplainersClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?
    ) {
        // This uses the same argument mapping as the subject-wise method and differs only in
        // feature, label and sent event name.
        getEventParams(
            featureName = "Zalnonia Explainers",
            contentType = "video",
            contentSubType = contextId ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Zalnonia Explainers",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Zalnonia_Explainer_Video_Click")

        }
    }

    //Segment click method to track continue learning video click
    fun trackContinueLearnVideoClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?
    ) {
        // Unlike the explainer methods, eventTitle goes into content_subtype and contextId into
        // the content title.
        getEventParams(
            featureName = "Continue Learning",
            contentType = "video",
            contentSubType = eventTitle ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Continue Learning",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = contextId ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Continue_Learning_Video_Click")
        }
    }

    //Segment click method to track learn chapter click - Subject Wise
    fun trackPribeNiaSubjectwiseClickEvent(
        mContext: String?, contextId: String?, lpId: String?
    ) {
        // In this method contextId becomes the learn path name and lpId becomes the content title,
        // while content type and subtype are fixed.
        getEventParams(
            featureName = "Learn Chapter - Subject",
            contentType = "chapter",
            contentSubType = "learn_chapter",
            eventName = "Chapter_Click",
            eventCategory = "Chapter_Click",
            eventLabel = "Learn Chapter Subjectwise",
            contentId = mContext ?: "",
            learnPathName = contextId ?: "",
            eventTitle = lpId ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Subject_Chapter_Click")
        }
    }

    //Segment click method to track live class card click
    fun trackLiveClassCardClickEvent(
        mContext: String?, slotId: String?, teacherId: String?, eventTitle: String?, lpId: String? = "", featureName: String
    ) {
        // For live class events the label comes from mContext and content_id from slotId, and the
        // caller supplies the feature name.
        getEventParams(
            featureName = featureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = mContext ?: "",
            contentId = slotId ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.slot_id = slotId
            // These are set from the raw arguments after building, so they stay null when null is
            // passed, while content_id holds slotId or an empty string.
            segmentEventParams.teacher_id = teacherId
            // Sends "LH_Live_Class_Click", the same name the go-to-pre-class method uses.
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Live_Class_Click")
        }
    }

    //Segment click method to track go to pre class click on a live class
    fun trackLiveClassGoToPreClassClickEvent(
        mContext: String?, slotId: String?, teacherId: String?, eventTitle: String?, lpId: String? = "", featureName: String
    ) {
        // Its params are built the same way as for the card click, so the two events differ only
        // in whatever featureName and mContext the caller passes.
        getEventParams(
            featureName = featureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = mContext ?: "",
            contentId = slotId ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.slot_id = slotId
            // slot_id and teacher_id keep null if null is passed.
            segmentEventParams.teacher_id = teacherId
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Live_Class_Click")
        }
    }

    //Segment click method to track live class register now click
    fun trackLiveClassRegisterNowClickEvent(
        mContext: String?, slotId: String?, teacherId: String?, eventTitle: String?, lpId: String? = "", featureName: String
    ) {
        // Register now builds the same live class params as the card click.
        getEventParams(
            featureName = featureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = mContext ?: "",
            contentId = slotId ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.slot_id = slotId
            segmentEventParams.teacher_id = teacherId
            // Only the sent event name marks this as a register-now click.
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Live_Class_Register_Now_Click")
        }
    }

    //Segment click method to track live class join now click
    fun trackLiveClassJoinNowClickEvent(
        mContext: String?, slotId: String?, teacherId: String?, eventTitle: String?, lpId: String? = "", featureName: String
    ) {
        // Join now builds the same live class params as the card click.
        getEventParams(
            featureName = featureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = mContext ?: "",
            contentId = slotId ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.slot_id = slotId
            segmentEventParams.teacher_id = teacherId
            // Only the sent event name marks this as a join click.
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Join_Live_Class_Click")
        }
    }

    //Segment method to track a successful live class unregistration
    fun trackLiveClassUnRegistrationEvent(
        mContext: String?, slotId: String?, teacherId: String?, eventTitle: String?, lpId: String? = ""
    ) {
        // Registration and unregistration results take no featureName. The feature is always
        // "Upcoming Zalnonia Live Classes".
        getEventParams(
            featureName = "Upcoming Zalnonia Live Classes",
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = mContext ?: "",
            contentId = slotId ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.slot_id = slotId
            // slot_id and teacher_id keep null if null is passed.
            segmentEventParams.teacher_id = teacherId
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Live_Class_Unregister_Success")
        }
    }

    //Segment method to track a successful live class registration
    fun trackLiveClassRegistrationEvent(
        mContext: String?, slotId: String?, teacherId: String?, eventTitle: String?, lpId: String? = ""
    ) {
        // Registration success builds the same params as unregistration under the fixed feature.
        getEventParams(
            featureName = "Upcoming Zalnonia Live Classes",
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = mContext ?: "",
            contentId = slotId ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.slot_id = slotId
            segmentEventParams.teacher_id = teacherId
            // Only the event name separates registration success from unregistration success.
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Live_Class_Registration_Success")
        }
    }

    //Segment click method to track enrich your learning video click - Subject Wise
    fun trackEnrichYourLearningSubjectWiseClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?
    ) {
        // Same argument mapping as the explainer methods: mContext is the content id and contextId
        // is the subtype.
        getEventParams(
            featureName = "Enrich Your Learning - Subject",
            contentType = "video",
            contentSubType = contextId ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Enrich Your Learning Subjectwise",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Enrich_Learning_Video_Click")

        }
    }

    //Segment click method to track boclips video click - Subject Wise
    fun trackBoclipsVidoesSubjectClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?, boclips: String?
    ) {
        // The boclips argument is not passed to getEventParams. It is applied afterwards as
        // video_source.
        getEventParams(
            featureName = "World's Best Curated Learning Content - Subject",
            contentType = "video",
            contentSubType = contextId ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Boclips Videos Subjectwise",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.video_source = boclips
            // video_source is written after building and may stay null.
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Subject_Boclips_Video_Click")
        }
    }

    //Segment click method to track trending videos click
    fun trackTrendingVidoesClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?, trending: String?
    ) {
        // The trending argument is handled like boclips: it is set as video_source after the
        // params are built.
        getEventParams(
            featureName = "Trending Videos For Your Exam",
            contentType = "video",
            contentSubType = contextId ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Trending Videos For Your Exam",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.video_source = trending
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Trending_Videos_For_Exam_Click")
        }
    }

    //Segment click method to track explore live class banner click
    fun trackLiveClassExploreClickEvent(
        mContext: String?, lpId: String? = ""
    ) {
        // No contentId or eventTitle is passed, so content_id and content_title stay empty
        // strings.
        getEventParams(
            featureName = "Live Class Hero Banner",
            contentType = "ad_banner",
            contentSubType = "live_class_banner",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = "Live Classes By Zalnonia",
            learnPathName = lpId ?: "",
        ).also { segmentEventParams ->
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Explore_Live_Class_Click")
        }
    }

    //Segment click method to track boclips video click
    fun trackBoclipsVidoesClickEvent(
        mContext: String?, contextId: String?, lpId: String?, eventTitle: String?, boclips: String?
    ) {
        // This is the non-subject version of the boclips click and differs only in feature, label
        // and sent event name.
        getEventParams(
            featureName = "World's Best Curated Learning Content",
            contentType = "video",
            contentSubType = contextId ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = "Boclips Videos",
            contentId = mContext ?: "",
            learnPathName = lpId ?: "",
            eventTitle = eventTitle ?: ""
        ).also { segmentEventParams ->
            segmentEventParams.video_source = boclips
            segmentEventParams.commonClickEventSendApi(segmentEventParams, "LH_Boclips_Video_Click")
        }
    }

    /**
     * Unlike HomeSegment.getEventParams, the module is fixed to "Learn" and the screen is not
     * mapped. screenName defaults to "Learn Home", and no method here passes another value.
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
        screenName: String = "Learn Home"
    ): EventParams {
        return EventParams().apply {
            content_id = contentId
            content_title = eventTitle
            this.learnpath_name = learnPathName
            val moduleName = "Learn"
            // The primary exam is read from the session on every call, so each event carries the
            // exam current at send time.
            val currentExam = UserSession.instance.primaryExam
            // Module and exam are filled first, then the feature and content fields. screen_name
            // is written here and again just below, and both get the same screenName.
            setModuleParams(
                moduleName, currentExam
            )
            setFeatureParams(
                featureName,
                contentType,
                contentSubType,
                screenName
            )
            screen_name = screenName
            // eventCategory is passed as both the GTM category and the action, and eventLabel as
            // both the label and the title.
            fillEventParams(
                eventGTMCategory = eventCategory,
                eventName = eventName,
                eventAction = eventCategory,
                eventLabel = eventLabel,
                title = eventLabel,
            )
            // This runs last, so eventName always ends up equal to eventCategory, whatever was
            // passed in or written by the helpers. Every caller here passes the same value for both,
            // for example "Video_Click".
            this.eventName = eventCategory
        }
    }
}
