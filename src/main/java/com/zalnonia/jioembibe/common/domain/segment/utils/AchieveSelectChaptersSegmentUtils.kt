/*
 * Builds Achieve diagnostic-test analytics events and sends them to Segment, doing all work on a
 * background thread through Anko's doAsync. The syllabus click builds its EventParams inline and
 * tracks it directly, with the feature code as the event name. The "test already created" home
 * click goes through the private helper instead, which fills the GTM and content fields before
 * handing the params to commonClickEventSendApi. DIAGNOSTIC_TEST_SYLLABUS is the inline event's
 * screen name, and SELECT_CHAPTER is the helper's default screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentFeature

import analytics.fillEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

object AchieveSelectChaptersSegmentUtils {
    private const val EVENT_ACH_TEST_CREATED_ACHIEVEHOME_CLICK =
        "AD_Test_Created_Achieve_Home_Click"
    const val DIAGNOSTIC_TEST_SYLLABUS: String = "Diagnostic Test - Select Syllabus"
    const val SELECT_SUBJECT: String = "ADT - Select Subject"
    const val SELECT_CHAPTER: String = "ADT - Select Chapter"
    private const val DIAGNOSTIC_TEST_CREATION = "Diagnostic_Test_Creation"
    private const val DIAGNOSTIC_TEST = "Diagnostic_Test"
    private const val ACHIEVE_ADT_CREATION = "Achieve ADT Creation"
    private const val FN_DIAGNOSTIC_TEST = "ADT - Error"
    private const val SN_DIAGNOSTIC_TEST = "Achieve - Diagnostic Test"

    // Fills the GTM and content fields of the params and sends them under the given action
    private fun achieveSelectChaptersSegmentEvents(
        featureName: String = ACHIEVE_ADT_CREATION,
        screenName: String = SELECT_CHAPTER,
        gtmEventName: String,
        eventName: String = "",
        eventCategory: String = "",
        eventLabel: String = "",
        examCategory: String = UserSession.instance.primaryExam,
        action: String,
        gtmCategory: String = DIAGNOSTIC_TEST_CREATION,
        gtmAction: String = DIAGNOSTIC_TEST_CREATION,
        params: EventParams = EventParams()
    ) {
        // The with block brings DataExtension's receiver functions into scope. The GTM fields are
        // filled first, then the content fields, and the module is set last, just before the send.
        with(DataExtension) {
            params.setGtmEventParams(
                gtmCategory,
                gtmEventName,
                gtmAction
            )
            params.setContentFeature(
                featureName,
                eventName,
                eventCategory,
                eventLabel,
                screenName
            )
            params.moduleName = "Achieve"
            // The same params object is both the receiver and the argument. The action string
            // becomes the name the click is sent under.
            params.commonClickEventSendApi(params, action, true)
        }
    }

    fun trackAchieveSubjectChapterSelectedClickEvent(
        featureCode: String,
        data: String,
        contentId: String? = null,
        contentType: String? = null,
        title: String? = null
    ) {
        // Params are built inside the async block as well, so callers return at once and nothing
        // here runs on their thread.
        doAsync {
            val params = EventParams().apply {
                this.featureCode = featureCode
                screen_name = DIAGNOSTIC_TEST_SYLLABUS
                eventCategory = DIAGNOSTIC_TEST_CREATION
                moduleName = "Achieve"
                feature_name = ACHIEVE_ADT_CREATION
            }.apply {
                // The same data string goes in as both the event label and the feedback. The GTM
                // category matches the eventCategory set just above.
                fillEventParams(
                    eventGTMCategory = DIAGNOSTIC_TEST_CREATION,
                    eventLabel = data,
                    eventFeedBack = data,
                    eventName = ""
                )

                // Only non-null optional values are copied. A null argument leaves that field as
                // EventParams() constructed it.
                contentId?.let { content_id = contentId }
                contentType?.let { content_type = contentType }
                title?.let { content_title = title }
            }
            // The second argument is the event name slot, so the caller's featureCode names this
            // event.
            SegmentIO.instance.track("", featureCode, "", "Click", params, true)
        }
    }

    fun trackAchieveTestCreatedAchieveHomeClickEvent() {
        doAsync {
            // Only the feature, screen, GTM name, action and GTM category and action are
            // overridden. The event name, category and label stay empty strings, and a fresh
            // EventParams is used.
            achieveSelectChaptersSegmentEvents(
                featureName = FN_DIAGNOSTIC_TEST,
                screenName = SN_DIAGNOSTIC_TEST,
                gtmEventName = "Test Already Created",
                action = EVENT_ACH_TEST_CREATED_ACHIEVEHOME_CLICK,
                gtmCategory = DIAGNOSTIC_TEST,
                gtmAction = DIAGNOSTIC_TEST
            )
        }
    }
}
