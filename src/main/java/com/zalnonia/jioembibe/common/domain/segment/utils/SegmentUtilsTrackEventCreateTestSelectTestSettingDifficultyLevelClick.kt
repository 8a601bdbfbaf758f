/*
 * Sends the difficulty level tile click from the test setting screen to SegmentIO.track. The only
 * varying input is eventParams, which is passed through without change, so the caller must fill it
 * first.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingDifficultyLevelClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("create test", "select your test setting difficulty level click", "tile", "Click", eventParams)
    }
}
