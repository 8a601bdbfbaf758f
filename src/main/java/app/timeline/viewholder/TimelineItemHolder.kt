/*
 * Timeline row for a CommonLayoutBase that stores its TimelineListener publicly and a
 * PersistenceManager privately, which it can pass to the inherited formatDate; the Context is not
 * stored.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.CommonLayoutBase
import com.zalnonia.core.persitance.PersistenceManager
import listener.TimelineListener

class TimelineItemHolder(
    internal val binding: CommonLayoutBase,
    mContext: Context,
    val listener: TimelineListener,
    private val persistenceManager: PersistenceManager
) : TimelineViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
