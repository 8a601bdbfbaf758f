/*
 * Builds analytics parameter sets for the "Create Your Own Test" flow and hands each one to
 * commonClickEventSendApi. Every public method calls the private getEventParams with fixed screen,
 * feature and category labels plus any caller data, then passes the result with a "CYOT_" label.
 * The class holds no state, so calls can happen in any order and each one builds a fresh
 * EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.testSegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class CYOTSegment {
    /**
     * Optional fields default to "", so callers only name what they need. moduleName is always
     * "Test". In every caller shown, gtmCategory and eventName are given the same string.
     */
    private fun getEventParams(
        screenName: String, featureName: String,
        contentType: String = "", contentSubType: String = "",
        gtmCategory: String, eventName: String, eventAction: String,
        contentId: String = "", learnPathName: String = "", title: String = ""
    ): EventParams {
        val eventParams = EventParams()
        eventParams.content_id = contentId
        eventParams.learnpath_name = learnPathName
        eventParams.content_title = title

        eventParams.apply {
            moduleName = "Test"
            // Read from UserSession each time parameters are built, so the event carries the
            // session's current exam value rather than one captured earlier.
            examCategory = UserSession.primaryExam
            feature_name = featureName
            content_type = contentType
            content_subtype = contentSubType
            this.screen_name = screenName
        }
        eventParams.apply {
            eventGTMCategory = gtmCategory
            this.event_action = eventAction
        }
        eventParams.eventName = eventName
        return eventParams
    }

    /**
     * learnPathName may be null. The elvis turns null into "" before the call, because
     * getEventParams accepts only non-null strings.
     */
    fun trackCreateCustomTestClick(learnPathName: String? = "") {
        val eventParams = getEventParams(
            screenName = "Create Your Own Test - Select Chapters",
            featureName = "Custom Test",
            gtmCategory = "Create_Custom_Test",
            eventName = "Create_Custom_Test",
            eventAction = "Create Custom Test",
            learnPathName = learnPathName ?: ""
        )
        // The eventAction given to commonClickEventSendApi is a separate "CYOT_" string. It does not
        // replace the readable action already stored in eventParams.
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Create_Custom_Test_Click")
    }

    fun trackCreateQuickTestClick(learnPathName: String? = "") {
        val eventParams = getEventParams(
            screenName = "Create Your Own Test - Select Chapters",
            featureName = "Custom Test",
            gtmCategory = "Create_Quick_Test",
            eventName = "Create_Quick_Test",
            eventAction = "Create Quick Test",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Create_Quick_Test_Click")
    }

    /**
     * The caller's contentType is stored as content_subtype, while content_type is always "test".
     * contentId fills both content_id and event_action. For example, contentId "42" and
     * contentType "chapter" give content_type "test", content_subtype "chapter" and event_action
     * "42". Null arguments become "".
     */
    fun trackCustomTestCreated(
        contentId: String?, contentType: String?,
        title: String?, learnPathName: String? = ""
    ) {
        val eventParams = getEventParams(
            screenName = "Custom Test Creation",
            featureName = "Custom Test",
            contentType = "test",
            contentSubType = contentType ?: "",
            gtmCategory = "Custom_Test_Created",
            eventName = "Custom_Test_Created",
            eventAction = contentId ?: "",
            contentId = contentId ?: "",
            learnPathName = learnPathName ?: "",
            title = title ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Custom_Test_Created")
    }

    /**
     * Shares the category and event name "Create_Custom_Test" with trackCreateCustomTestClick.
     * Only the screen name, the action text and the "CYOT_" label tell the two events apart.
     */
    fun trackCustomTestCreationStart(learnPathName: String? = "") {
        val eventParams = getEventParams(
            screenName = "Custom Test Creation",
            featureName = "Custom Test",
            gtmCategory = "Create_Custom_Test",
            eventName = "Create_Custom_Test",
            eventAction = "Custom Test Creation Start",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Custom_Test_Creation_Start")
    }

    /**
     * Same mapping as trackCustomTestCreated, using the Quick Test screen, category and label. The
     * content type again goes to content_subtype, and contentId is used as the action.
     */
    fun trackQuickTestCreated(
        contentId: String?, contentType: String?,
        title: String?, learnPathName: String? = ""
    ) {
        val eventParams = getEventParams(
            screenName = "Quick Test Creation",
            featureName = "Custom Test",
            contentType = "test",
            contentSubType = contentType ?: "",
            gtmCategory = "Quick_Test_Created",
            eventName = "Quick_Test_Created",
            eventAction = contentId ?: "",
            contentId = contentId ?: "",
            learnPathName = learnPathName ?: "",
            title = title ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Quick_Test_Created")
    }

    /**
     * Uses the same "Create_Quick_Test" category and event name as trackCreateQuickTestClick. It
     * differs only in the screen, the action and the "CYOT_" label.
     */
    fun trackQuickTestCreationStart(learnPathName: String? = "") {
        val eventParams = getEventParams(
            screenName = "Quick Test Creation",
            featureName = "Custom Test",
            gtmCategory = "Create_Quick_Test",
            eventName = "Create_Quick_Test",
            eventAction = "Quick Test Creation Start",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Quick_Test_Creation_Start")
    }

    /**
     * This is the only method that uses the "Create_Your_Own_Test" category and the Select
     * Subjects screen. The other entry clicks report the Select Chapters screen.
     */
    fun trackSelectSubjectClick(learnPathName: String? = "") {
        val eventParams = getEventParams(
            screenName = "Create Your Own Test - Select Subjects",
            featureName = "Custom Test",
            gtmCategory = "Create_Your_Own_Test",
            eventName = "Create_Your_Own_Test",
            eventAction = "Custom Test - Select Subject",
            learnPathName = learnPathName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "CYOT_Select_Subject")
    }
}
