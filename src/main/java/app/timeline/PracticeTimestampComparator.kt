/*
 * Sorts practice items by timestamp ascending, oldest first, unlike the newest-first comparators;
 * a null item counts as 0 and precedes positive timestamps.
 */
package app.timeline

import com.zalnonia.jioembibe.track.domain.PracticeActivityItem
import java.util.Comparator

object PracticeTimestampComparator : Comparator<PracticeActivityItem?> {
    override fun compare(o1: PracticeActivityItem?, o2: PracticeActivityItem?): Int {
        val timestamp2 = o2?.timestamp ?: 0L
        val timestamp1 = o1?.timestamp ?: 0L

        return timestamp1.compareTo(timestamp2)
    }
}
