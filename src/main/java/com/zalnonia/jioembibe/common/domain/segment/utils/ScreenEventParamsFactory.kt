/*
 * Builds screen-level analytics parameters as a new EventParams whose screenCode is set from the
 * caller, which may pass null.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object ScreenEventParamsFactory {

    fun buildEventParams(
        type: String,
        typeName: String?,
        tileValue: String,
        tileValueName: String?,
        screenCode: String?
    ): EventParams {
        return EventParams().apply {
            this.screenCode = screenCode
        }
    }
}
