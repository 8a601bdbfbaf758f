/*
 * Compares summary entries by timestamp in reverse order, newest first; a null entry is read as 0
 * and so follows every entry with a positive timestamp.
 */
package app.timeline

import com.zalnonia.jioembibe.track.domain.TimelineSummaryData
import java.util.Comparator

// newest first
object TimelineSummaryTimestampComparatorC : Comparator<TimelineSummaryData?> {
    override fun compare(o1: TimelineSummaryData?, o2: TimelineSummaryData?): Int {
        val timestamp2 = o2?.timestamp ?: 0L
        val timestamp1 = o1?.timestamp ?: 0L

        return timestamp2.compareTo(timestamp1)
    }
}
