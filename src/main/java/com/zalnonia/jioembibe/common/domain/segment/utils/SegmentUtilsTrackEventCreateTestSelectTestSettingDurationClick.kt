/*
 * Reports a click on the duration tile of the test setting screen via SegmentIO.track. It reads no
 * shared state, and the given eventParams is forwarded exactly as the caller built it.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingDurationClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("create test", "select your test setting duration click", "tile", "Click", eventParams)
    }
}
