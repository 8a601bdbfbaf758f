/*
 * Wraps one delete-notifications call: each invoke runs deleteNotifications with the stored
 * request inside the holder's data source execute and returns its DataWrapper result.
 */
package com.zalnonia.core.data

import app.api.model.NotificationDeleteResponse
import app.api.model.NotificationDeleteRequest
import app.datasource2.DataSourceHolder

internal class NotificationRepositoryDeleteNotifications(
    private val holder: DataSourceHolder,
    private val request: NotificationDeleteRequest
){
    suspend operator fun invoke(): DataWrapper<NotificationDeleteResponse> {
        return with(holder.dataSource) {
            execute { deleteNotifications(this, request) }
        }
    }
}
