/*
 * Suspends while the repository's notification service updates in-app notifications using the read
 * request.
 */
package com.zalnonia.core.data

import app.api.model.NotificationReadRequest
import app.notifications.NotificationRepository

suspend fun readNotifications(repository: NotificationRepository, readRequest: NotificationReadRequest) =
    repository.notificationService.updateInAppNotifications(readRequest)
