/*
 * Marks the end of the test setting screen load by calling SegmentIO.screen instead of track, with
 * a load action. The matching load start event differs only in its event name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingLoadEnd(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.screen("create test", "select your test setting screen load end", "screen_paint", "load", eventParams)
    }
}
