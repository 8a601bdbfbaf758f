/*
 * Builds EventParams from a web event and sends it through the common click-event API. Any null
 * field becomes an empty string. The category fills both the GTM category and the event name, and
 * the label fills both the event label and the title.
 */
package analytics2

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.WebEvents
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

fun sendWebEvent(webEvents: WebEvents) {
    val eventParams = EventParams()
    val title = webEvents.eventCategory ?: ""
    val label = webEvents.eventLabel ?: ""
    eventParams.eventGTMCategory = title
    eventParams.event_label = label
    eventParams.title = label
    eventParams.eventName = title

    val featureName: String = webEvents.featureName ?: ""
    val screenName: String = webEvents.screenName ?: ""

    eventParams.feature_name = featureName
    // Content type and subtype are always sent empty, whatever the web event holds.
    eventParams.content_type = ""
    eventParams.content_subtype = ""
    eventParams.screen_name = screenName
    eventParams.moduleName = webEvents.moduleName ?: ""
    eventParams.batch_id = webEvents.batch_id
    // The fixed source tags every event sent from here as coming from the webview.
    eventParams.source = "android_webview"
    val eventAction: String = webEvents.eventAction ?: ""

    eventParams.commonClickEventSendApi(eventParams, "<this>")
}
