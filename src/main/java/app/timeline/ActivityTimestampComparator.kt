/*
 * Sorts activity items by activity_timestamp, larger values first; anything that yields no
 * timestamp counts as 0 and lands after positive timestamps.
 */
package app.timeline

import com.zalnonia.jioembibe.track.domain.ActivityItem
import java.util.Comparator

// newest first
object ActivityTimestampComparator : Comparator<ActivityItem?> {
    override fun compare(o1: ActivityItem?, o2: ActivityItem?): Int {
        val timestamp2 = o2?.activity_timestamp ?: 0L
        val timestamp1 = o1?.activity_timestamp ?: 0L

        return timestamp2.compareTo(timestamp1)
    }
}
