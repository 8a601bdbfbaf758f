package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext

/**
 * A stateless object, since nothing is captured; invoking it has no effect.
 */
internal object SegmentUtilsTrackEventTestFeedbackYourTopSkillPageLoadEnd :
    (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // No event is sent for this action.
  }
}
