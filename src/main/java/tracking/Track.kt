package tracking

import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/** Sends these event parameters as a click event with [eventAction]. */
fun EventParams.track(eventAction: String) = commonClickEventSendApi(this, eventAction)
