/*
 * Timeline row for a QuestionItemBinding that keeps its Context private, exposes its
 * TimelineListener publicly and declares a VIEW_TYPE constant of 0.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.QuestionItemBinding
import listener.TimelineListener

class ListenerContextHolder(
    internal val binding: QuestionItemBinding,
    private val mContext: Context,
    val listener: TimelineListener
) : TimelineViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
