/*
 * Asks for a page of in-app notifications by the caller's status, with HOMEWORK_APP fixed.
 */
package com.zalnonia.core.data

import app.notifications.NotificationRepository

suspend fun getUnreadNotifications(repository: NotificationRepository, page : Int, size : Int, status : String) =
    repository.notificationService.getInAppNotificationsByStatus(page, size, status, "HOMEWORK_APP")
