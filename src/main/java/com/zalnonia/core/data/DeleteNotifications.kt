/*
 * Suspends while the repository's notification service deletes in-app notifications for the given
 * request.
 */
package com.zalnonia.core.data

import app.api.model.NotificationDeleteRequest
import app.notifications.NotificationRepository

suspend fun deleteNotifications(repository: NotificationRepository, deleteRequest: NotificationDeleteRequest) =
    repository.notificationService.deleteInAppNotifications(deleteRequest)
