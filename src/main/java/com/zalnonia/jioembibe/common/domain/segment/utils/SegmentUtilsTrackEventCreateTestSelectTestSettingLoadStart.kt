/*
 * Marks the start of the test setting screen load through SegmentIO.screen with a screen_paint
 * type. The load end event uses the same arguments apart from its event name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingLoadStart(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.screen("create test", "select your test setting screen load start", "screen_paint", "load", eventParams)
    }
}
