/*
 * Sends TINS_Paint_Start through SegmentIO screen with test instruction, an empty third argument,
 * Paint and eventParams. This is the same argument layout as the paint stop event.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestInstructionScreenInstructionLoadStart(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen("test instruction", "TINS_Paint_Start", "", "Paint", eventParams)
    }
}
