/*
 * Supplies analytics event parameters for a piece of content by returning a new EventParams from a
 * stateless singleton.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object ContentEventParamsFactory {

    fun buildEventParams(content: Content, contentName :String?): EventParams {
        return EventParams()
    }
}
