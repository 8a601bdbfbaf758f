/*
 * Wraps a TrackItemBinding as a timeline row, keeping the binding and a private Context.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.TrackItemBinding

class ContextBindingHolder(
    internal val binding: TrackItemBinding,
    private val mContext: Context
) : TimelineViewHolder(binding.root) {
}
