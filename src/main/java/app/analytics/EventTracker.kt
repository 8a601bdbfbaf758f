/*
 * Builds click analytics events. Each builder fills a fresh EventParams with category, label,
 * name, feature, screen and module, and sets both content fields to empty strings. It then hands
 * the params and the action to commonClickEventSendApi. The two builders differ only in their
 * defaults: sendClickEventWithScreen also gives the screen name a default. The track helpers fix
 * every field except the label for reactivation.
 */
package app.analytics

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object EventTracker {

    fun sendClickEvent(
        moduleName: String = "Student Profile",
        screenName: String,
        featureName: String,
        eventName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String
    ) {
        EventParams().apply {
            eventGTMCategory = eventCategory
            event_label = eventLabel
            // The label is reused as the title, so both fields always carry the same text.
            title = eventLabel
            this.eventName = eventName
            feature_name = featureName
            content_type = ""
            content_subtype = ""
            this.screen_name = screenName
            this.moduleName = moduleName
        }.also { params ->
            params.commonClickEventSendApi(params, eventAction)
        }
    }

    /**
     * Same event structure, with a default screen name
     */
    fun sendClickEventWithScreen(
        moduleName: String = "Student Profile",
        screenName: String = "Who's Learning",
        featureName: String,
        eventName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String
    ) {
        EventParams().apply {
            eventGTMCategory = eventCategory
            event_label = eventLabel
            title = eventLabel
            this.eventName = eventName
            feature_name = featureName
            content_type = ""
            content_subtype = ""
            this.screen_name = screenName
            this.moduleName = moduleName
        }.also { params ->
            params.commonClickEventSendApi(params, eventAction)
        }
    }

    fun trackReactivateAccount(eventLabel: String) {
        // Module name comes from sendClickEvent's default, and only the label changes from call to
        // call.
        sendClickEvent(
            screenName = "Reactivate Account",
            featureName = "Reactivate Account",
            eventName = "Reactivate_Account",
            eventCategory = "Reactivate_Account",
            eventAction = "ACT_Account_Reactivated",
            eventLabel = eventLabel
        )
    }

    fun trackTermsOfServiceClick() {
        // Screen and module are both left to sendClickEventWithScreen's defaults, so this event
        // always uses the default screen name.
        sendClickEventWithScreen(
            featureName = "Terms And Conditions",
            eventName = "Terms_Of_Service",
            eventCategory = "Terms_Of_Service",
            eventAction = "WL_Read_TOS_Click",
            eventLabel = "Who's Learning"
        )
    }
}
