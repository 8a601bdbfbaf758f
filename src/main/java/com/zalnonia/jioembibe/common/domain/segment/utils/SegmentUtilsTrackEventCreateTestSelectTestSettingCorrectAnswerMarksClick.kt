/*
 * Sends a create-test click event for the correct answer marks tile on the test setting screen
 * through SegmentIO.track. EventParams goes out as given, and asyncContext is never read.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingCorrectAnswerMarksClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("create test", "select your test setting correct answer marks click", "tile", "Click", eventParams)
    }
}
