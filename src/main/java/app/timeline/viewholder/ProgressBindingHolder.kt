/*
 * Timeline row wrapping a TimeSignupBinding; the Context is passed in but not stored.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.TimeSignupBinding

class ProgressBindingHolder(
    internal val binding: TimeSignupBinding,
    mContext: Context
) : TimelineViewHolder(binding.root)
