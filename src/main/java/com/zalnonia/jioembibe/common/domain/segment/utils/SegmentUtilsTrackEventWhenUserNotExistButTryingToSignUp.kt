/*
 * Tracks a sign-up click by a user who does not yet exist, forwarding the caller's EventParams to
 * SegmentIO.instance.track.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

/**
 * Describes analytics events from SegmentUtils facade
 */
internal class SegmentUtilsTrackEventWhenUserNotExistButTryingToSignUp(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        // Only the event label is set; the other three strings are empty, and no trailing flag
        // follows the params, unlike some sibling events.
        SegmentIO.instance.track(
            "",
            "SI_New_Sign_Up_Click",
            "",
            "",
            eventParams
        )
    }
}
