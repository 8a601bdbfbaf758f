/*
 * A stateless singleton that hands out a new EventParams for an event tied to an async context and
 * an optional tag.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object EventParamsFactory {

    fun buildEventParams(ctx: AsyncContext<*>, tag :String?): EventParams {
        return EventParams()
    }
}
