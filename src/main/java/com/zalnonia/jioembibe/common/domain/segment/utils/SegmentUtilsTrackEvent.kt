/*
 * Sends a generic track event whose log type, name and type all come from the caller, along with
 * the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEvent(private val logType:String,private val eventName:String,private val eventType:String,private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AsyncContext<SegmentUtils>) {
        // The third argument is null here, where the fixed-event classes pass a string.
        SegmentIO.instance.track(logType, eventName, null, eventType, eventParams)
    }

}
