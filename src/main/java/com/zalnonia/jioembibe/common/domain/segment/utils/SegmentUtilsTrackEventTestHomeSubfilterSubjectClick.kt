/*
 * Reports a subject subfilter click on test home by calling SegmentIO track with
 * TH_Subfilter_Click, tile and Click; eventParams goes through exactly as the caller built it.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeSubfilterSubjectClick(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().track("", "TH_Subfilter_Click", "tile", "Click", eventParams)
    }
}
