/*
 * Builds one EventParams object for an analytics event from a home screen and returns it without
 * sending anything. The raw screen name is mapped twice, once to a module value and once to a
 * screen value, and the exam comes from the current user session. The event fields are then filled
 * through fillEventParams, and eventCategory is written last.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentModuleName
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentScreenName
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.util.EventParamsPopulator
import app.notifications.UserSession
import analytics.fillEventParams

class HomeSegment {
    /**
     * Builds the segment event params for events sent from the home screens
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
        learnPathName: String = "",
        eventTitle: String = ""
    ): EventParams {
        return EventParams().apply {
            content_id = contentId
            content_title = eventTitle
            this.learnpath_name = learnPathName
            moduleName = SegmentModuleName.getModule(screenName)
            examCategory = UserSession.instance.primaryExam
            this.screen_name = SegmentScreenName.getScreen(screenName)
            this.feature_name = featureName
            this.content_type = contentType
            this.content_subtype = contentSubType
            EventParamsPopulator.also {
                // eventAction repeats eventCategory rather than eventName, and eventLabel fills
                // both the label and the title.
                fillEventParams(
                    eventGTMCategory = eventCategory,
                    eventName = eventName,
                    eventAction = eventCategory,
                    eventLabel = eventLabel,
                    title = eventLabel
                )
                // Inside also the receiver is still the EventParams from apply, so this sets the
                // params' eventCategory and not anything on EventParamsPopulator. It runs after
                // fillEventParams, so any eventCategory that call writes is replaced by the same
                // argument.
                this.eventCategory = eventCategory
            }
        }

    }

}
