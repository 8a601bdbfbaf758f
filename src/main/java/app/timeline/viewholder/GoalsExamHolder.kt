/*
 * Timeline row for a GoalsExamBinding that stores a GoalsExamDataManager and a PersistenceManager
 * for its own use, while the Context and TimelineListener are only constructor parameters and are
 * not stored; it inherits the date, time and placeholder helpers.
 */
package app.timeline.viewholder

import android.content.Context
import app.binding2.GoalsExamBinding
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import listener.TimelineListener

class GoalsExamHolder(
    internal val binding: GoalsExamBinding,
    mContext: Context,
    listener: TimelineListener,
    private val goalsExamDataManager: GoalsExamDataManager,
    private val persistenceManager: PersistenceManager
) : TimelineViewHolder(binding.root)
