/*
 * Records a landing-screen click on the start-learning button by passing the caller's event
 * params, unchanged, to the shared SegmentIO instance.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * As a Function1 over AsyncContext, an instance fits wherever an Anko async block of that receiver
 * type is expected.
 */
internal class SegmentUtilsTrackStartLearningButtonClick(private val eventParams: EventParams) :
    Function1<AsyncContext<SegmentUtils?>, Unit> {
    override fun invoke(asyncContext: AsyncContext<SegmentUtils?>) {
        SegmentIO.instance.track("Landing Screen", "LS_Start_Learning_Click", "button", "Click", eventParams)
    }
}
