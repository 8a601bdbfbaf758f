/*
 * Builds and sends top-navigation click events and a WhatsApp opt-in event. getEventParams creates
 * a new EventParams and sets the content fields directly. It then fills the module, feature and
 * GTM fields through DataExtension setters, in that order. Each tracker passes fixed strings,
 * turns the caller's screenName into module and screen values with SegmentModuleName.getModule and
 * SegmentScreenName.getScreen, and sends with its own key through commonClickEventSendApi. The
 * class keeps no state between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentModuleName
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentScreenName
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

class HomeNavSegment {

    /**
     * contentType, contentSubType, contentId, learnPathName and eventTitle default to empty
     * strings. No tracker in this class sets them, so those fields are always empty for these
     * events.
     */
    fun getEventParams(moduleName: String, screenName: String, featureName: String, contentType: String = "", contentSubType: String = "", eventName: String, eventCategory: String, eventLabel: String, contentId: String = "", learnPathName: String = "", eventTitle: String = ""): EventParams {
        val eventParams = EventParams()
        eventParams.content_id = contentId
        eventParams.content_title = eventTitle
        eventParams.learnpath_name = learnPathName
        eventParams.setModuleParams(moduleName)
        eventParams.setFeatureParams(featureName, contentType, contentSubType, screenName)
        eventParams.setGtmEventParams(eventCategory, eventLabel, eventName)
        // This runs after setGtmEventParams, so the final eventName is always eventCategory, whatever
        // eventName was passed. Every caller here passes equal values, so nothing changes today.
        eventParams.eventName = eventCategory
        return eventParams
    }

    /**
     * All seven navigation trackers share eventName and category "Top_Navigation" and differ only
     * in label, item title and key. The screenName decides only the module and screen fields, not
     * which event is sent. For example, trackLHClick on any screen still sends "Learn_Menu" with
     * key "MU_LH_Click".
     */
    fun trackUHClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Home_Menu"
        val itemTitle = "User Home Menu"
        // The item title goes into the feature slot, so the menu's readable name, here "User Home
        // Menu", is recorded as the feature.
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_UH_Click")
    }

    fun trackLHClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Learn_Menu"
        val itemTitle = "Learn Menu"
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_LH_Click")
    }

    fun trackPHClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Practice_Menu"
        val itemTitle = "Practice Menu"
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_PH_Click")
    }

    fun trackMUTHClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Test_Menu"
        val itemTitle = "Test Menu"
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_TH_Click")
    }

    fun trackAHClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Achieve_Menu"
        val itemTitle = "Achieve Menu"
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_AH_Click")
    }

    fun trackSearchClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Search"
        val itemTitle = "Search"
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_Search_Click")
    }

    fun trackProfileSelectClick(screenName : String) {
        val eventName = "Top_Navigation"
        val eventActionType = "Top_Navigation"
        val label = "Profile"
        val itemTitle = "Profile"
        val eventParams = getEventParams(SegmentModuleName.getModule(screenName), SegmentScreenName.getScreen(screenName), itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        eventParams.commonClickEventSendApi(eventParams, "MU_Profile_Select_Click")
    }

    /**
     * Unlike the navigation trackers, this takes no screen name and sends "NA" for both module and
     * screen.
     */
    fun trackWhatsAppOptIn(selectedText: String) {
        val eventName = "Whatsapp_Recommendations_Opt_In"
        val eventActionType = "Whatsapp_Recommendations_Opt_In"
        // The label is the caller's text in lower case. For example, "Yes" is sent as "yes".
        // Kotlin's lowercase() ignores the device locale, so the label does not change between
        // devices.
        val label = selectedText.lowercase()
        val itemTitle = "Opt In For Whatsapp Recommendations"
        val eventParams = getEventParams("NA", "NA", itemTitle, eventName = eventName, eventCategory = eventActionType, eventLabel = label)
        // The send key here equals the event name. The navigation events instead use separate keys
        // with the "MU_" prefix.
        eventParams.commonClickEventSendApi(eventParams, "Whatsapp_Recommendations_Opt_In")
    }
}
