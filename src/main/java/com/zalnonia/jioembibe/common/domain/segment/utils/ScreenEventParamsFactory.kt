package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object ScreenEventParamsFactory {

    fun buildEventParams(
        screenCode: String,
        examId: String?,
        chapterName: String,
        subjectName: String?,
        examName: String?
    ): EventParams {
        // Returns a new EventParams per call. Its screenCode may be null, because the value
        // assigned is nullable.
        return EventParams().apply {
            this.screenCode = examName
        }
    }
}
