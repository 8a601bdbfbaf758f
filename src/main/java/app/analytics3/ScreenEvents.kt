/*
 * Fills screen-view analytics fields on a caller-supplied parameter object.
 */
package app.analytics3

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object ScreenEvents {
    fun populate(params: EventParams, screenName: String?, otherParams: EventParams, otherParamsName: String, firstValue: String, firstValueName: String, secondValue: String, secondValueName: String,
                 category: String?, label: String?, title: String?) {
        // Four nullable arguments are assigned to params: category becomes eventGTMCategory and
        // label becomes event_label.
        params.screen_name = screenName
        params.eventGTMCategory = category
        params.event_label = label
        params.title = title
    }
}
