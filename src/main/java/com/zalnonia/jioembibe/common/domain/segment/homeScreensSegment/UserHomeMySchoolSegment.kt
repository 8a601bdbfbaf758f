/*
 * Builds the click event for joining a school live class from the home screen. Its getEventParams
 * takes the screen name as its first parameter, then fills a new EventParams with content fields,
 * module params from the session's primary exam, feature params and GTM params.
 * trackSchoolLiveClassClick passes fixed feature, content and category strings, then sets the
 * school, slot, class and teacher ids directly on the result before sending it.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams

class UserHomeMySchoolSegment {
    /**
     * [featureName] Name of the feature from where the user have performed any action
     * [contentType] type of any content like questions, test, followed by [contentSubType]
     * [eventCategory] this is the event category, also used as the event name
     * [eventLabel] User friendly name of the clicked element
     */
    fun getEventParams(
        screenName: String,
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        learnPathName : String = "",
        eventTitle : String = ""
    ): EventParams {
        val eventParams = EventParams()
        eventParams.content_id = contentId
        eventParams.content_title = eventTitle
        eventParams.learnpath_name = learnPathName
        eventParams.setModuleParams("Home", UserSession.instance.getPrimaryExam())
        // Because screenName is a parameter here, each caller chooses which screen the event
        // reports.
        eventParams.setFeatureParams(featureName, contentType, contentSubType, screenName)
        eventParams.setGtmEventParams(eventCategory, eventLabel, eventCategory)
        return eventParams
    }

    fun trackSchoolLiveClassClick(
        teacherId: String?,
        eventLabel: String?,
        slotId: String?,
        eventTitle: String?,
        schoolId: String?,
        classId: String?
    ) {
        // The arguments are positional: the screen, feature, content type, sub type, eventName,
        // category, label, content id, learnPathName and title. learnPathName is passed as "", and
        // slotId fills the content id slot.
        val componentParams: EventParams = getEventParams(
            "User Home - School - Classes",
            "School Live Class",
            "live_class",
            "school_live_class",
            "Join_Class",
            "Join_Class",
            eventLabel ?: "",
            slotId ?: "",
            "",
            eventTitle ?: ""
        )
        // These four ids are assigned as-is, so a null id stays null here. For example, a null
        // slotId gives a content_id of "" but a slot_id of null.
        componentParams.school_id = schoolId
        componentParams.slot_id = slotId
        componentParams.class_id = classId
        componentParams.teacher_id = teacherId
        componentParams.commonClickEventSendApi(componentParams, "UH_School_Join_Live_Class_Click")
    }
}
