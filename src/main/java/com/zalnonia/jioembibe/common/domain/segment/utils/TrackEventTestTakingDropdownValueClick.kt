/*
 * Records picking a value from a dropdown in test taking; the prebuilt EventParams goes unchanged
 * to SegmentIO.instance.track under Dropdown Value Click, with Click as the third argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestTakingDropdownValueClick(private val eventParams: EventParams) :
    (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply {
            track(
                "Test Taking",
                "Dropdown Value Click",
                "Click", eventParams
            )
        }
    }
}
