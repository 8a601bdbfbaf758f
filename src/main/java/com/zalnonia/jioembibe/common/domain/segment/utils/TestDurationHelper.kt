package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * The last step of the test feedback events: the test's duration (minutes) and the alignment to
 * the exam, as the event's own fields.
 */
object TestDurationHelper {
    fun applyTestDuration(duration: Int?, eventParams: EventParams, alignmentToExamPercentage: String) {
        eventParams.test_duration = duration?.toString()
        eventParams.alignment_to_exam_percentage = alignmentToExamPercentage
    }
}
