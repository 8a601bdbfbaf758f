/*
 * Sends a goal selection button click by calling SegmentIO track with an empty first argument,
 * TH_F2_Click, button and Click. Because the class implements the function type, an instance can
 * be passed directly as an AnkoAsyncContext<SegmentUtils> block.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeGoalSelectionButtonClick(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {

        SegmentIO.getInstance().track("", "TH_F2_Click", "button", "Click", eventParams)
    }
}
