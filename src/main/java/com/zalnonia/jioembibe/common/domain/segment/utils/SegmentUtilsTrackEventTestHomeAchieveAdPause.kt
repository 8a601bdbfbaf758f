/*
 * Reports the track event TH_Ad_Achieve_Pause with "tile" and "Pause", an empty first argument and
 * the caller's EventParams unchanged.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeAchieveAdPause(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // The achieve-ad classes differ only in the event name and the action text passed here.
    SegmentIO.getInstance().track("", "TH_Ad_Achieve_Pause", "tile", "Pause", eventParams)
  }
}
