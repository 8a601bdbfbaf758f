package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/**
 * to send embium event when we send invite to share report with parent
 */
object SegmentUtilsSendEmbiumsForParentInvite :
    (AsyncContext<SegmentUtils>) -> Unit {
    /**
     * Takes no EventParams, and as an object it has no fields, so every invocation makes the same
     * call.
     */
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
        SegmentIO.getInstance().sendEmbiumsEventForParentInvite()
    }
}
