/*
 * A stateless singleton that returns a new EventParams for a key and an optional value.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object StringEventParamsFactory {

    fun buildEventParams(key: String, value: String?): EventParams {
        return EventParams()
    }
}
