/*
 * Timeline row wrapping an AbstractChapterBinding, keeping the binding and a private Context.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.AbstractChapterBinding

class LearnPathHolder(
    internal val binding: AbstractChapterBinding,
    private val mContext: Context
) : TimelineViewHolder(binding.root)
