package com.zalnonia.monetisation.ui.billing

import analytics2.EventTracker
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO

/** The monetisation events the billing form names, with the name each is sent under. */
enum class EventName(val artifactName: String) {
    PAGE_OPEN("page_open"),
    PROCEED_BILLING_DETAILS("proceed_billing_details")
}

/**
 * A monetisation event as the billing form sends it through SegmentIO: under its screen code,
 * feature and category, with the checkout's dimensions, labelled with the event's name.
 */
fun SegmentIO.track(
    logType: String,
    eventName: String,
    screenCode: String,
    featureCode: String,
    category: EventTracker.CategoryType,
    eventLabel: String?,
    idValue: String?,
    sectionTitle: String?,
    customDimensions: EventTracker.MonetisationCustomDimensions?,
    artifactName: String,
    artifact: EventTracker.EventRecord?
) = EventTracker.trackMonetisationEvent(
    featureName = featureCode,
    eventCategory = category.value,
    screenName = screenCode,
    eventAction = eventName,
    eventLabel = eventLabel ?: artifactName,
    customDimensions = customDimensions
)
