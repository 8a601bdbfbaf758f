package com.zalnonia.jioembibe.test.view

import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils

/** The click events of the create-your-own-test chapter screen. */
object EventTrackerHandler {
    fun cyotSeeAllSubjectsClick() = SegmentUtils.trackEvent("CYOT", "see all subjects click", "click")

    fun cyotNextButClick(label: String) = SegmentUtils.trackEvent("CYOT", "next button click", label)
}
