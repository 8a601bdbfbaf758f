/*
 * Sends a continue-tile click from test home through the shared SegmentIO instance. Before the
 * track call, it may stamp the stored test home page session id onto the caller's EventParams
 * object.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.AnkoAsyncContext

class SegmentUtilsTrackEventTestHomeContinueTestClick(val eventParams: EventParams) :
    (AnkoAsyncContext<SegmentUtils>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<SegmentUtils>) {
        // A null or empty stored id leaves page_session_id as the caller set it, so an earlier
        // value is never blanked.
        if (PageSessionIdData.testHomePageSessionId.isNullOrEmpty().not()) {
            eventParams.page_session_id = PageSessionIdData.testHomePageSessionId
        }
        SegmentIO.getInstance().track("", "TH_Continue_Click", "tile", "Click", eventParams)
    }
}
