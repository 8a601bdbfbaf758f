/*
 * Timeline row for an HourSummaryBindingBase, exposing the binding within the module and its
 * TimelineListener publicly, with a VIEW_TYPE constant of 0.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.HourSummaryBindingBase
import listener.TimelineListener

class ListenerTimelineHolder(
    internal val binding: HourSummaryBindingBase,
    mContext: Context,
    val listener: TimelineListener
) : TimelineViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
