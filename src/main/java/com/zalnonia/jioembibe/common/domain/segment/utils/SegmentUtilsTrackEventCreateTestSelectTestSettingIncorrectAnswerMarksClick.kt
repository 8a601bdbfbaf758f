/*
 * Sends the incorrect answer marks tile click from the test setting screen to SegmentIO.track.
 * This mirrors the correct answer marks event, differing only in its event name, and passes
 * eventParams through unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("create test", "select your test setting incorrect answer marks click", "tile", "Click", eventParams)
    }
}
