/*
 * Orders activity items by activity_timestamp, descending; a null item counts as timestamp 0, so
 * it sorts after every positive timestamp.
 */
package app.timeline

import com.zalnonia.jioembibe.track.domain.ActivityItem
import java.util.Comparator

// newest first
object ActivityTimestampComparatorB : Comparator<ActivityItem?> {
    override fun compare(o1: ActivityItem?, o2: ActivityItem?): Int {
        val timestamp2 = o2?.activity_timestamp ?: 0L
        val timestamp1 = o1?.activity_timestamp ?: 0L

        return timestamp2.compareTo(timestamp1)
    }
}
