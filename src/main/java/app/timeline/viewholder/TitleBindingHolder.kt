package app.timeline.viewholder

import android.content.Context
import app.binding2.EmbiumSectionBinding

/**
 * Wraps EmbiumSectionBinding with the shared timeline formatting helpers.
 */
class TitleBindingHolder(
    internal val binding: EmbiumSectionBinding,
    mContext: Context

) : TimelineViewHolder(binding.root)
