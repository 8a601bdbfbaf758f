/*
 * Turns an error Intent into a fresh EventParams and sends it as a "common" track event when
 * invoked; each optional extra fills its fields only when present, so absent keys leave
 * EventParams' defaults.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import android.content.Intent
import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentModuleName
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackErrorApi(private val intent: Intent) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        val eventParams = EventParams()
        eventParams.eventGTMCategory = "Error"
        // Category and name both end up as "Error".
        eventParams.eventName = eventParams.eventGTMCategory
        // Read from the shared PageSessionIdData when invoke runs, not when the object is built.
        eventParams.screen_name = PageSessionIdData.mainScreenType

        eventParams.moduleName = SegmentModuleName.getModule(SegmentEvents.currentScreen)
        if (intent.hasExtra("error_url")) {
            eventParams.feature_name = "NA"
            eventParams.apiURL = intent.getStringExtra("error_url")
            eventParams.event_label = eventParams.apiURL
        }
        if (intent.hasExtra("error_code")) {
            eventParams.error_code = intent.getStringExtra("error_code")
        }
        if (intent.hasExtra("error_msg")) {
            // The same message fills both error_type and response.
            eventParams.error_type = intent.getStringExtra("error_msg")
            eventParams.response = intent.getStringExtra("error_msg")
        }
        // Only the extra's presence counts: an Intent holding api_success and error_code is still
        // tracked as "API Success".
        val eventName = if (intent.hasExtra("api_success")) "API Success" else "API_Error"
        SegmentIO.instance.track("common", eventName, "API_Error", "error", eventParams)
    }


}
