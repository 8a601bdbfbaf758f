/*
 * Fetches a page of in-app notifications, always passing HOMEWORK_APP as the last argument.
 */
package com.zalnonia.core.data

import app.notifications.NotificationRepository

suspend fun getNotifications(repository: NotificationRepository, page : Int, size : Int) =
    repository.notificationService.getInAppNotifications(page, size, "HOMEWORK_APP")
