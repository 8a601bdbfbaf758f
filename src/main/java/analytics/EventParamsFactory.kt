package analytics

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * The notification list's events: the Notifications screen's feature, module and screen with the
 * notification's id, subtype and tags (tracking.track sends one with its action).
 */
object EventParamsFactory {
    fun notificationClickParams(notificationId: String, contentSubtype: String, tags: String) =
        notificationParams(notificationId, notificationId, contentSubtype, tags)

    fun notificationDeletedParams(notificationId: String, contentId: String, contentSubtype: String, tags: String) =
        notificationParams(notificationId, contentId, contentSubtype, tags)

    private fun notificationParams(notificationId: String, contentId: String, contentSubtype: String, tags: String) =
        EventParams().apply {
            feature_name = "Notifications"
            content_type = "notification"
            content_subtype = contentSubtype
            eventName = "Notifications"
            eventCategory = "Notifications"
            event_label = notificationId
            content_id = contentId
            title = tags
            screen_name = "Notifications"
            moduleName = "Notification"
        }
}
