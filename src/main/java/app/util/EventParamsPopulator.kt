package app.util

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import kotlin.jvm.internal.Intrinsics

object EventParamsPopulator {
    /**
     * Checks the given values against null, reporting them under the given names,
     * then fills the event fields of [param].
     */
    @JvmStatic
    fun fillEventParams(
        param: EventParams?,
        paramName: String?,
        requiredValue: String?,
        requiredValueName: String?,
        otherRequiredValue: String?,
        otherRequiredValueName: String?,
        eventCategory: String?,
        label: String?,
        title: String?,
        event: String?,
    ) {
        // Each check names the given parameter when its value is null. The two required values are
        // only checked, never stored.
        Intrinsics.checkNotNullParameter(param, paramName)
        Intrinsics.checkNotNullParameter(requiredValue, requiredValueName)
        Intrinsics.checkNotNullParameter(otherRequiredValue, otherRequiredValueName)
        // The check above guarantees param is non-null. The event fields themselves may be null.
        param!!.eventGTMCategory = eventCategory
        param.event_label = label
        param.title = title
        param.eventName = event
    }
}
