/*
 * Reports the track event TH_Ad_Achieve_Click with an empty first argument, "tile" and "Click",
 * and forwards the caller's EventParams as given.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeAchieveAdClick(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // The first string is empty here, whereas the "test feedback" events fill that slot.
    SegmentIO.getInstance().track("", "TH_Ad_Achieve_Click", "tile", "Click", eventParams)
  }
}
