/*
 * Records the choice of a linked profile on the Who's Learning screen. A new EventParams is filled
 * with fixed screen codes and the profile's first name and user type, then passed to
 * SegmentUtils.getAccessPath. Finally it is sent through SegmentIO.track with a sixth argument of
 * true. Unlike the practice summary trackers, it reads the switch user page session id.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackProfileClick(
        private val profile: LinkedProfile) : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        val eventParams = EventParams()

        eventParams.screen_name = "Who's Learning"
        eventParams.screenCode =
                "WL"
        eventParams.inputValue = ""
        eventParams.carouselName = ""
        eventParams.titleValue = profile.firstName
        eventParams.titleLabel =
                profile.userType
        eventParams.eventSource =
                "Features"
        eventParams.eventCategory = "Track"
        SegmentUtils.getAccessPath(eventParams)
        // Assigned after getAccessPath, so learnpath_name ends empty whatever that call did with
        // it.
        eventParams.learnpath_name = ""
        //GTM Key setup
        eventParams.eventGTMCategory = "Profile"
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = "Profile"


        val pageSessionId = PageSessionIdData.switchUserPageSessionId
        // A null or empty switchUserPageSessionId leaves page_session_id at the EventParams
        // default.
        if (!pageSessionId.isNullOrEmpty()) {
            eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
        }

        SegmentIO.getInstance().track(
                "",
                "WL_Profile_Select_Click",
                "button",
                "Click",
                eventParams,
                true
        )

    }
}
