/*
 * Ranks timeline summary entries by descending timestamp; a null entry counts as 0, and stable
 * sorts such as sortWith keep ties in their received order.
 */
package app.timeline

import com.zalnonia.jioembibe.track.domain.TimelineSummaryData
import java.util.Comparator

// newest first
object TimelineSummaryTimestampComparatorD : Comparator<TimelineSummaryData?> {
    override fun compare(o1: TimelineSummaryData?, o2: TimelineSummaryData?): Int {
        val timestamp2 = o2?.timestamp ?: 0L
        val timestamp1 = o1?.timestamp ?: 0L

        return timestamp2.compareTo(timestamp1)
    }
}
