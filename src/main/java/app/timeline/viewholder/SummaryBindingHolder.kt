/*
 * Timeline row wrapping a PracticeHeaderBinding; only the binding is kept as a property.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.PracticeHeaderBinding

class SummaryBindingHolder(
    internal val binding: PracticeHeaderBinding,
    mContext: Context
) : TimelineViewHolder(binding.root) {
}
