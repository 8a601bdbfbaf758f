/*
 * Sends TINS_Paint_Stop by calling screen rather than track on SegmentIO. The arguments are test
 * instruction, that name, an empty third argument, Paint and the caller's eventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestInstructionScreenInstructionLoadEnd(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance()
            .screen("test instruction", "TINS_Paint_Stop", "", "Paint", eventParams)
    }
}
