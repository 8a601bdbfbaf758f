/*
 * Reports a tap on the create test button of the test setting screen to SegmentIO.track. This step
 * uses a button element type where the setting tiles use tile, and it leaves eventParams
 * untouched.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AsyncContext

internal class SegmentUtilsTrackEventCreateTestSelectTestSettingCreateTestClick(private val eventParams: EventParams)
    : (AsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {

        SegmentIO.instance.track("create test", "select your test setting create test click", "button", "Click", eventParams)
    }
}
