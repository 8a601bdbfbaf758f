/*
 * A stateless singleton object with the same (AsyncContext<SegmentUtils>) -> Unit shape as the
 * class-based trackers, so it needs no params.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

internal object SegmentUtilsTrackEventTFBBehaviourTile : (AsyncContext<SegmentUtils>) -> Unit {

    // Sends no event.
    override fun invoke(asyncContext: AsyncContext<SegmentUtils>) {
    }
}
