/*
 * Plain RecyclerView row over a TimeItemBase root that stores only its TimelineListener; the
 * binding and Context are not kept.
 */
package app.timeline.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TimeItemBase
import listener.TimelineListener

class ListenerOnlyHolder(
    binding: TimeItemBase,
    mContext: Context,
    private val listener: TimelineListener
) : RecyclerView.ViewHolder(binding.root)
