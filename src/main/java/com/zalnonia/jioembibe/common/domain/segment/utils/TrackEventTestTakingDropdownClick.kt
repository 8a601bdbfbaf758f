/*
 * Records a dropdown click during test taking by passing the caller's EventParams to
 * SegmentIO.instance.track in its four-argument form, with Click as the third argument.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class TrackEventTestTakingDropdownClick(
    private val eventParams: EventParams
) : (AsyncContext<SegmentUtils>) -> Unit {
    override operator fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.instance.apply { track("Test Taking", "Dropdown Click", "Click", eventParams) }
    }
}
