/*
 * Reports the track event TH_Ad_Achieve_Play with "tile", the action text "play", an empty first
 * argument and the caller's EventParams.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

internal class SegmentUtilsTrackEventTestHomeAchieveAdPlay(
  public val eventParams: EventParams,
) : (AsyncContext<SegmentUtils>) -> Unit {
  public override fun invoke(context: AsyncContext<SegmentUtils>) {
    // The action text is passed in lowercase as "play", while the sibling achieve-ad events use
    // "Click", "Pause" and "End Play".
    SegmentIO.getInstance().track("", "TH_Ad_Achieve_Play", "tile", "play", eventParams)
  }
}
