package analytics

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Fills the GTM fields of an event: category, label, title and event name, as
 * EventParamsPopulator.fillEventParams does. The title falls back to the feedback and then to the
 * value given under those names; eventAction goes to event_action. Fields not given keep theirs.
 */
fun EventParams.fillEventParams(
    eventGTMCategory: String? = null,
    eventLabel: String? = null,
    title: String? = null,
    eventName: String? = null,
    eventFeedBack: String? = null,
    eventValue: String? = null,
    eventAction: String? = null
) {
    eventGTMCategory?.let { this.eventGTMCategory = it }
    eventLabel?.let { this.event_label = it }
    (title ?: eventFeedBack ?: eventValue)?.let { this.title = it }
    eventName?.let { this.eventName = it }
    eventAction?.let { this.event_action = it }
}
