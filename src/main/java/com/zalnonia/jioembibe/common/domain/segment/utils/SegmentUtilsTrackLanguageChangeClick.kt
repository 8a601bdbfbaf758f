/*
 * Tracks a language selection click, forwarding the caller's EventParams to
 * SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackLanguageChangeClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // The event is sent as "Select_Language", with a trailing true after the params.
        SegmentIO.instance.track(
            "",
            "Select_Language",
            "button",
            "Click",
            eventParams,
            true
        )
    }
}
