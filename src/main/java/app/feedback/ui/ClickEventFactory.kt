/*
 * Exposes a static helper that sends a click event through DataExtension's
 * commonClickEventSendApi, passing actionParams as both receiver and argument together with
 * eventName and the newRelic flag.
 */
package app.feedback.ui

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object ClickEventFactory {
    @JvmStatic
    fun createClickEvent(
        eventParams: EventParams,
        eventParamName: String,
        eventActionParams: EventParams,
        actionParamsName: String,
        actionName: String,
        actionName2: String,
        actionParams: EventParams,
        eventName: String,
        newRelic: Boolean
    ) = with(DataExtension) { actionParams.commonClickEventSendApi(actionParams, eventName, newRelic) }
}
