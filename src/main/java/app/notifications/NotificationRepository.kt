/*
 * Holds an InAppNotificationApi service and extends ApiErrorHandler.
 */
package app.notifications

import app.notifications2.InAppNotificationApi
import data.remote.ApiErrorHandler

class NotificationRepository(
    val notificationService: InAppNotificationApi
) : ApiErrorHandler()
