/*
 * Sends the WL_Profile_Edit_Click event with EventParams that the caller supplies, passed to
 * SegmentIO.instance.track without being changed here. The screen argument is an empty string, the
 * element type is button, and the call ends with true.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class TrackWLProfileEditClick(
    private val eventParams: EventParams
) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.instance.track(
            "",
            "WL_Profile_Edit_Click",
            "button",
            "Click",
            eventParams,
            true
        )
    }

}
