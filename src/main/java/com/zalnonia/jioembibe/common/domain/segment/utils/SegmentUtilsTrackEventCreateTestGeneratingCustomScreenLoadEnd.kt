/*
 * Marks the end of loading the create-test generating screen, sending fixed screen_paint and load
 * strings with eventParams to SegmentIO.screen.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventCreateTestGeneratingCustomScreenLoadEnd(
    val eventParams: EventParams
    ):
    (AsyncContext<SegmentUtils>) -> Unit {

    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        // Its second string says custom screen, while the matching start event says custom test
        // screen.
        SegmentIO.getInstance().screen(
            "create test",
            "generating your custom screen load end",
            "screen_paint",
            "load",
            eventParams)
    }
}
