package listener

import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineSummaryData

/**
 * The student timeline's cards, told to the screen that shows them: a year, month, week, day or
 * hour card opened or closed (expand), a practice session's card, and one of its questions.
 */
interface TimelineListener {
    fun onYearCardClick(position: Int, item: TimelineItem, expand: Boolean?)

    fun onMonthCardClick(position: Int, item: TimelineItem, expand: Boolean?)

    fun onWeekCardClick(position: Int, item: TimelineItem, expand: Boolean?)

    fun onDayCardClick(position: Int, item: TimelineItem, expand: Boolean?)

    fun onHourCardClick(position: Int, data: TimelineSummaryData?, expand: Boolean?)

    fun onPracticeCardClick(position: Int, item: TimelineItem)

    fun onPracticeItemClick(item: Any?)
}
