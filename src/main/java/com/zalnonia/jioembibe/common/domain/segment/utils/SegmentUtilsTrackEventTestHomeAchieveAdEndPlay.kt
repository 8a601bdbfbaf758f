/*
 * Reports the track event TH_Ad_Achieve_End_Play, labelled "tile" and "End Play", with an empty
 * first argument and the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeAchieveAdEndPlay(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // No trailing flag is passed, which matches the other achieve-ad track calls.
    SegmentIO.getInstance().track("", "TH_Ad_Achieve_End_Play", "tile", "End Play", eventParams)
  }
}
